/*
 * Keeps the state for one paged trend list and publishes results through event LiveData fields.
 * loadTrends asks TrendDataSource for the request matching the tab type, fills video data with
 * VideoTrendMapper, and sends the first page to topTrends and later pages to moreTrends, with
 * allTrends receiving both. The page counter is raised by loadMoreCommand, reset to 1 by refresh
 * and reload, and rolled back by decrementPage on failure. The first successful page inserts the
 * question card, clears firstPage and records lastId (and hotSort for type 1) for later paging.
 * Side loads fill the headers, and toggleSticky reports pin changes.
 */
package com.bravilin.module.trend.square;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.entries.UserFirst;
import com.bravilin.entries.WbTopicData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.DiscussApi;
import com.bravilin.services.TrendApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrendViewModel extends BaseViewModel {
    /**
     * 当前tab类型
     */
    public int tabType;

    /**
     * 数据列表
     */
    public List<Trend> trends = new ArrayList<>();

    /**
     * 加载状态
     */
    public UIEventLiveData<UiState> loadState = new UIEventLiveData<>();

    UIEventLiveData<Void> refreshEvent = new UIEventLiveData<>();

    UIEventLiveData<Void> loadMoreEvent = new UIEventLiveData<>();

    /**
     * 更多数据事件
     */
    UIEventLiveData<List<Trend>> moreTrends = new UIEventLiveData<>();

    /**
     * 所有数据事件
     */
    UIEventLiveData<List<Trend>> allTrends = new UIEventLiveData<>();

    /**
     * 分页事件
     */
    UIEventLiveData<Integer> pageEvent = new UIEventLiveData<>();


    /**
     * 惠吧列表事件
     */
    UIEventLiveData<List<TopHuiba>> huibaList = new UIEventLiveData<>();


    /**
     * 首页数据事件
     */
    UIEventLiveData<List<Trend>> topTrends = new UIEventLiveData<>();

    /**
     * 话题列表事件
     */
    UIEventLiveData<List<WbTopicData>> wbTopics = new UIEventLiveData<>();

    /**
     * Receives the relation users from loadUsers; an empty list is published on error so observers
     * still get a value.
     */
    UIEventLiveData<List<User>> users = new UIEventLiveData<>();

    /**
     * 设置置顶事件
     */
    UIEventLiveData<UserFirst> stickyEvent = new UIEventLiveData<>();

    /**
     * 记录当前页数
     */
    public int page;

    /**
     * 首页第一条动态的id，用于分页查询
     */
    private long lastId = -1;

    /**
     * 热门首页第一条动态的排序值
     */
    public long hotSort = -1;

    /**
     * 类型4、5查询及问答卡片使用的分区id
     */
    public long cursor = -1;

    public String keyword;

    /**
     * 类型100、101查询使用的key
     */
    public long dataKey = -1;
    /**
     * Set when a list load fails; refresh and reload then post UiState(0), and retry clears it.
     */
    public ObservableBoolean hasError = new ObservableBoolean(false);

    private TrendDataSource dataSource;

    /**
     * Passed to fetchTrends as the key, which only type 6 (tag search) uses.
     */
    String searchTag = "";

    /**
     * True until the first page loads successfully; only onFirstPageLoaded changes it, and it is
     * passed to every fetchTrends call.
     */
    private boolean firstPage = true;

    /**
     * -1 means no topic; for type 7 that makes fetchTrends return null, so no load happens.
     */
    public long topicId = -1;


    /**
     * 上拉加载更多
     */
    public CommandHolder loadMoreCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            TrendViewModel.this.page++;
            loadTrends(tabType, page);
        }
    });
    /**
     * Reused across loadWbTopics calls; it only ever holds type=1 here.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * 是否需要重新加载
     */
    private boolean needsReload = false;

    TrendViewModel(@NonNull Application application) {
        super(application);
        hasError.set(false);
    }

    /**
     * Requests 10 sections, ignores failed results and errors, then appends a "更多分区" entry with id
     * -1, so 10 server items become 11. The subscription is tracked, so pauseLoading stops it.
     */
    void loadHuibaList() {
        mSubscriptionList.add(App.getService(TrendApi.class).getHuiTag(1, "", 10)
                .compose(RxUtils.<List<TopHuiba>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<TopHuiba>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<List<TopHuiba>> result) {
                        if(!result.isOk()){
                            return;
                        }
                        TopHuiba huiba = new TopHuiba();
                        huiba.setFaceUrl("android.resource://com.bravilin/drawable/2131231569");
                        huiba.setID(-1);
                        huiba.setName("更多分区");
                        result.getData().add(huiba);
                        huibaList.setValue(result.getData());
                    }
                }));
    }

    /**
     * The returned subscription is not added to mSubscriptionList, so pauseLoading does not stop
     * this request.
     */
    void loadUsers() {
        App.getService(UserApi.class)
                .getUserListForRelation(10)
                .compose(RxUtils.<List<User>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        users.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onNext(ServerResult<List<User>> result) {
                        users.setValue(result.getData());
                    }
                });
    }

    /**
     * Publishes the server list as-is; errors leave wbTopics unchanged, and the subscription is
     * not tracked.
     */
    void loadWbTopics() {
        params.put("type",1);
        App.getService(DiscussApi.class)
                .getDiscussList(params)
                .compose(RxUtils.<List<WbTopicData>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<WbTopicData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<List<WbTopicData>> result) {
                        wbTopics.setValue(result.getData());
                    }
                });
    }


    /**
     * 加载帖子数据
     *
     * @param type 列表类型
     * @param page 页码
     */
    public void loadTrends(int type, int page) {

        Observable<ServerResult<List<Trend>>> request = getDataSource().fetchTrends(type, page, firstPage, lastId, cursor, dataKey, searchTag,topicId);

        if (request != null) {

            // The mapper runs after observeOn, so it fills video data on the main thread.
            // Completion and error both post UiState(1) to end the loading indicator.
            mSubscriptionList.add(request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).map(VideoTrendMapper.INSTANCE)
                    .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                        @Override
                        public void onCompleted() {
                            loadState.postValue(new UiState(1));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed page rolls the counter back before the error is shown; for
                            // example, page 3 becomes 2.
                            decrementPage();
                            hasError.set(true);
                            loadState.postValue(new UiState(1));
                            ErrorHandler.handlerMessage(e, getApplication());
                        }

                        @Override
                        public void onNext(ServerResult<List<Trend>> listServerResult) {
                            if (listServerResult.isOk()) {
                                // This tests the page argument, not the field, so it reflects the
                                // page that was requested.
                                if (page == 1) {
                                    onFirstPageLoaded(listServerResult);
                                } else {
                                    moreTrends.setValue(listServerResult.getData());
                                }
                                // Receives every successful page; for page 1 this runs after
                                // onFirstPageLoaded, so the list already includes any inserted
                                // card.
                                allTrends.setValue(listServerResult.getData());
                                // Paging anchors come only from page 1: lastId from the first
                                // item, and hotSort too when the type is 1.
                                if (listServerResult.getData().size() > 0 && page == 1) {
                                    lastId = listServerResult.getData().get(0).getId();
                                    if (type == 1)
                                        hotSort = listServerResult.getData().get(0).hotSort;
                                }


                            } else {
                                // A non-ok result shows the server message and undoes the page
                                // increment in the same way as an error.
                                msgState.setValue(new UiState(listServerResult.getMessage()));
                                decrementPage();
                            }
                        }
                    }));
        }
    }

    /**
     * The card uses the tabType field, not the type passed to loadTrends, together with the
     * current cursor. The list is modified before it is posted.
     */
    private void onFirstPageLoaded(ServerResult<List<Trend>> listServerResult) {
        //插入问答卡片
        getDataSource().addTopicsCard(tabType, listServerResult, cursor);
        topTrends.postValue(listServerResult.getData());
        firstPage = false;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    /**
     * The delayed value is ignored; this reloads the current tab and page.
     */
    private void reloadOnDelay(Boolean loaded) {
        loadTrends(tabType, page);
    }

    /**
     * Resets the paging anchors right away but loads after a 1000 ms delay on the IO scheduler.
     * That delay is not tracked, so pauseLoading does not cancel it.
     */
    public void refresh() {
        page = 1;
        lastId = -1;
        hotSort = -1;
        if (hasError.get()) {
            loadState.postValue(new UiState(0));
        }
        Observable.just(Boolean.FALSE)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers()).subscribe(v -> reloadOnDelay(v));

    }

    /**
     * Same reset as refresh but loads immediately on the calling thread.
     */
    public void reload() {
        page = 1;
        lastId = -1;
        hotSort = -1;
        if (hasError.get()) {
            loadState.postValue(new UiState(0));
        }
        loadTrends(tabType, page);
    }

    /**
     * Publishes the current page, drops the tracked requests and marks the list so resumeIfNeeded
     * loads that same page again.
     */
    void pauseLoading() {
        pageEvent.setValue(page);
        mSubscriptionList.clear();
        needsReload = true;
    }

    /**
     * Reloads at most once per pause, because the flag is cleared after the load starts.
     */
    void resumeIfNeeded() {
        if (needsReload) {
            loadTrends(tabType, page);
            needsReload = false;
        }
    }

    /**
     * Sends the negated pin state. On success it emits that new state with the list position (for
     * example, a pinned trend yields false), and it leaves the trend object itself unchanged.
     */
    public void toggleSticky(Trend trend, int position) {
        App.getService(TrendApi.class)
                .setTrendUserTop(!trend.isSticky(), trend.getId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());
                    }

                    @Override
                    public void onNext(ServerResult<String> stringServerResult) {
                        if (stringServerResult.isOk()) {
                            stickyEvent.setValue(new UserFirst(!trend.isSticky(), position));
                        }
                    }
                });
    }

    /**
     * Clearing hasError first means reload does not post UiState(0).
     */
    public void retry() {
        hasError.set(false);
        reload();
    }

    /**
     * Created on first use and reused, so getRefreshTrend keeps returning the same marker.
     */
    TrendDataSource getDataSource() {
        if (dataSource == null)
            dataSource = new TrendDataSource();
        return dataSource;
    }

    /**
     * Never goes below 1 (page 1 stays 1, page 4 becomes 3) and always publishes the resulting
     * page.
     */
    private void decrementPage() {
        if (this.page > 1) {
            this.page = this.page - 1;
        }
        pageEvent.setValue(page);
    }
}
