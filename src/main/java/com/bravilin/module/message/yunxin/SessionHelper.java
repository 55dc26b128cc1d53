/*
 * Sets up the NetEase IM UI kit for the app and opens chat screens. init() registers the custom
 * attachment parser, message view holders, the avatar-click listener, the forward and revoke
 * filters, the revoke observer, and the P2P, team and recent-contact customizations. Each
 * customization is built lazily on first request and cached in a static field, so all sessions of
 * a kind share one instance. The P2P start methods first offer the chat to IMBackend and stop if
 * it takes it. Otherwise they log in to IM when no account is cached and the user may chat, then
 * route robot accounts to the kit's chat and everyone else to NimActivity.
 */
package com.bravilin.module.message.yunxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.module.message.nim.NimActivity;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.kongzue.dialog.v3.BottomMenu;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nim.uikit.session.CustomAttachParser;
import com.netease.nim.uikit.session.CustomAttachment;
import com.netease.nim.uikit.session.MsgViewHolderSticker;
import com.netease.nim.uikit.session.StickerAttachment;
import com.netease.nim.uikit.session.goods.GoodsAttachment;
import com.netease.nim.uikit.session.goods.GoodsViewHolder;
import com.netease.nim.uikit.session.goods.MsgViewHolderGoods;
import com.netease.nim.uikit.session.linkmessage.LinkAttachment;
import com.netease.nim.uikit.session.linkmessage.MsgViewHolderLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会话窗口帮助类，提供发起会话的函数
 */
public class SessionHelper {

    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;

    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;
    private static final int ACTION_ADD_BLACK = 3;

    /**
     * Because this is a compile-time true, checkLocalAntiSpam always consults the SDK's local word
     * check.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Lazily built by getRecentCustomization and then reused for every later call.
     */
    private static RecentCustomization recentCustomization;

    private static SessionCustomization normalTeamCustomization;

    private static SessionCustomization advancedTeamCustomization;

    /**
     * Built once by getP2pCustomization and handed to the kit in init().
     */
    private static SessionCustomization p2pCustomization;

    private static SessionCustomization myP2pCustomization;

    /**
     * Built once by getRobotCustomization; only used when a P2P target is a known robot account.
     */
    private static SessionCustomization robotCustomization;

