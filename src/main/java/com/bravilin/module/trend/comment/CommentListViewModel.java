/*
 * Holds the paging state and reply list for one parent comment. Pages of replies come from MainApi
 * and are posted through commentList. Errors and an empty first page are reported through
 * failEvent. Topping and untopping a comment change its flags only when the server confirms, and
 * they post UiState(1) on completion.
 */
package com.bravilin.module.trend.comment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.Comment;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class CommentListViewModel extends BaseViewModel {


    /**
     * The page number starts at 1. refresh resets it to 1, and loadNextPage increments it before
     * requesting.
     */
    public int page = 1;
    public UIEventLiveData<List<Comment>> commentList = new UIEventLiveData<>();
    public UIEventLiveData<Void> failEvent = new UIEventLiveData<>();
    public UIEventLiveData<Void> notifyEvent = new UIEventLiveData<>();

    /**
     * Bound as the list's loading flag. It only ever goes from false to true, on the first
     * response or error.
     */
    public ObservableBoolean loadFinished = new ObservableBoolean(false);

    public CommentListViewModel(@NonNull Application application) {
        super(application);

    }

    public List<Comment> comments = new ArrayList<>();
    /**
     * Stays -1 until the activity sets it from the header comment.
     */
    public long parentId = -1;

    public Comment headerComment;


    private void refreshAfterDelay(Boolean aBoolean) {
        refresh();
    }


    /**
     * Waits 1000 ms on the Rx schedulers and then reloads from page 1. The subscription is kept in
     * mSubscriptionList.
     */
    public void scheduleRefresh() {
        mSubscriptionList.add(Observable.just(Boolean.FALSE)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(this::refreshAfterDelay));

    }

    public void loadComments() {
        // Requests up to 21 replies per page for parentId.
        App.getService(MainApi.class).getCommentListForParent(parentId, page, 21)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<List<Comment>>>() {
                    @Override
                    public void onError(Throwable e) {
                        failEvent.postValue(null);
                        finishLoading();
                    }

                    @Override
                    public void onNext(ServerResult<List<Comment>> listServerResult) {
                        // Runs before the result checks, so the loading state ends whatever the
                        // outcome.
                        finishLoading();
                        if (listServerResult.isOk()) {
                            // The empty list is still posted so the activity can end load-more. On
                            // page 1 the thread has no replies, and failEvent closes the screen.
                            if (listServerResult.getData().size() == 0) {
                                commentList.postValue(listServerResult.getData());
                                if (page == 1)
                                    failEvent.postValue(null);
                                return;
                            }
                            if (page == 1)
                                listServerResult.getData().add(0, headerComment);
                            commentList.postValue(listServerResult.getData());
                        } else {
                            failEvent.postValue(null);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    public void loadNextPage() {
        page++;
        loadComments();
    }

    public void refresh() {
        page = 1;
        loadComments();
    }

    public void finishLoading() {
        if (!loadFinished.get())
            loadFinished.set(true);
    }

    public void topComment(Comment comment) {
        App.getService(MainApi.class).insertCommentTop(comment.getId()).compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<Integer>>() {
            @Override
            public void onError(Throwable e) {
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onNext(ServerResult<Integer> topResult) {
                // Counts as success only when the result is ok and the returned count is above 0.
                // The top count then rises by one. UiState(1) is posted on success, failure and
                // error alike.
                if (topResult.isOk() && topResult.getData() > 0) {
                    comment.setTopped(true);
                    comment.setTopCount(comment.getTopCount() + 1);
                }
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    public void untopComment(Comment comment) {
        App.getService(MainApi.class).deleteCommentTop(comment.getId()).compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onNext(ServerResult<Boolean> topResult) {
                // Succeeds only when the server returns true. The top count then drops by one,
                // mirroring topComment.
                if (topResult.isOk() && topResult.getData()) {
                    comment.setTopped(false);
                    comment.setTopCount(comment.getTopCount() - 1);
                }
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

}
