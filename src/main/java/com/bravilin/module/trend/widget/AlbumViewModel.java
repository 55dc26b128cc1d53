/*
 * Loads the album feed page by page, 21 items per request, and splits the results into first-page
 * and next-page events for the view. refresh resets page to 1 and calls loadTrends after a
 * one-second delay. loadMore increments page and loads at once, and reload resets page and loads
 * with no delay. The shared page field decides in both onNext and onError whether a response
 * counts as the first page. A successful first page also triggers loadRank, and loaded becomes
 * true after any successful response.
 */
package com.bravilin.module.trend.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.Rank;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AlbumService;
import com.bravilin.services.FeedApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class AlbumViewModel extends BaseViewModel {

    public ObservableBoolean loaded = new ObservableBoolean();
    public UIEventLiveData<List<Trend>> firstPageTrends = new UIEventLiveData<>();
    public UIEventLiveData<List<Trend>> moreTrends = new UIEventLiveData<>();
    public UIEventLiveData<Throwable> errors = new UIEventLiveData<>();
    /**
     * This is a 1-based page number. It is raised before a next-page request and lowered again if
     * that request fails, so a failed load of page 3 leaves it at 2.
     */
    public int page = 1;
    public UIEventLiveData<Rank> rank = new UIEventLiveData<>();
    public UIEventLiveData<Void> firstPageLoaded = new UIEventLiveData<>();


    public CommandHolder loadMore = new CommandHolder(() -> {
        loadNextPage();
    });

    public AlbumViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        page++;
        loadTrends();
    }

    //强制刷新
    public void refresh() {
        page=1;
        // loaded is only true after a successful response, so the very first refresh does not post
        // state 0.
        if(loaded.get()){
            uiState.postValue(new UiState(0));
        }
        // The load runs one second later on the schedulers from RxUtils.ioSchedulers, and it reads
        // whatever value page holds at that moment.
        Observable
                .just(true)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(this::onRefreshDebounced);
    }

    private void onRefreshDebounced(Boolean b) {
        loadTrends();
    }

    public void loadTrends() {
        App.getService(FeedApi.class).getFeedList("album", page, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This undoes the increment from loadNextPage so the next loadMore retries
                        // the same page. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        errors.setValue(e);
                        // 更新界面
                        ErrorHandler.handlerMessage(e, getApplication());
                        // Only a failed first page ends the loading state, by posting state 1.
                        if (page == 1)
                            uiState.postValue(new UiState(1));

                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> listServerResult) {
                        // page is read when the response arrives, not when the request was sent.
                        if (page == 1) {
                            firstPageTrends.setValue(listServerResult.getData());
                            uiState.postValue(new UiState(1));
                            firstPageLoaded.setValue(null);
                            // Rank is requested only after a successful first page, so every
                            // successful refresh or reload fetches it again.
                            loadRank();
                        } else {
                            moreTrends.setValue(listServerResult.getData());
                        }
                        loaded.set(true);
                    }
                });
    }

    public void loadRank() {
        App.getService(AlbumService.class).getRankFace("album")
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Rank>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<Rank> listServerResult) {

                        rank.setValue(listServerResult.getData());
                    }
                });
    }
    public void reload(){
        page=1;
        loadTrends();
    }
}
