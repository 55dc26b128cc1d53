package com.bravilin.module.shanzhai;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.App;
import com.bravilin.entries.SZData;
import com.bravilin.entries.UnReadNew;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.observable.DataObserver;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 鉴定首页（ShanZhaiFragmentV2）的页头：消息入口、搜索热词、横幅、闲置/学堂/活动、已鉴定店铺数与鉴定达人，
 * 另把未读消息数推给页面。
 */
public class ShanZhaiViewModelV2 extends BaseViewModel {

    /** 页头各行，页面的适配器就用这一个列表 */
    public final ArrayList<SZData> items = new ArrayList<>();
    /** 页头各行重建后发出 */
    public final UIEventLiveData<List<SZData>> listLiveData = new UIEventLiveData<>();
    /** 未读消息总数 */
    public final MutableLiveData<Integer> unreadCountLiveData = new MutableLiveData<>();
    /** 页头是否已加载（加载完显示内容，否则显示骨架） */
    public final ObservableBoolean loadingState = new ObservableBoolean(false);

    /** 服务器给的首页数据：已鉴定店铺数、鉴定达人、搜索热词、横幅 */
    private SZData homeData;
    /** 发现页的入口链接（第一个是消息） */
    private List<UserCenterLinkData.DiscoverDTO> discoverLinks;

    private final DataObserver<UnReadNew> unreadObserver = this::onUnreadChanged;

    public ShanZhaiViewModelV2(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        App.getInstance().getUnreadMessageComponent().getData().addObserver(unreadObserver);
        loadHomeData();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        App.getInstance().getUnreadMessageComponent().getData().removeObserver(unreadObserver);
    }

    /**
     * 重新取首页数据和入口链接，各自取到后重建页头；同时刷新未读数
     */
    public void loadHomeData() {
        mSubscriptionList.add(App.getService(ShanZhaiApi.class).getHomeData()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<SZData>(getApplication()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 取失败也结束加载状态，显示已有的行
                        loadingState.set(true);
                        buildItems();
                    }

                    @Override
                    public void onNext(SZData data) {
                        homeData = data;
                        buildItems();
                    }
                }));
        mSubscriptionList.add(App.getService(MainApi.class).getAppLinkPublic()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserCenterLinkData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 没有入口链接时不显示消息行
                    }

                    @Override
                    public void onNext(UserCenterLinkData data) {
                        discoverLinks = data == null ? null : data.getFaxian();
                        buildItems();
                    }
                }));
        App.getInstance().getUnreadMessageComponent().refresh();
    }

    /**
     * 按已有数据重建页头：消息入口、搜索、横幅、闲置/学堂/活动、鉴定按钮；没有数据的行不加
     */
    private void buildItems() {
        items.clear();
        if (discoverLinks != null && !discoverLinks.isEmpty()) {
            items.add(new SZData(SZData.TYPE_TOP_MESSAGE).setDiscoverDTOS(discoverLinks));
        }
        if (homeData != null && homeData.getSearchKeys() != null && !homeData.getSearchKeys().isEmpty()) {
            SZData search = new SZData(SZData.TYPE_TOP_SEARCH);
            search.setSearchKeys(homeData.getSearchKeys());
            items.add(search);
        }
        if (homeData != null && homeData.getBanners() != null && !homeData.getBanners().isEmpty()) {
            SZData banner = new SZData(SZData.TYPE_BANNER);
            banner.setBanners(homeData.getBanners());
            items.add(banner);
        }
        items.add(new SZData(SZData.TYPE_GRILD_MODULE));
        if (homeData != null && homeData.getIdentifyShopCount() != null) {
            SZData identify = new SZData(SZData.TYPE_BUTTON);
            identify.setIdentifyShopCount(homeData.getIdentifyShopCount());
            identify.setIdentifyShopUsers(homeData.getIdentifyShopUsers());
            items.add(identify);
        }
        listLiveData.setValue(items);
        onUnreadChanged(App.getInstance().getUnreadMessageComponent().getData().getValue());
    }

    private void onUnreadChanged(UnReadNew data) {
        unreadCountLiveData.setValue(UnReadNew.countOf(data));
    }
}
