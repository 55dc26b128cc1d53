/*
 * Serves both the tag tabs and each tag's trend list. loadHuibas posts the tag list to
 * huibasLiveData, with an added first entry of ID 0. refresh resets pageNumber to 1, and loadMore
 * uses the page the fragment has already set. Both ask for 21 trends of the current huibaId, add
 * them to trendList and post the batch to listLiveData; on error they set loadingFlag and post
 * null to errorLiveData. Fragments set huibaId with setHuibaId and step pageNumber themselves.
 */
package com.bravilin.module.trend.square.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.module.trend.base.BaseSquareViewModel;
import com.bravilin.services.FeedApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class RecommendViewModel extends BaseSquareViewModel {
    /**
     * Single placeholder trend that wrapHeader reuses to carry the tag list.
     */
    private Trend huibaHeader;
    /**
     * Created lazily by getRefreshHeader and reused after that.
     */
    private Trend refreshHeader;
    public UIEventLiveData<List<TopHuiba>> huibasLiveData = new UIEventLiveData<>();
    private long huibaId = 0;//当前选中的huiba Id，用于获取发现数据
    private boolean firstLoad = true;
    private boolean autoRefresh = true;

    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A failed result gives an empty list; a good one puts the tag list on the shared header and
     * returns the header as the only item.
     */
    private List wrapHeader(ServerResult result) {
        List list = new ArrayList<>();
        if (result.isOk()) {
            getHuibaHeader().setHuibas((List) result.getData());
            list.add(getHuibaHeader());
        }
        return list;
    }

    private Observable<List<Trend>> loadHeaderTrends() {
        return App.getService(TrendApi.class).getHuiTag(1, "", 20)
                .compose(RxUtils.transformDataWithIO())
                .map(result -> wrapHeader(result));
    }

    @Override
    public void loadMore() {
        loadTrends()
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<List<Trend>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingFlag.set(true);
                        // The null value only signals failure; the fragment then steps the page
                        // back.
                        errorLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(List<Trend> trends) {
                        listLiveData.postValue(trends);
                    }
                });
    }

    @Override
    public void refresh() {
        Logger.debug("recommend", "nowId===>" + this.huibaId);
        pageNumber = 1;
        App.getService(FeedApi.class).getFeedListByTag("trend", this.huibaId, pageNumber, 21).compose(RxUtils.transformDataWithIO()).map(new Func1<ServerResult<List<Trend>>, List<Trend>>() {
            @Override
            public List<Trend> call(ServerResult<List<Trend>> listServerResult) {
                List<Trend> trends = new ArrayList<>();
                // Once firstLoad is false, a non-empty page 1 goes ahead of the items already
                // held: trendList [a, b] with new [x, y] becomes [x, y, a, b], and that merged
                // list is posted. While firstLoad is true, as it starts, the new items are
                // appended to trendList and only they are posted.
                if (!firstLoad&&listServerResult.getData().size() > 0 && pageNumber == 1) {
                    trends.addAll(trendList);
                    trends.addAll(0, listServerResult.getData());
                    trendList.clear();
                    trendList.addAll(trends);
                    LogUtils.d("recommend", trendList.size(), listServerResult.getData().size());
                } else {
                    trendList.addAll(listServerResult.getData());
                    trends.addAll(listServerResult.getData());
                }
                return trends;
            }
        }).subscribe(new Subscriber<List<Trend>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingFlag.set(true);
                errorLiveData.postValue(null);
                LogUtils.e("recommend", e.getMessage());
            }

            @Override
            public void onNext(List<Trend> trends) {
                LogUtils.i("recommend", "onNext==>" + trends.size());
                listLiveData.postValue(trends);
                // Leaves loadingFlag true after a success, as after a failure.
                if (!loadingFlag.get()) loadingFlag.set(true);
            }
        });
    }

    public Trend getHuibaHeader() {
        if (huibaHeader == null) {
            huibaHeader = new Trend();
            // The fixed id and type are set only on first creation; later calls return the same
            // object.
            huibaHeader.setId(-888L);
            huibaHeader.setType("huiba");
        }
        return huibaHeader;
    }

    public void loadHuibas() {
        App.getService(TrendApi.class).
                getHuiTag(1, "", 20)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(
                        new Subscriber<ServerResult<List<TopHuiba>>>() {
                            @Override
                            public void onNext(ServerResult<List<TopHuiba>> listServerResult) {
                                // The first entry has ID 0, the same as the default huibaId, and
                                // always leads the list; if the call is not ok or has no data, it
                                // is the only tab.
                                List<TopHuiba> data = new ArrayList<>();
                                TopHuiba all = new TopHuiba();
                                all.setID(0);
                                all.setName("全部");
                                data.add(all);
                                if (listServerResult.isOk() && listServerResult.getData() != null) {
                                    data.addAll(listServerResult.getData());
                                }
                                huibasLiveData.setValue(data);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            // On error nothing is posted, so no tabs are built.
                            @Override
                            public void onError(Throwable e) {

                            }
                        }
                );
    }

    public Trend getRefreshHeader() {
        if (refreshHeader == null) {
            refreshHeader = new Trend();
            refreshHeader.setType("trend_refresh");
        }
        return refreshHeader;
    }

    public Observable<List<Trend>> loadTrends() {
        LogUtils.d("recommend", "load trend", "page = " + pageNumber, trendList.size());
        // Same request and merge as refresh, but the scheduler transform is left to the caller;
        // loadMore applies it.
        return App.getService(FeedApi.class).getFeedListByTag("trend", this.huibaId, pageNumber, 21).map(new Func1<ServerResult<List<Trend>>, List<Trend>>() {
            @Override
            public List<Trend> call(ServerResult<List<Trend>> listServerResult) {
                List<Trend> trends = new ArrayList<>();
                if (!firstLoad&&listServerResult.getData().size() > 0 && pageNumber == 1) {
                    trends.addAll(trendList);
                    trends.addAll(0, listServerResult.getData());
                    trendList.clear();
                    trendList.addAll(trends);
                    LogUtils.d("recommend", trendList.size(), listServerResult.getData().size());
                } else {
                    trendList.addAll(listServerResult.getData());
                    trends.addAll(listServerResult.getData());
                }
                return trends;
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e("recommend", throwable.getMessage());
            }
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
    }

    public void setHuibaId(long id) {
        // Read each time a request is built, so later calls use the new id.
        this.huibaId = id;
    }

}
