/*
 * Builds the header list for ShanZhaiFragment. loadData zips a locally built list (the school
 * entry and two action entries) with a request for identify users, adds the search item at the
 * end, and posts the merged list to dataLiveData. On error nothing is posted and only dataLoaded
 * is set. The school, search, title, user-list and footer items are each created on first use and
 * cached, so later loads reuse the same objects. loadShowTip runs on every onResume and changes
 * the cached school item's tip flag from the server result.
 */
package com.bravilin.module.shanzhai;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.SZData;
import com.bravilin.entries.SzUser;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

public class ShanZhaiViewModel extends BaseViewModel {

    //数据
    public UIEventLiveData<List<SZData>> dataLiveData = new UIEventLiveData<>();
    //用户数据
    public UIEventLiveData<List<SzUser>> userLiveData = new UIEventLiveData<>();
    public UIEventLiveData<SZData> itemLiveData = new UIEventLiveData<>();
    public UIEventLiveData<SZData> actionLiveData = new UIEventLiveData<>();
    //页头数据
    public ArrayList<SZData> headerItems = new ArrayList<>();
    //标识加载状态
    public ObservableBoolean dataLoaded = new ObservableBoolean(false);

    /**
     * Lazily created by the matching getters and kept for the life of the view model.
     */
    private SZData searchItem;
    private SZData schoolItem;

    private SZData userItem;
    private SZData titleItem;
    private SZData footerItem;
    /**
     * Never changed in this class, so every user request asks for page 1 with 10 users.
     */
    private int pageIndex = 1;


    public ShanZhaiViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadShowTip() {
        App.getService(ShanZhaiService.class).getSchoolTipState().compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                // A failed request hides the tip rather than leaving the earlier state.
                getSchoolItem().setShowTip(false);
            }

            @Override
            public void onNext(ServerResult<Boolean> serverResult) {
                if (serverResult.isOk()) {
                    // Only the cached school item changes; the header shows the new flag once that
                    // item is bound again.
                    getSchoolItem().setShowTip(serverResult.getData());
                } else {
                    getSchoolItem().setShowTip(false);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public SZData getFooterItem() {
        if (footerItem == null) {
            // Created once, with type code 88, then reused.
            footerItem = new SZData(88);
        }
        return footerItem;
    }

    /**
     * Emits exactly one list and never completes; zip needs only this one value to pair with the
     * user result.
     */
    private void buildItems(Emitter<? super List<SZData>> emitter) {
        List<SZData> dataList = new ArrayList<>();
        // The cached school item, so tip state set by loadShowTip stays on it across reloads.
        dataList.add(getSchoolItem());
        dataList.add(new SZData(SZData.TYPE_ACTION)
                .setTitle("线下活动")
                .setDesc("认识同袍从面基开始")
                .setLogoRes(R.drawable.icon_hanfu_activity)
                .setAction("https://www.app.example/discovery/campaign")
                .setEvent("event_activity"));
        dataList.add(new SZData(SZData.TYPE_ACTION)
                .setTitle("闲置二手")
                .setDesc("吃土党快来康康")
                .setLogoRes(R.drawable.icon_hanfu_fleas)
                .setAction(App.getInstance().getLink().getFleasmain())
                .setEvent("event_fleas"));

        emitter.onNext(dataList);
    }

    public SZData getSearchItem() {
        if (searchItem == null) {
            searchItem = new SZData(SZData.TYPE_BUTTON);
        }
        return searchItem;
    }

    public SZData getSchoolItem() {
        if (schoolItem == null) {
            schoolItem = new SZData(SZData.TYPE_ACTION)
                    .setTitle("汉服学堂")
                    .setDesc("如何从萌新到大佬")
                    .setLogoRes(R.drawable.icon_hanfu_school)
                    .setShowTip(false)
                    .setTipText("new")
                    .setAction("https://m.app.example/academy")
                    .setEvent("event_school");
        }
        return schoolItem;
    }

    public SZData getTitleItem() {
        if (titleItem == null) {
            titleItem = new SZData(SZData.TYPE_TITLE);
        }
        return titleItem;
    }

    public SZData getUserItem() {
        if (userItem == null) {
            userItem = new SZData(SZData.TYPE_USER_LIST);
        }
        return userItem;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        loadShowTip();
    }

    //获取鉴定达人
    public Observable<List<SZData>> requestUsers() {
        return App.getService(ShanZhaiService.class).getIdentifyUsers(pageIndex, 10)
                .compose(RxUtils.ioSchedulers())
                .map(conus -> {
                    DebugLog.d("获取鉴定达人", conus + "");
                    List<SZData> userItems = new ArrayList<>();
                    // The user section is added only when the request succeeds with at least one
                    // user; otherwise an empty list is returned, and the merged result has the
                    // three local items plus search, four in all.
                    if (conus.isOk() && conus.getData() != null && conus.getData().size() > 0) {
                        getUserItem().setUsers(conus.getData());
                        userItems.add(getUserItem());
                    }
                    return userItems;
                });
    }

    //生成item
    private Observable<List<SZData>> createItemsObservable() {
        return Observable.create(emitter -> {
                    buildItems(emitter);
                }
                , Emitter.BackpressureMode.BUFFER);
    }


    //合并页头条目与鉴定达人并加载
    public void loadData() {

        // If either source errors, the combined stream errors and onError runs instead of onNext,
        // so dataLiveData keeps its old value.
        Observable.zip(
                createItemsObservable(),
                requestUsers(),
                (trendItems, userItems) -> {
                    List<SZData> sections = new ArrayList<>();
                    sections.addAll(trendItems);
                    sections.addAll(userItems);
                    // The search item is always added after the local and user sections.
                    sections.add(getSearchItem());
                    return sections;
                }).compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<List<SZData>>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("ysl","发现页 onErro---");
                        // The flag is still set after a failure, so the page stops showing as
                        // loading even without data.
                        dataLoaded.set(true);
                    }

                    @Override
                    public void onNext(List<SZData> data) {
                        dataLiveData.setValue(data);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

}
