/*
 * Loads a paged list of ranked users from FeedApi and lets the screen follow or unfollow one of
 * them. refresh resets the page counter to 1 and loadNextPage increments it, and both then call
 * loadUsers. A page-1 response goes to users and any later page goes to moreUsers, while a failed
 * request fires loadFailed. The shared page field is read again inside the callbacks, so its value
 * when the response arrives decides which LiveData gets the list. toggleFollow calls UserApi and
 * changes the User object in place only when the server answers true.
 */
package com.bravilin.module.shanzhai.rank;

import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bravilin.App;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.FeedApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SZUserRandListViewModel extends BaseViewModel {

    /**
     * Receives the first page after a refresh; the observing screen replaces its whole list with
     * it.
     */
    public UIEventLiveData<List<TrendNormal<User>>> users = new UIEventLiveData<>();
    /**
     * Receives each later page, including an empty list when the server returned no rows or a
     * non-ok result.
     */
    public UIEventLiveData<List<TrendNormal<User>>> moreUsers = new UIEventLiveData<>();
    /**
     * Fires with a null value on a request error, so observers treat it only as a signal.
     */
    public UIEventLiveData<Void> loadFailed = new UIEventLiveData<>();

    /**
     * Page counter starting at 1, shared by refresh, loadNextPage and the request callbacks; it is
     * changed before the request is sent.
     */
    private int page = 1;

    public SZUserRandListViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadUsers() {

        App.getService(FeedApi.class)
                .getRankingUsers(5, page, 10)
                .compose(RxUtils.ioSchedulers())
                .map((ServerResult<List<TrendNormal<User>>> listServerResult) -> {
                    DebugLog.log("获取鉴定达人", listServerResult + "");
                    List<TrendNormal<User>> results = new ArrayList<>();
                    if (listServerResult.isOk() && listServerResult.getData() != null && listServerResult.getData().size() > 0) {
                        results.addAll(listServerResult.getData());
                    }
                    return results;
                })
                .subscribe(new Subscriber<List<TrendNormal<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Undo the increment from loadNextPage so the next load-more retries the
                        // same page; for example, a failed page 3 leaves page at 2, and page 1 is
                        // never lowered.
                        if (page > 1){
                            page--;
                        }
                        loadFailed.setValue(null);
                        ErrorHandler.handlerMessage(e, getApplication());
                        // Only a failed first page updates uiState; a failed later page is
                        // reported through loadFailed alone.
                        if (page == 1) {
                            uiState.postValue(new UiState(1));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<TrendNormal<User>> trendNormals) {
                        // Page 1 results replace the list and update uiState; any other page is
                        // appended by whoever observes moreUsers.
                        if (page == 1) {
                            uiState.postValue(new UiState(1));
                            users.setValue(trendNormals);
                        } else {
                            moreUsers.setValue(trendNormals);
                        }
                    }
                });
    }


    /**
     * A followed user gets a confirmation dialog before deleteAttentions, while an unfollowed user
     * is followed at once through insertAttentions; both calls take a list holding only this
     * user's id.
     */
    public void toggleFollow(final BaseActivity activity, final User user, final int position) {
        final UserApi service = ApiUtils.getService(activity, UserApi.class);
        if (user.isFollowed()) {
            new AlertDialog.Builder(activity)
                    .setMessage("确定要取消关注TA吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is sent only when the dialog is an AlertDialog, and the
                            // dialog is dismissed in either case.
                            if (dialog instanceof AlertDialog) {

                                List<Long> longs = new ArrayList<Long>();
                                longs.add(user.getId());
                                ApiUtils.bindActivityResult(activity, service.deleteAttentions(longs))
                                        .subscribe(new LoadingSubscriber<Boolean>(activity) {
                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                super.onNext(aBoolean);
                                                // The followed flag changes only on a true response;
                                                // a false one leaves the user still marked as
                                                // followed.
                                                if (aBoolean) {
                                                    user.setFollowed(false);
                                                }
                                            }
                                        });
                            }
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {

            List<Long> longs = new ArrayList<Long>();
            longs.add(user.getId());
            ApiUtils.bindActivityResult(activity, service.insertAttentions(longs))
                    .subscribe(new LoadingSubscriber<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            if (aBoolean) {
                                user.setFollowed(true);
                                // The analytics event is logged only after a follow the server
                                // confirmed.
                                MobclickAgent.onEvent(activity, "concern_success");
                            }
                        }
                    });
        }
    }

    public void loadNextPage(){
        // Increment before loading so loadUsers asks for the next page; onError undoes this if the
        // request fails.
        page++;
        loadUsers();
    }

    public void refresh() {
        // Resetting to 1 makes the response go to users instead of moreUsers.
        page = 1;
        loadUsers();
    }
}