    /**
     * Runs the SDK's local anti-spam check on the text, with "**" as the replacement string, and
     * maps the result's operator code to a send decision. Only operator 2 blocks sending. Operator
     * 1 rewrites the message content and operator 3 flags it as client anti-spam; both still send.
     * Any other operator, including 0 for a null result, sends unchanged.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        // 本地反垃圾
        if (USE_LOCAL_ANTISPAM) {
            LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
            // A null result is treated as operator 0, which matches no case and falls through to
            // allowing the message.
            int operator = result == null ? 0 : result.getOperator();

            switch (operator) {
                case 1: // 命中替换，发送替换后的内容
                    // Operator 1 example: the message object is changed in place, so the send that
                    // follows uses the SDK's replaced text rather than what the user typed.
                    message.setContent(result.getContent());
                    return true;

                case 2:
                    // 命中拦截，消息不发送
                    return false;

                case 3:
                    // 命中后标记为客户端反垃圾，消息照常发送
                    message.setClientAntiSpam(true);
                    return true;
            }
        }

        return true;
    }

    /**
     * Builds a cached P2P customization with stickers and local anti-spam, and no options button.
     * Its onActivityResult switches to a newly created team chat.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public boolean isAllowSendMessage(final IMMessage message) { // 返回true代表允许消息发送，否则不允许
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Reacts only to request code 4 returning RESULT_OK; other codes and cancelled
                    // results are ignored.
                    if (requestCode == 4 && resultCode == activity.RESULT_OK) {
                        String result_reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (result_reason == null) {
                            return;
                        }

                        // 返回结果为新建群时，进入该群的会话
                        if (result_reason.equals("RESULT_EXTRA_REASON_CREATE")) {
                            String tid = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (TextUtils.isEmpty(tid)) {
                                return;
                            }

                            SessionHelper.startTeamSession(activity, tid);
                            // Closing the current activity after opening the team chat means that
                            // pressing back does not return to this P2P chat.
                            activity.finish();
                        }
                    }
                }
            };
            myP2pCustomization.withSticker = true;
        }

        return myP2pCustomization;
    }

    /**
     * Builds the common P2P customization once. It enables stickers, gates every send through
     * checkLocalAntiSpam, and adds a single "more" action-bar button that opens the block/report
     * menu for the current peer.
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public boolean isAllowSendMessage(final IMMessage message) { // 返回true代表允许消息发送，否则不允许
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };

            ArrayList<SessionCustomization.OptionsButton> actions = new ArrayList<>();
            // The button passes the open chat's sessionId, which is the peer account, so the menu
            // acts on that user.
            SessionCustomization.OptionsButton button = new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(BaseMessageActivity context, View view, String sessionId) {
                    initPopuptWindow(context, view, sessionId, SessionTypeEnum.P2P);
                }
            };
            button.iconId = R.drawable.action_bar_black_more_icon;
            actions.add(button);
            p2pCustomization.withSticker = true;
            p2pCustomization.buttons = actions;
        }

        return p2pCustomization;
    }

    /**
     * Asks the server whether sessionId is on the user's blacklist, running the request on the io
     * scheduler and delivering the result on the main thread. Only an OK result shows the
     * three-item bottom menu. Errors and non-OK results show nothing, so the button then has no
     * visible effect.
     */
    private static void initPopuptWindow(BaseMessageActivity context, View view, String sessionId, SessionTypeEnum sessionType) {
        ApiUtils.getService(context, UserApi.class)
                .getUserBlackExists(sessionId)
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
                    public void onNext(ServerResult<Boolean> result) {
                        if (result.isOk()) {
                            List list = new ArrayList();
                            list.add("查看历史消息");
                            // The second item's label follows the server flag: true offers removal
                            // from the blacklist, false offers adding to it. The case 1 branch
                            // below reads the same flag.
                            list.add(result.getData() ? "移出黑名单" : "加入黑名单");
                            list.add("举报");
                            // Menu indexes match the list order above: 0 opens history, 1 toggles
                            // the blacklist and 2 reports the user.
                            BottomMenu.show(context, list, (dialog, index) -> {
                                switch (index) {
                                    case 0:
                                        //查看历史聊天记录
                                        if(App.getInstance().getLinksComponent().getData().getValue()!=null && App.getInstance().getLinksComponent().getData().getValue().getImhistory()!=null) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The template's "[userid]" placeholder is replaced
                                            // with the peer id. For example, a template
                                            // "h?u=[userid]" with sessionId "42" becomes "h?u=42",
                                            // which is appended after goods= in the deep link.
                                            intent.setData(Uri.parse("huiapp://open?goods=" + App.getInstance().getLinksComponent().getData().getValue().getImhistory().replace("[userid]", sessionId)));
                                            context.startActivity(intent);
                                        }
                                        // The latch is counted down whether or not the history
                                        // link was opened.
                                        App.getInstance().mLinksLatch.countDown();
                                        break;
                                    case 1:
                                        // Removal and reporting parse sessionId as a long, so
                                        // these branches need a numeric account id; a non-numeric
                                        // id throws NumberFormatException. Adding passes the id
                                        // through as a string.
                                        if(result.getData())
                                            UserHandler.removeBlack(context,Long.parseLong(sessionId));
                                        else
                                            UserHandler.addUserBlack(context,sessionId);
                                        break;
                                    case 2:
                                        UserHandler.reportUser(context,Long.parseLong(sessionId));
                                        break;
                                }
                            }).setShowCancelButton(true).setCancelButtonText("取消");
                        }

                    }
                });


    }

    /**
     * Returns the cached recent-contact customization. Its digest override has no cases, so every
     * message type gets the default digest.
     */
    private static RecentCustomization getRecentCustomization() {

        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {

                    switch (recent.getMsgType().ordinal()) {

                    }

                    return super.getDefaultDigest(recent);
                }
            };
        }
        return recentCustomization;
    }

    /**
     * The robot customization only creates sticker attachments. It has no send check and no action
     * buttons, so robot chats skip local anti-spam.
     */
    private static SessionCustomization getRobotCustomization() {
        if (robotCustomization == null) {
            robotCustomization = new SessionCustomization() {
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };
        }
        return robotCustomization;
    }

    /**
     * tid is ignored. Every team chat receives whatever normalTeamCustomization currently holds.
     */
    private static SessionCustomization getTeamCustomization(final String tid) {
        return normalTeamCustomization;
    }

    /**
     * **************************** 初始化 *******************************
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件监听
        setSessionListener();

        // The forward filter installed here ignores every message.
        registerMsgForwardFilter();

        registerMsgRevokeFilter();

        // 注册消息撤回监听
        registerMsgRevokeObserver();

        // 设置P2P会话定制化行为
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());

        // 设置群会话定制化行为
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
        // The same cached instance is returned on later calls, so calling init() again does not
        // build a new one.
        NimUIKit.setRecentCustomization(getRecentCustomization());

    }

    /**
     * 自定义的扩展消息类型
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(LinkAttachment.class, MsgViewHolderLink.class);
        NimUIKit.registerMsgItemViewHolder(GoodsAttachment.class, MsgViewHolderGoods.class);
        NimUIKit.registerMsgItemViewHolder(GoodsAttachment.class, GoodsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * 会话窗口的监听器
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 机器人发出的消息不响应头像点击
                if (message.getMsgType() == MsgTypeEnum.robot){
                    // Only incoming robot-type messages are inspected. For these the attachment is
                    // cast to RobotAttachment, and clicks on avatars of robot-sent messages are
                    // dropped.
                    if (message.getDirect() == MsgDirectionEnum.In){
                        RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                        if(attachment.isRobotSend()) {
                            return;
                        }
                    }
                }
                // Any other avatar click opens the sender's profile through the app's user deep
                // link, keyed by the sender account.
                Uri uri= Uri.parse("bravilin://bravilin.com/user?id="+message.getFromAccount());
                Intent intent= new Intent(Intent.ACTION_VIEW,
                        uri);
                context.startActivity(intent);
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                // 不做任何响应
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        };
        NimUIKit.setSessionListener(listener);
    }

    /**
     * 消息转发过滤器
     */
    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {

            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Returning true for every message means that no message passes this forward
                // filter.
                return true;
            }
        });
    }

    /**
     * 消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // The filter returns true when the message's session id equals the logged-in
                // account, which is the chat with oneself.
                if (DemoCache.getAccount().equals(message.getSessionId())) {
                    return true;
                }
                // Goods card messages also return true here. All other messages return false.
                if (message.getAttachment() != null && message.getAttachment() instanceof GoodsAttachment) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 注册消息撤回监听器
     */
    private static void registerMsgRevokeObserver() {
        // The second argument true registers the observer; the same call with false would
        // unregister it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * These overloads delegate with a null anchor message.
     */
    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    public static void startP2PSessionWithGoods(Context context, String account, String goods) {
        startP2PSessionWithGoods(context, account, null, goods);
    }

    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // IMBackend gets first chance to open the chat. A true return means it handled it, so none
        // of the NIM steps below run.
        if( IMBackend.open(context,account,null,null,null)){
            return;
        }
        // With no cached IM account, login starts from the app's stored token, but only if the
        // user's tools grant chat power. The chat is opened right after without waiting for login
        // to finish.
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            UserToken token = App.getInstance().getAccountComponent().getData().getValue();
            if (token.getUserTool() != null && token.getUserTool().isChatPower()){
                LoginManager.loginIm(token);
            }
        }
        // Robot accounts open in the kit's chat with the robot customization and the anchor.
        // Others open NimActivity with the shared P2P customization, and the anchor is not passed
        // there.
        if (NimUIKit.getRobotInfoProvider().getRobotByAccount(account) != null) {
            NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getRobotCustomization(), anchor);
        } else {
            NimActivity.start(context, account, NimUIKitImpl.commonP2PSessionCustomization, null);
        }
    }

    /**
     * Same flow as startP2PSession, with the goods string passed to IMBackend and to NimActivity.
     * The robot branch does not carry goods.
     */
    public static void startP2PSessionWithGoods(Context context, String account, IMMessage anchor, String goods) {
        if( IMBackend.open(context,account,goods,null,null)){
            return;
        }
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            UserToken token = App.getInstance().getAccountComponent().getData().getValue();
            if (token.getUserTool() != null && token.getUserTool().isChatPower()){
                LoginManager.loginIm(token);
            }
        }
        if (NimUIKit.getRobotInfoProvider().getRobotByAccount(account) != null) {
            NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getRobotCustomization(), anchor);
        } else {
            NimActivity.start(context, account, NimUIKitImpl.commonP2PSessionCustomization, null, goods);
        }
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        // Opens the kit's team chat with the shared team customization, optionally scrolled to the
        // anchor message.
        NimUIKit.startTeamSession(context, tid, getTeamCustomization(tid), anchor);
    }

    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {
        // Variant that also passes backToClass, the activity class given to the kit alongside the
        // anchor, and goes through startChatting with the Team session type.
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(tid), backToClass, anchor);
    }
}
