/*
 * Hosts a one-to-one chat screen for the peer account in the "account" intent extra, unless
 * IMBackend.open takes the session first. In that case the static start methods launch nothing and
 * setUpView finishes the activity. setUpView installs a MessageFragment, sets the title and
 * subtitle through NimViewModel fields, and registers the custom-notification and online-state
 * observers that onDestroy unregisters. Typing notifications from the peer replace the subtitle
 * with a typing hint, and a countdown restores the stored online text. The toolbar menu offers
 * history, blacklist and report actions after a server check, plus an orders page for managing
 * users.
 */
package com.bravilin.module.message.nim;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityNimBinding;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.RxCountDown;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.log.Logger;
import com.kongzue.dialog.v3.BottomMenu;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

public class NimActivity extends BaseDataBindActivity<ActivityNimBinding, NimViewModel> {
    private MessageFragment fragment;
    /**
     * Set true in onResume and false in onStop; showCommandMessage ignores notifications while it
     * is false, so the typing hint only appears while the screen is in front.
     */
    boolean isResume;
    OnlineStateChangeObserver onlineStateChangeObserver = this::onOnlineStateChanged;

    Observer<CustomNotification> commandObserver = this::handleCommandNotification;
    /**
     * Collects the typing-hint countdowns; clearing it on a stop-typing notification unsubscribes
     * them so a pending tick cannot reset the subtitle later.
     */
    private SubscriptionList subscriptionList = new SubscriptionList();
    /**
     * Last subtitle passed to setTitle, used by setSubTitle as the fallback when a null or empty
     * subtitle is requested.
     */
    private String online = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_nim;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    /**
     * Only P2P notifications whose session id equals the current peer account reach
     * showCommandMessage; notifications for other sessions are dropped.
     */
    private void handleCommandNotification(CustomNotification message) {
        if (!getFromAccount().equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        showCommandMessage(message);
    }

    private void onCountdownTick(Integer value) {

        // Only the final countdown value restores the subtitle, and earlier ticks do nothing;
        // setSubTitle(null) then falls back to the stored online text.
        if (value == 0) {
            setSubTitle(null);
        }
    }

    private void displayOnlineState() {
        // With online-state support disabled, the title set in setUpView stays unchanged.
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKit.getOnlineStateContentProvider().getDetailDisplay(getFromAccount());
        // Going through setTitle also stores the detail text in online, so later typing hints
        // revert to this online state.
        setTitle(UserInfoHelper.getUserTitleName(getFromAccount(), SessionTypeEnum.P2P), detailContent);
    }

    /**
     * Asks the server whether the account is blacklisted on an io thread and builds the bottom
     * menu on the main thread. The second entry reads "remove from blacklist" or "add to
     * blacklist" to match the current state. On an error or a non-ok result no menu is shown.
     */
    private static void initPopuptWindow(final AppCompatActivity context, View parent, String account) {
        ApiUtils.getService(context, UserApi.class).getUserBlackExists(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<Boolean> serverResult) {
                        if (serverResult.isOk()) {
                            List<String> menuList = new ArrayList<>();
                            menuList.add("查看历史消息");
                            menuList.add(serverResult.getData() ? "移出黑名单" : "加入黑名单");
                            menuList.add("举报");
                            BottomMenu.show(context, menuList, (text, index) -> {
                                switch (index) {
                                    case 0:
                                        // Opens the chat-history page with "[userid]" in the link
                                        // template replaced by the peer account, then counts down
                                        // the app's mLinksLatch.
                                        WebActivity.openWebUrl(App.getInstance().getApplication(),
                                                App.getInstance().getLinksComponent().getData().getValue()
                                                        .getImhistory().replace("[userid]", account));
                                        App.getInstance().mLinksLatch.countDown();
                                        break;
                                    case 1:
                                        // getData() is the state fetched before the menu opened,
                                        // so the choice follows that snapshot. Removing and
                                        // reporting parse the account as a long, which throws on a
                                        // non-numeric id, while adding passes the string as is.
                                        if (serverResult.getData()) {
                                            UserHandler.removeBlack(context, Long.parseLong(account));
                                        } else {
                                            UserHandler.addUserBlack(context, account);
                                        }
                                        break;
                                    case 2:
                                        UserHandler.reportUser(context, Long.parseLong(account));
                                        break;

                                }
                            }).setCancelButtonText("取消")
                                    .setShowCancelButton(true);
                        }
                    }
                });
    }

    // 判断触摸点是否在输入框的上下范围之外
    private boolean isShouldHideInput(View view, MotionEvent event) {
        // Only vertical bounds are compared. For an EditText at window top 800 with height 100, a
        // touch at y 700 or 950 returns true and one at y 850 returns false; horizontal position
        // is ignored. A non-EditText focus, including null, returns false.
        if (view instanceof EditText) {
            int[] leftTop = {
                    0, 0
            };
            view.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            return event.getY() < top || event.getY() > bottom;
        }
        return false;
    }

    private void registerObservers(boolean register) {
        // The same call both adds and removes the observer, so setUpView passes true and onDestroy
        // passes false with the same commandObserver instance.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
    }

    private void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        // The listener stored in the field is reused, so unregistering removes exactly the
        // instance that was registered.
        NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * When IMBackend.open returns true nothing is launched. Otherwise the peer id, customization
     * and optional anchor message go into extras. An Application context gets
     * FLAG_ACTIVITY_NEW_TASK because Android requires a new task when an activity is started from
     * outside an activity.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        if (IMBackend.open(context, contactId, null, null, null)) {
            return;
        }
        Intent intent = new Intent(context, NimActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void onOnlineStateChanged(Set<String> accounts) {
        // Changes for other accounts are ignored; only the current peer triggers a title refresh.
        if (accounts.contains(getFromAccount())) {
            displayOnlineState();
        }
    }

    /**
     * 控制输入键盘的收起
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // 获取点击时焦点页面
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Until the fragment exists, a press goes straight to onTouchEvent and is never
            // dispatched to the window's views.
            if (fragment == null) {
                return onTouchEvent(ev);
            }

            // Hides the keyboard when the press lands above or below the focused input; the event
            // still continues to the views.
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The window's view hierarchy gets the event first, and onTouchEvent only sees events it
        // did not consume.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    protected MessageFragment fragment() {

        // Reuses the launch extras as fragment arguments, copying "type" and "id" when a "type"
        // extra exists. It then puts SessionTypeEnum.P2P under "type", which replaces any string
        // copied there.
        Bundle extras = getIntent().getExtras();
        if (getIntent().hasExtra("type") && extras != null) {
            extras.putString("type", getIntent().getStringExtra("type"));
            extras.putString("id", getIntent().getStringExtra("id"));
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        getFragment().setArguments(extras);
        return getFragment();
    }

    public MessageFragment getFragment() {
        // Created lazily and cached, so fragment(), dispatchTouchEvent and onActivityResult all
        // work on the same instance.
        if (fragment == null) {
            fragment = new MessageFragment();
        }
        return fragment;
    }

    public String getFromAccount() {
        // Read from the intent on every call rather than cached.
        String fromAccount = getIntent().getStringExtra("account");

        Logger.debug("ysl", "getFromAccount==>" + fromAccount);
        return fromAccount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand so the fragment receives them too; before the fragment
        // exists they stop here.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nim, menu);

        // The orders item is shown when the user's authenticate value is "shop" or the token role
        // is 2 or 3, and hidden otherwise. With no logged-in user, its visibility stays as
        // declared in the menu resource.
        if (App.getInstance().getUser() != null) {
            MenuItem orderItem = menu.findItem(R.id.action_order);
            if (orderItem != null) {
                final int role = App.getInstance().getUserToken().getRole();
                boolean manage = "shop".equals(App.getInstance().getUser().getAuthenticate()) || role == 2 || role == 3;

                if (manage) {
                    orderItem.setVisible(true);
                } else {
                    orderItem.setVisible(false);
                }
            }
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        registerOnlineStateChangeListener(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu) {
            initPopuptWindow(NimActivity.this, mBinding.getRoot(), getFromAccount());
            return true;
        }

        if (item.getItemId() == R.id.action_order) {
            final int role = App.getInstance().getUserToken().getRole();
            // Replaces "[userid]" with the peer account and appends the viewer's role, so a
            // template ending "?uid=[userid]" with account 42 and role 2 becomes "?uid=42&role=2".
            WebActivity.openWebUrl(this, getLinks().getOrdersuser().replace("[userid]", getFromAccount()) + "&role=" + role);
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected NimViewModel createViewModel() {
        return new NimViewModel(getApplication());
    }

    @Override
    public void setSubTitle(String content) {

        // An empty request falls back to the stored online text: after setTitle(name, "online"),
        // setSubTitle(null) shows "online" again. If online is also empty, the empty value is
        // shown.
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(online)) {
            content = online;
        }
        mViewModel.online.set(content);

    }


    public void setTitle(String title, String subTitle) {

        if (getSupportActionBar() == null) {
            return;
        }
        // Titles over 15 characters are cut to their first 14 plus "...", so a 20-character name
        // shows as 17 characters.
        if (title.length() > 15) {
            title = title.substring(0, 14) + "...";
        }
        // Remembering the subtitle lets setSubTitle restore it after a typing hint ends.
        online = subTitle;
        // The action bar's own title is blanked, and the name goes into mViewModel.nickName
        // instead.
        getSupportActionBar().setTitle("");
        mViewModel.nickName.set(title);
        mViewModel.online.set(subTitle);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        // The goods, mType and mId extras are handed to IMBackend.open first; if it takes the
        // session, the activity closes before any view or observer is set up.
        if (IMBackend.open(this, getFromAccount(), getIntent().getStringExtra("goods"), getIntent().getStringExtra("mType"), getIntent().getStringExtra("mId"))) {
            finish();
            return;
        }
        setToolBar("", true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
        }
        // Starts with a fixed online label, which displayOnlineState replaces with the real state
        // when online state is enabled.
        setTitle(UserInfoHelper.getUserTitleName(getFromAccount(), SessionTypeEnum.P2P), "在线");
        // fragment() builds the arguments and caches the instance that dispatchTouchEvent and
        // onActivityResult rely on.
        FragmentUtils.replace(getSupportFragmentManager(), fragment(), R.id.container);
        displayOnlineState();
        // Both registrations are undone in onDestroy, and each must stay paired with its
        // unregister call.
        registerObservers(true);
        registerOnlineStateChangeListener(true);

        // Records an "im" analytics event each time the screen is set up.
        MobclickAgent.onEvent(this, "im");

        // Loads the top hint and the peer's identity icon into the view model; getUserInfo needs a
        // numeric account.
        mViewModel.getAppText();
        mViewModel.getUserInfo(getFromAccount());

    }

    protected void showCommandMessage(CustomNotification data) {
        // Notifications that arrive while the activity is stopped are dropped, not queued.
        if (!isResume) {
            return;
        }
        String content = data.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            // The content must be a JSON object; a missing "id" reads as 0 and is ignored, and a
            // parse failure is logged and swallowed. Id 1 shows the typing hint and id 2 clears
            // it.
            int id = json.getIntValue("id");
            if (id == 1) {
                // 当页面在最上层才可以显示
                setSubTitle("对方正在输入...");
                // Each typing notification adds another countdown to subscriptionList, and its
                // final 0 value resets the subtitle through onCountdownTick.
                subscriptionList.add(RxCountDown.countdown(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).throttleFirst(2, TimeUnit.MICROSECONDS).subscribe(this::onCountdownTick));
            }
            if (id == 2) {
                // clear unsubscribes every pending countdown before the subtitle is reset, so no
                // later tick fires.
                subscriptionList.clear();
                setSubTitle(null);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());

        }

    }

    /**
     * Works like the four-argument start but also passes goodsId to IMBackend.open and stores it
     * as the "goods" extra that setUpView reads.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String goodsId) {
        if (IMBackend.open(context, contactId, goodsId, null, null)) {
            return;
        }
        Intent intent = new Intent(context, NimActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("goods", goodsId);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Uses NimUIKitImpl.commonP2PSessionCustomization and stores type and id as "mType" and "mId",
     * which setUpView passes to IMBackend.open; no anchor message is set.
     */
    public static void start(Context context, String contactId, String type, String id) {
        if (IMBackend.open(context, contactId, null, type, id)) {
            return;
        }
        Intent intent = new Intent(context, NimActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.putExtra("mType", type);
        intent.putExtra("mId", id);

        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
