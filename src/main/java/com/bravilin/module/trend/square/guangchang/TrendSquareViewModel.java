package com.bravilin.module.trend.square.guangchang;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.module.trend.base.BaseSquareViewModel;
import com.bravilin.services.DiscussApi;
import com.bravilin.services.PosterApi;
import com.bravilin.services.TopicApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Feeds the square list. It combines a paged trend request with builders that wrap banner, huiba,
 * hotspot, navigation and discussion data into placeholder Trend items of their own type, so they
 * can sit in the same list as real trends.
 */
public class TrendSquareViewModel extends BaseSquareViewModel {


    private Trend bannerTrend;
    private Trend huibaTrend;


    /**
     * Shared across calls. getRecommendDiscussTrends puts "type" = 1 into it before each request,
     * so any other key left here is sent too.
     */
    private HashMap<String, Object> queryParams = new HashMap<>();

    public TrendSquareViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * First-page load: the banner, shop-identification, hot-spot, recommended-discussion and huiba
     * rows, then the square posts. The "square_title" header is added only when trends came back,
     * so an empty page shows no title row.
     */
    private void loadTrends() {
        Observable<List<Trend>> publishRequest = getSquareTrends();

        Observable.zip(Observable.concat(getBannerMiniTrends(), getSzNavTrends(), getHotSpotTrends(),
                getRecommendDiscussTrends(), getHuibaTrends()).toList(), publishRequest, new Func2<List<List<Trend>>, List<Trend>, List<Trend>>() {
            @Override
            public List<Trend> call(List<List<Trend>> rows, List<Trend> trends) {
                List<Trend> result = new ArrayList<>();
                for (List<Trend> row : rows) {
                    result.addAll(row);
                }
                if (!trends.isEmpty()) {
                    Trend trend=new Trend();
                    trend.setType("square_title");
                    result.add(trend);
                }
                result.addAll(trends);
                return result;
            }
        }).subscribe(new Subscriber<List<Trend>>() {
            @Override
            public void onError(Throwable e) {
                // Shows the error message, then signals failure with a null value; observers must
                // not read the value.
                ErrorHandler.handlerMessage(e, getApplication());
                errorLiveData.postValue(null);
            }

            @Override
            public void onNext(List<Trend> trends) {
                listLiveData.postValue(trends);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    //汇吧
    private Observable<List<Trend>> getHuibaTrends() {
        return App.getService(TrendApi.class).getHuiTag(1,
                "", 8)
                .compose(RxUtils.transformDataWithIO())
                .map(new Func1<ServerResult<List<TopHuiba>>, List<Trend>>() {
                    @Override
                    public List<Trend> call(ServerResult<List<TopHuiba>> listServerResult) {
                        return buildHuiba(listServerResult);
                    }
                });
    }

    private Observable<List<Trend>> getSquareTrends() {
        return App.getService(TrendApi.class).getTrendListForSquare(pageNumber, hasMore, lastRefreshTime,21)
                .compose(RxUtils.transformDataWithIO())
                .map(new Func1<ServerResult<List<Trend>>, List<Trend>>() {
                    @Override
                    public List<Trend> call(ServerResult<List<Trend>> serverResultListServerResult) {
                        return buildTrendList(serverResultListServerResult);
                    }
                });
    }


    /**
     * Created once and reused, so id -999 and type "banner" stay stable across refreshes. Each
     * buildBanners call replaces its banner list instead of making a new item.
     */
    private Trend getBannerTrend() {

        if (bannerTrend == null) {
            bannerTrend = new Trend();
            bannerTrend.setId(-999L);
            bannerTrend.setType("banner");

        }
        return bannerTrend;
    }


    /**
     * Returns either an empty list or a list holding only the shared banner item. A failed result
     * or zero posters gives no banner row.
     */
    private List buildBanners(ServerResult result) {

        List<Trend> trends = new ArrayList<>();

        if (result.isOk() && ((List) result.getData()).size() > 0) {
            getBannerTrend().setBanners((List) result.getData());
            trends.add(getBannerTrend());
        }

        return trends;
    }


    /**
     * Unlike buildBanners, a successful result adds the huiba item even when its list is empty.
     */
    private List buildHuiba(ServerResult<List<TopHuiba>> result) {

        List<Trend> trends = new ArrayList<>();

        if (result.isOk()) {
            getHuibaTrend().setHuibas(result.getData());
            trends.add(getHuibaTrend());
        }

        return trends;
    }


    /**
     * A failed result or null data gives an empty list and leaves the paging fields untouched.
     */
    private List buildTrendList(ServerResult<List<Trend>> result) {

        List trends = new ArrayList<>();

        if (result.isOk() && result.getData() != null) {

            trends.addAll(result.getData());
            // Only page 1 records the first item's id as lastRefreshTime, which later
            // getSquareTrends calls send along. A refresh resets it to -1 first.
            if (pageNumber == 1 && result.getData().size() > 0) {
                lastRefreshTime = result.getData().get(0).getId();
            }

            hasMore = false;
        }

        return trends;
    }

    @Override
    public void loadMore() {
        getSquareTrends().subscribe(new Subscriber<List<Trend>>() {
            @Override
            public void onError(Throwable e) {
                pageNumber--;
                errorLiveData.postValue(null);
            }

            @Override
            public void onNext(List<Trend> trendList) {
                listLiveData.postValue(trendList);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Order matters: page and lastRefreshTime are reset before loadTrends reads them through
     * getSquareTrends.
     */
    @Override
    public void refresh() {
        pageNumber = 1;
        lastRefreshTime = -1L;
        loadTrends();
    }


    /**
     * Same lazy single-instance scheme as getBannerTrend, with id -888 and type "huiba".
     */
    public Trend getHuibaTrend() {
        if (huibaTrend == null) {
            huibaTrend = new Trend();
            huibaTrend.setId(-888L);
            huibaTrend.setType("huiba");
        }
        return huibaTrend;
    }


    /**
     * 热搜
     */
    public Observable<List<Trend>> getHotSpotTrends() {
        // Emits a list with at most one item. The hotspot item appears only when at least one
        // hotspot came back.
        return App.getService(TopicApi.class)
                .getHotspotList(1, 4)
                .compose(RxUtils.transformDataWithIO())
                .map(listServerResult -> {

                    List<Trend> trendList = new ArrayList<>();
                    if (listServerResult.isOk() && listServerResult.getData() != null && listServerResult.getData().size() > 0) {
                        Trend hotspotTrend = new Trend();
                        hotspotTrend.setId(-77L);
                        hotspotTrend.setType("type_hot_spot");
                        hotspotTrend.hotspotPublicData = listServerResult.getData();
                        trendList.add(hotspotTrend);
                    }

                    return trendList;
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("recommend",throwable.getMessage());
                    }
                });
    }

    /**
     *  山寨导航
     */
    public Observable<List<Trend>> getSzNavTrends() {
        // The navigation item is added for any successful non-null result, with no size check.
        return App.getService(ShanZhaiApi.class)
                .getNavDescribe()
                .compose(RxUtils.transformDataWithIO())
                .map(listServerResult -> {

                    List<Trend> trendList = new ArrayList<>();
                    if (listServerResult.isOk() && listServerResult.getData() != null) {
                        Trend szNavTrend = new Trend();
                        szNavTrend.setId(-78L);
                        szNavTrend.setType("type_sz_ht");
                        szNavTrend.szNavDescribe = listServerResult.getData();
                        trendList.add(szNavTrend);
                    }

                    return trendList;
                }).doOnError(throwable -> LogUtils.e("recommend",throwable.getMessage()));
    }

    /**
     * 推荐话题
     */

    public Observable<List<Trend>> getRecommendDiscussTrends() {

        // Written on every call, so the request always carries type 1 whatever else the shared map
        // holds.
        queryParams.put("type", 1);

        return App.getService(DiscussApi.class)
                .getDiscussList(queryParams)
                .compose(RxUtils.transformDataWithIO())
                .map(listServerResult -> {

                    List<Trend> trendList = new ArrayList<>();
                    if (listServerResult.isOk() && listServerResult.getData() != null && listServerResult.getData().size() > 0) {
                        Trend recommendDiscussTrend = new Trend();
                        recommendDiscussTrend.setId(-77L);
                        recommendDiscussTrend.setType("type_recommend_discuss");
                        recommendDiscussTrend.wbTopicData = listServerResult.getData();
                        trendList.add(recommendDiscussTrend);
                    }

                    return trendList;
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("recommend",throwable.getMessage());
                    }
                });
    }


    /**
     * 获取汇页小图banner
     */
    public Observable<List<Trend>> getBannerMiniTrends() {

        // Items come from buildBanners, so this emits either an empty list or the one shared
        // banner item.
        return App.getService(PosterApi.class).getPosterListForCode(4, "hui_banner_mini")
                .compose(RxUtils.transformDataWithIO())
                .map(serverResult -> buildBanners(serverResult));
    }

    private int toSquareType(int trendType) {
        switch (trendType) {
            case 2:
            case 12:
                return 1;
            case 3:
            case 13:
                return 2;
            case 4:
            case 14:
                return 3;
            default:
                return 0;
        }

    }
}
