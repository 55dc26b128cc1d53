/*
 * Loads one content ranking in pages of 10 for rankType. refresh resets to page 1, and
 * loadNextPage advances the page before calling requestRank, which unwraps each TrendNormal to its
 * inner Trend. A non-empty page is posted to trendsLiveData; an empty page or an error posts to
 * errorLiveData, and an error also steps page back. loadFinished becomes true after the first
 * completed request and is never reset here.
 */
package com.bravilin.module.trend.square.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.entries.TrendNormal;
import com.bravilin.services.FeedApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class ContentRankViewModel extends BaseViewModel {

    public UIEventLiveData<List<Trend>> trendsLiveData = new UIEventLiveData<>();
    public UIEventLiveData<Void> errorLiveData = new UIEventLiveData<>();

    /**
     * Initial list handed to ContentAdapter; requestRank builds its own local lists and does not
     * add to this one.
     */
    public List<Trend> trendList = new ArrayList<>();
    public ObservableBoolean loadFinished = new ObservableBoolean(false);

    public int page = 1;
    public int rankType = 11;
    /**
     * Bound to the fragment's load-more data source; each run advances page before requesting.
     */
    public CommandHolder loadMoreCommand = new CommandHolder(this::loadNextPage);

    public ContentRankViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadNextPage() {
        page++;
        requestRank();
    }

    public void requestRank() {
        App.getService(FeedApi.class)
                .getRankingTrends(rankType, page, 10)
                .compose(RxUtils.transformDataWithIO())
                .map(new Func1<ServerResult<List<TrendNormal<Trend>>>, List<Trend>>() {
                    @Override
                    public List<Trend> call(ServerResult<List<TrendNormal<Trend>>> listServerResult) {
                        List<Trend> trendList = new ArrayList<>();
                        if (listServerResult.isOk() && listServerResult.getData() != null) {
                            List<TrendNormal<Trend>> data = listServerResult.getData();
                            for (int i = 0; i < data.size(); i++) {
                                trendList.add(data.get(i).getObject());
                            }

                        }
                        return trendList;
                    }
                }).subscribe(new Subscriber<List<Trend>>() {
            @Override
            public void onError(Throwable e) {
                // Undoes the advance made by loadNextPage, but page never drops below 1. For
                // example, a failed request for page 3 leaves page at 2, so the next load-more
                // asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                errorLiveData.postValue(null);

            }

            @Override
            public void onCompleted() {
                if (!loadFinished.get()) {
                    loadFinished.set(true);
                }
            }

            @Override
            public void onNext(List<Trend> trends) {
                // An empty page is reported as an error event, which the fragment shows as a
                // failed load-more.
                if (trends == null || trends.isEmpty()) {
                    errorLiveData.postValue(null);
                } else {
                    trendsLiveData.postValue(trends);
                }
            }
        });
    }

    public void refresh() {
        page = 1;
        requestRank();
    }
}
