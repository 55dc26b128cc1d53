/*
 * Pages through the "word" feed, 21 items per request, for a list screen built on
 * BaseListViewModel. loadData posts state 0 if content has loaded before, then loads page 1 after
 * one second. refresh loads page 1 at once, and loadMore advances page before loading. Each
 * request's subscription is added to mSubscriptionList. A response goes to firstPageTrends or
 * moreTrends depending on page, and a failure goes to errorEvent with page rolled back.
 * createAdapter builds one ArticleAdapter on first use and returns that same instance afterwards.
 */
package com.bravilin.module.trend.widget;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseListViewModel;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.FeedApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class ArticleViewModel extends BaseListViewModel<ArticleAdapter> {
    public UIEventLiveData<List<Trend>> firstPageTrends = new UIEventLiveData<>();
    public UIEventLiveData<List<Trend>> moreTrends = new UIEventLiveData<>();
    public CommandHolder loadMore = new CommandHolder(() -> {
        loadNextPage();
    });

    public ArticleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        page++;
        loadTrends();
    }
    @Override
    public void loadData() {
        page=1;
        // loadingState is only set true after a successful response, so the first loadData skips
        // state 0.
        if(loadingState.get()){
            uiState.postValue(new UiState(0));
        }
        Observable
                .just(true)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(this::onRefreshDebounced);
    }
    @Override
    public void refresh() {
        page=1;
        loadTrends();
    }

    private void onRefreshDebounced(Boolean b) {
        loadTrends();
    }
    @Override
    public ArticleAdapter createAdapter() {
        if(adapter==null){
            adapter=new ArticleAdapter(R.layout.item_article_v2);
        }
        return adapter;
    }

    public void loadTrends() {
      mSubscriptionList.add( App.getService(FeedApi.class).getFeedList("word", page, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed next page restores the previous page number. For example, a
                        // failure on page 4 leaves page at 3, so the next loadMore asks for 4
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        errorEvent.setValue(e);
                        // 更新界面
                        ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());
                        // Only a failed first page posts state 1 to leave the loading state.
                        if (page == 1)
                            uiState.postValue(new UiState(1));

                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> listServerResult) {
                        if (page == 1) {
                            firstPageTrends.setValue(listServerResult.getData());
                            uiState.postValue(new UiState(1));
                        } else {
                            moreTrends.setValue(listServerResult.getData());
                        }
                        loadingState.set(true);
                    }
                }));

    }
}
