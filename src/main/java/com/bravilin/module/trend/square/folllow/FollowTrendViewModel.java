/*
 * Loads the trend feed of followed users. refresh resets paging and zips two requests, the user
 * list for relations wrapped in one extra Trend and the first page of trends, into one list posted
 * to listLiveData; loadMore fetches only the next trend page. Paging state in pageNumber, hasMore
 * and lastRefreshTime carries across calls, and the id of the first trend on page 1 becomes the
 * lastRefreshTime that later requests send. Failures post null to errorLiveData.
 */
package com.bravilin.module.trend.square.folllow;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.trend.base.BaseSquareViewModel;
import com.bravilin.services.TrendApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class FollowTrendViewModel extends BaseSquareViewModel {


    public FollowTrendViewModel(@NonNull Application application) {
        super(application);
    }

    // The rank-user entry is only placed in front of the first loaded page.
    private List<Trend> mergeTrends(List<Trend> rankUsers, List<Trend> trends) {
        List<Trend> result = new ArrayList<>();
        // hasMore works as a one-shot flag here: when true the rank-user entry is added and the
        // flag cleared, so later merges skip it.
        if (hasMore) {
            result.addAll(rankUsers);
            hasMore = false;
        }
        // Only page 1 sets lastRefreshTime, to the first trend's id; an empty page leaves it
        // unchanged.
        if (trends.size() > 0 && pageNumber == 1) {
            Trend firstTrend = trends.get(0);
            lastRefreshTime = firstTrend.getId();
        }
        result.addAll(trends);
        return result;
    }

    private Observable<List<Trend>> fetchFollowTrends() {
        // Requests 21 trends with the current paging state; a non-ok server result maps to an
        // empty list instead of an error, so subscribers still get onNext.
        return App.getService(TrendApi.class)
                .getTrendListForAtte(pageNumber, hasMore, lastRefreshTime, 21)
                .compose(RxUtils.ioSchedulers())
                .map(result -> {
                    if (!result.isOk()) {
                        return new ArrayList<>();
                    }
                    return result.getData();
                });
    }

    private Observable<List<Trend>> fetchRankUsers() {
        // Asks for 10 users; an ok, non-empty result becomes a list holding one Trend of type
        // "relakUser" that carries them, and any other result an empty list.
        return App.getService(UserApi.class).getUserListForRelation(10)
                .compose(RxUtils.ioSchedulers())
                .map(new Func1<ServerResult<List<User>>, List<Trend>>() {
                    @Override
                    public List<Trend> call(ServerResult<List<User>> result) {
                        List<Trend> finalResult = new ArrayList();
                        if (result.isOk() && result.getData().size() > 0) {
                            Trend rankTrend = new Trend();
                            rankTrend.setType("relakUser");
                            rankTrend.setRankUser(result.getData());
                            finalResult.add(rankTrend);
                            return finalResult;
                        }
                        return finalResult;
                    }
                });
    }

    @Override
    public void loadMore() {
        fetchFollowTrends().subscribe(new Subscriber<List<Trend>>() {


            @Override
            public void onError(Throwable e) {
                // On failure pageNumber goes back by one, and a null value on errorLiveData
                // signals the error.
                pageNumber--;
                errorLiveData.postValue(null);
            }

            @Override
            public void onNext(List<Trend> list) {
                // Posts only this page's trends, without any rank-user entry.
                listLiveData.postValue(list);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void refresh() {
        // Paging restarts at page 1 and lastRefreshTime at -1 before both requests are sent.
        pageNumber = 1;
        lastRefreshTime = -1;
        loadTrends();
    }

    public void loadTrends() {
        // zip waits for both requests and merges rank users ahead of trends; if either request
        // fails, onError fires and no list is posted.
        Observable.zip(fetchRankUsers(), fetchFollowTrends(), (rankUsers, trends) -> mergeTrends(rankUsers, trends)).subscribe(new Subscriber<List<Trend>>() {
            @Override
            public void onError(Throwable e) {
                errorLiveData.postValue(null);
            }

            @Override
            public void onNext(List<Trend> list) {
                listLiveData.postValue(list);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
