/*
 * Builds the rows of the "me" page from three sources that arrive at different times. The first is
 * the user: the login copy at first, then the server copy fetched on every resume. The others are
 * the server's link groups and the app-wide unread-message data. onCreate, a loaded user and
 * loaded links each call buildItems, which rebuilds dataList from whatever is present, posts it to
 * dataListEvent and posts the group-management row to groupEvent. Unread changes only update the
 * message row in place. All network calls go into mSubscriptionList and deliver on the main
 * thread.
 */
package com.bravilin.module.user.center;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.App;
import com.bravilin.entries.GetAppText;
import com.bravilin.entries.Links;
import com.bravilin.entries.ShareBean;
import com.bravilin.entries.UnReadNew;
import com.bravilin.entries.User;
import com.bravilin.entries.UserCenterData;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.entries.UserToken;
import com.bravilin.services.MainApi;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.observable.DataObserver;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * "我的"页：当前用户、服务器给的各组链接（订单、店铺工具、入驻、体验官）和未读消息数，
 * 组成用户中心列表的各行。
 */
public class UserCenterViewModel extends BaseViewModel {

    /**
     * 列表各行；每次重建后发给dataListEvent
     */
    public final List<UserCenterData> dataList = new ArrayList<>();

    /**
     * Always carries the same dataList instance, which is cleared and refilled on each rebuild.
     */
    public final MutableLiveData<List<UserCenterData>> dataListEvent = new MutableLiveData<>();

    /**
     * 组织管理一行：用户是组织成员时由页面插到第6行，否则移除
     */
    public final MutableLiveData<UserCenterData> groupEvent = new MutableLiveData<>();

    public final MutableLiveData<User> userEvent = new MutableLiveData<>();

    /**
     * 服务器给的用户中心链接，取到之前为null
     */
    public UserCenterLinkData linkData;

    /**
     * Holds the login copy read in onCreate until the server copy replaces it; null if neither
     * exists.
     */
    private User user;

    /**
     * 消息、收藏、鉴定、体验官那一行，未读数变化时就地更新
     */
    private UserCenterData managerItem;

    private UnReadNew unReadNew;

    /**
     * Kept in a field so that removeObserver in onDestroy gets the very instance that was added.
     */
    private final DataObserver<UnReadNew> unreadObserver = this::onUnreadChanged;

