/*
 * Fetches pages of trends, 21 at a time, from TrendApi and posts them to listLiveData, or posts to
 * errorLiveData on failure. type picks the source: 0 calls getSaveList, and any other value calls
 * getTrendListForTop for userId. refresh resets pageNumber to 1 before loading. loadMore uses
 * pageNumber exactly as the caller left it.
 */
package com.bravilin.module.user.follow;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.module.trend.base.BaseSquareViewModel;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;

import java.util.List;

import rx.Subscriber;

public class FollowOrViewModel extends BaseSquareViewModel {
    public String userId;
    public int type = 0;
    public UIEventLiveData<List<Trend>> trendData = new UIEventLiveData<>();


    public FollowOrViewModel(@NonNull Application application) {
        super(application);
    }


    private void loadRecommend() {

        App.getService(TrendApi.class).getSaveList("", pageNumber, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // null is posted only as a signal. The fragment's onLoadFailed then steps
                        // the page number back and marks the footer as failed.
                        errorLiveData.postValue(null);
                        LogUtils.e("recommend", e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> recommendTrendRes) {
                        // postValue hands the data to the main thread whatever thread this
                        // callback runs on. The list is posted as the server returned it.
                        listLiveData.postValue(recommendTrendRes.getData());
                        // loadingFlag is switched on by the first successful page and stays on.
                        if (!loadingFlag.get()) {
                            loadingFlag.set(true);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * This is the same as loadRecommend except for the endpoint and the userId argument.
     */
    private void loadFollowing() {
        App.getService(TrendApi.class).getTrendListForTop(userId, pageNumber, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.postValue(null);
                        LogUtils.e("recommend", e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> recommendTrendRes) {
                        listLiveData.postValue(recommendTrendRes.getData());
                        if (!loadingFlag.get()) {
                            loadingFlag.set(true);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadMore() {
        // The source is chosen on each call from the current type, so the fragment must set type
        // before the first load.
        if (type == 0) {
            loadRecommend();
        } else {
            loadFollowing();
        }
    }

    @Override
    public void refresh() {
        // Resetting the page number before loading makes the fragment treat the result as a new
        // first page.
        pageNumber = 1;
        if (type == 0) {
            loadRecommend();
        } else {
            loadFollowing();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);

    }
}