    public UserCenterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        user = App.getInstance().getUser();
        // If the component delivers its current value on registration, that value is already in
        // unReadNew when the first build runs.
        App.getInstance().getUnreadMessageComponent().getData().addObserver(unreadObserver);
        // The first build uses only the login user; links, a fresh user and later unread data each
        // rebuild or update it.
        buildItems();
        loadLinks();
    }

    /**
     * 每次回到本页都重新取用户（关注、粉丝数会变）和未读数
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        loadUser();
        // The refreshed counts arrive through unreadObserver, not here.
        App.getInstance().getUnreadMessageComponent().refresh();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        App.getInstance().getUnreadMessageComponent().getData().removeObserver(unreadObserver);
    }

    /**
     * 当前用户：取到服务器上的最新资料后是它，之前是登录时保存的
     */
    public User getCurrentUser() {
        // Falls back to the app's stored user, which may itself be null; buildItems then does
        // nothing.
        return user != null ? user : App.getInstance().getUser();
    }

    private void loadUser() {
        UserToken token = App.getInstance().getUserToken();
        if (token == null) {
            return;
        }
        // Uses the token's id, so the fetch works even when no stored user exists.
        mSubscriptionList.add(App.getService(UserApi.class).getUserInfoById(token.getId())
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<User>(getApplication()) {
                    @Override
                    public void onNext(User loaded) {
                        // Later getCurrentUser calls prefer this copy over the login one.
                        user = loaded;
                        userEvent.setValue(loaded);
                        buildItems();
                    }
                }));
    }

    private void loadLinks() {
        mSubscriptionList.add(App.getService(MainApi.class).getAppLinkPublic()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<UserCenterLinkData>(getApplication()) {
                    @Override
                    public void onNext(UserCenterLinkData data) {
                        linkData = data;
                        // Rebuilding adds the order, shop-tool or join rows, which need linkData.
                        buildItems();
                    }
                }));
    }

    /**
     * 按当前的用户和链接重建各行：头像、关注/粉丝/汉币、管理行，
     * 有链接时再加订单、店铺工具（店铺用户）或入驻（其他用户），最后是服务行。
     */
    private void buildItems() {
        User current = getCurrentUser();
        if (current == null) {
            // With no user at all, the previous rows and events stay as they were.
            return;
        }
        // Because the shared list is cleared and refilled, anyone holding it sees the new rows.
        dataList.clear();
        dataList.add(UserCenterData.createHead(current));
        dataList.add(UserCenterData.createUserData(String.valueOf(current.getFollowCount()), "关注", UserCenterData.ACTION_FOCUS + current.getId()));
        dataList.add(UserCenterData.createUserData(String.valueOf(current.getFansCount()), "粉丝", UserCenterData.ACTION_FANS + current.getId()));
        dataList.add(UserCenterData.createUserData(String.valueOf(current.getCurrency()), "汉币", UserCenterData.ACTION_COIN));

        // 点这一行（不含收藏、鉴定、体验官按钮）打开消息中心，行内显示未读消息数
        managerItem = UserCenterData.createManger("消息", 0, "message", false, false);
        // A new row object is made on every rebuild, so it takes the unread data held so far,
        // which may still be null; onUnreadChanged then updates this newest row.
        managerItem.setUnReadNew(unReadNew);
        managerItem.setMsgCount(UnReadNew.countOf(unReadNew));
        if (linkData != null) {
            managerItem.setSelfnav(linkData.getSelfnav());
        }
        dataList.add(managerItem);

        UserToken token = App.getInstance().getUserToken();
        // The shop-manager row appears only when the token's myselfManage value is non-empty and
        // contains a comma, e.g. "a,b" qualifies and "a" does not.
        if (token != null && token.getUserTool() != null && !TextUtils.isEmpty(token.getUserTool().getMyselfManage())
                && token.getUserTool().getMyselfManage().contains(",")) {
            dataList.add(UserCenterData.createShopManager(current, null));
        }
        if (linkData != null) {
            if (linkData.getMyorders() != null && !linkData.getMyorders().isEmpty()) {
                dataList.add(UserCenterData.createOrder(linkData.getMyorders()));
            }
            // Shop users get the shop-tool row and never the join row, and other users get the
            // join row; either row is skipped when its list is null or empty.
            if (current.isShop()) {
                if (linkData.getShoptool() != null && !linkData.getShoptool().isEmpty()) {
                    dataList.add(UserCenterData.createShop(linkData.getShoptool()));
                }
            } else if (linkData.getJoin() != null && !linkData.getJoin().isEmpty()) {
                dataList.add(UserCenterData.createApply(linkData.getJoin()));
            }
        }
        // The service row is always last, whether or not links have loaded.
        dataList.add(UserCenterData.createService());
        dataListEvent.setValue(dataList);

        Links links = App.getInstance().getLink();
        // Sent on every rebuild, even when the team-manage link is missing; the page decides
        // whether to insert or remove the row.
        groupEvent.setValue(UserCenterData.createGroupManager(current, links != null ? links.getTeammanage() : null));
    }

    private void onUnreadChanged(UnReadNew data) {
        unReadNew = data;
        // Before the first build there is no row yet; the data waits in unReadNew for it.
        if (managerItem != null) {
            // Only the row object changes; dataListEvent is not posted again.
            managerItem.setUnReadNew(data);
            managerItem.setMsgCount(UnReadNew.countOf(data));
        }
    }

    /**
     * 分享应用用的标题与描述，向服务器取；每次调用给一个新的LiveData，取到后发出一次
     */
    public LiveData<ShareBean> shareEvent() {
        // A new LiveData per call, so each caller observes only its own result; if the reply has
        // no appshare, nothing is ever posted.
        MutableLiveData<ShareBean> event = new MutableLiveData<>();
        mSubscriptionList.add(App.getService(SearchAndSystemService.class).getAppText()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<GetAppText>(getApplication()) {
                    @Override
                    public void onNext(GetAppText text) {
                        if (text != null && text.getAppshare() != null) {
                            event.setValue(text.getAppshare());
                        }
                    }
                }));
        return event;
    }
}
