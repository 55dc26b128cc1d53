/*
 * Runs one chat conversation screen on the NIM SDK and UIKit. It builds the message list panel
 * from the fragment arguments, shows incoming messages, and sends text, audio, sticker, image,
 * video and goods-card messages. Outgoing messages go through sendMessage, then the local check in
 * anti, then send, whose callbacks feed the keyword filter and the blacklist handling. Incoming
 * and sent messages are matched against a keyword list, and a match can insert a local warning
 * tip, at most once per hour per session. SDK observers are registered between onStart and onStop,
 * and the session is marked as the chatting account between onResume and onPause.
 */
package com.bravilin.module.message.nim;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseFragment;
import com.bravilin.databinding.FragmentNimMessageBinding;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.KeyboardVisibilityHelper;
import com.bravilin.utils.SimpleTextWatcher;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UiState;
import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.ActionsPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.session.goods.GoodsAttachment;
import com.netease.nim.uikit.utils.SharedPreferencesUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the ModuleProxy that the message panel and actions call back into, receives picker
 * selections as the emoticon listener, and receives the audio recorder's events as its record
 * callback.
 */
public class MessageFragment extends BaseFragment implements ModuleProxy, IEmoticonSelectedListener, IAudioRecordCallback {


    /**
     * Prefix of the preference key that stores the last tip time; the session id is appended so
     * each conversation keeps its own time.
     */
    private static final String LAST_TIP_TIME = "last_tip_time";
    protected static final String TAG = "MessageActivity";
    /**
     * One hour in milliseconds (60 × 60 × 1000), the minimum gap between two keyword tips in one
     * session.
     */
    private static final long TIME_TIP = 3600000L;
    private FragmentNimMessageBinding mBinding;
    private NimViewModel viewModel;
    private AudioRecorder audioMessageHelper;
    /**
     * Set once ActionsPanel.init has run; addActionPanelLayout sets it back to false whenever it
     * inflates a new panel, so initialization runs again.
     */
    public boolean actionPanelBottomLayoutHasSetup;
    public View actionPanelBottomLayout;
    protected SessionTypeEnum sessionType;
    protected String sessionId;
    protected MessageListPanelEx messageListPanel;
    /**
     * Default used until parseIntent replaces it with the customization passed in the arguments;
     * isAllowSendMessage and onStickerSelected read it.
     */
    private SessionCustomization customization = NimUIKitImpl.commonP2PSessionCustomization;
    /**
     * Start and length of the last text change, written by a text watcher in onViewCreated and
     * read by onEmojiSelected so only the inserted range is converted.
     */
    public int mStart;
    public int mCount = 0;

    /**
     * Limits the automatic goods-card send in sendMessage to once for this fragment.
     */
    private boolean isSendGood = false;
    /**
     * Set by the recorder's onRecordStart callback and cleared by onEndAudioRecord; move events
     * and failure toasts are ignored while it is false.
     */
    private boolean started = false;
    private boolean cancelled = false;// 是否主动取消
    private boolean touched = false;// 跟responseEvent 的顺序有关，在显示前结束就不启动
    /**
     * Once sendTip has inserted a tip, onMessageFilter stops calling it for the rest of this
     * fragment's life.
     */
    private boolean hasTip = false;

    /**
     * Null until getFilters parses it in onCreate; onMessageFilter skips all checks while it is
     * null or empty.
     */
    private ArrayList<String> filters = null;

    private Subscription goodsSubscription;

    private List<BaseAction> actions = new ArrayList<>();

    /**
     * Registered with the SDK in onStart and removed in onStop through registerObservers.
     */
    Observer<List<IMMessage>> incomingMessageObserver = this::handleIncomingMessages;

    /**
     * Inflates the actions layout into the root layout only when no panel view exists yet, then
     * makes sure ActionsPanel is initialized for it.
     */
    private void addActionPanelLayout() {
        if (actionPanelBottomLayout == null) {
            View.inflate(getContext(), R.layout.nim_message_activity_actions_layout, mBinding.rootLayout);
            actionPanelBottomLayout = mBinding.getRoot().findViewById(R.id.actionsLayout);
            actionPanelBottomLayoutHasSetup = false;
        }

        initActionPanelLayout();
    }

    /**
     * Runs the SDK's synchronous local sensitive-word check, with "***" as the replacement, and
     * acts on the returned operator. 0 sends unchanged, 1 sends with the replaced text, 2 sends
     * nothing, and 3 sends with the client anti-spam flag set. Any other operator value also sends
     * nothing.
     */
    private void anti(String content, IMMessage shouldSendMessage, IMMessage tipMessage) {
        //同步的形式实现了敏感词检测
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(content, "***");
        int op = result.getOperator();
        if (op == 0) {
            send(shouldSendMessage, tipMessage);
            LogUtils.d("未命中");
        } else if (op == 1) {
            //替换敏感词，结果通过result.getContent()返回
            tipMessage.setContent(result.getContent());
            send(shouldSendMessage, tipMessage);
            LogUtils.d("客户端替换");
        } else if (op == 2) {
            LogUtils.d("客户端拦截");
            //客户端拦截
        } else if (op == 3) {
            tipMessage.setClientAntiSpam(true);
            send(shouldSendMessage, tipMessage);
            LogUtils.d("交给服务器处理");
        }
    }

    /**
     * Copies push text and payload from the UIKit's custom provider when one is registered. Empty
     * content or a null payload leaves the message's own values in place. send calls this before
     * each SDK send.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }


    /**
     * Hides and empties the goods card; onViewCreated wires it to the card's cancel text.
     */
    private void hideGoodsCard(View child) {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.contentLayout.removeAllViews();
    }


    /**
     * Touch handler of the hold-to-talk button. Down prepares and starts the recorder. Move only
     * toggles the cancel hint. Up or cancel ends the recording, discarding it when the finger is
     * outside the button. Returning true consumes the gesture, so the button keeps receiving the
     * later move and up events.
     */
    private boolean responseEvent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // touched records that the finger is down, so onRecordStart can skip the recording
            // views if the finger was lifted before it ran.
            touched = true;
            initAudioRecord();
            onStartAudioRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = false;
            onEndAudioRecord(isCancelled(v, event));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touched = true;
            cancelAudioRecord(isCancelled(v, event));
        }
        return true;
    }


    // 撤销录音
    private void cancelAudioRecord(boolean cancel) {
        // Before onRecordStart has fired there is no recording whose cancel state could change.
        if (!started) {
            return;
        }

        // Only a change between inside and outside updates the hint, so a stream of move events
        // does not restyle the views each time.
        if (cancelled == cancel) {
            return;
        }

        cancelled = cancel;
        updateTimerTip(cancel);
    }

    /**
     * Fills the list lazily with image then video actions; this order fixes the positions that
     * parseIntent assigns and onActivityResult maps back.
     */
    private List<BaseAction> getActionList() {
        if (actions.size() == 0) {
            actions.add(new ImageAction());
            actions.add(new VideoAction());
        }
        return actions;
    }

    /**
     * Parses the "word_filter" preference as a JSON string array and falls back to the built-in
     * array when the preference is empty. The result is cached in filters, so later preference
     * changes are not read by this fragment.
     */
    private ArrayList<String> getFilters() {
        if (filters == null) {
            String mFilters = SharedPreferencesUtils.getString(getContext(), "word_filter", "");
            if (TextUtils.isEmpty(mFilters)) {
                mFilters = "[\"tb\",\"vx\",\"瑕疵\",\"什么码\",\"单号\",\"隔衣试穿\",\"学生党\",\"便宜点\",\"闲鱼\",\"全新\",\"吊牌\",\"全款\",\"下过水\",\"可刀\",\"付款\",\"软妹币\",\"二维码\",\"收款码\",\"QQ\",\"代买\",\"暴富\",\"日赚\",\"兼职\",\"煎职\",\"转账\",\"转转\",\"支付宝\",\"微信\"]";
            }
            filters = GsonUtils.getGson().fromJson(mFilters, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return filters;
    }

    /**
     * SDK observer target for newly received messages: adds them to the list, sends read receipts,
     * then runs the keyword check on each one.
     */
    private void handleIncomingMessages(List list) {
        onMessageIncoming(list);
        for (IMMessage msg : (List<IMMessage>) list) {
            onMessageFilter(msg);
        }

    }

    /**
     * The flag keeps the actions from being registered twice on the same inflated layout.
     */
    private void initActionPanelLayout() {
        if (actionPanelBottomLayoutHasSetup) {
            return;
        }

        ActionsPanel.init(mBinding.getRoot(), getActionList());
        actionPanelBottomLayoutHasSetup = true;
    }


    /**
     * Shows the permission explanation when the microphone is not granted, but still creates the
     * recorder. The recorder is created once, with the UIKit's configured record type and maximum
     * duration, and reports to this fragment.
     */
    private void initAudioRecord() {
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            showMicrophonePermissionDialog();
        }
        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioMessageHelper = new AudioRecorder(getContext(), options.audioRecordType, options.audioRecordMaxTime, this);
        }
    }

    private void initAudioRecordButton() {
        mBinding.sendBar.recordButton.setOnTouchListener((v, event) -> responseEvent(v, event));
    }

    /**
     * True when the raw touch point is left or right of the button, or more than 40 pixels above
     * its top; points below the button count as inside. Example: button at x 100, width 200, top
     * 1500: rawX 350 is past 300 and cancels; rawY 1470 stays inside because it is at least 1460;
     * rawY 1450 cancels.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    /**
     * Moves the cursor to the end of the current text and focuses the input. It is posted 50 ms
     * after the emoji panel toggles so focus returns after the panel change.
     */
    private void restoreInputFocus() {
        if (viewModel.content.get() != null) {
            mBinding.sendBar.inputEditText.setSelection(viewModel.content.get().length());
        }
        mBinding.sendBar.inputEditText.requestFocus();
    }


    /**
     * Handles UI event codes posted by the view model and by the list's scroll listener (code 6).
     * A null state and codes outside 6 to 10 do nothing.
     */
    private void handleUiEvent(UiState uiState) {
        if (uiState == null) return;
        switch (uiState.code) {
            //收起键盘和底部面板
            case 6:
                mBinding.keyboardRoot.collapsePanel();
                KeyboardUtils.hideSoftInput(mBinding.sendBar.inputEditText);
                actionPanelBottomLayout.setVisibility(View.GONE);


                break;
            //键盘显示
            case 7:
                KeyboardUtils.showSoftInput(mBinding.sendBar.inputEditText);


                break;
            //显示表情
            case 8:
                toggleEmojiLayout();

                new Handler().postDelayed(this::restoreInputFocus, 50L);
                actionPanelBottomLayout.setVisibility(View.GONE);

                break;
            // Code 9 sends the current input as a text message. The content is cleared before
            // sendMessage runs; null content sends nothing.
            case 9:
                if (viewModel.content.get() != null) {
                    IMMessage message = createTextMessage(viewModel.content.get().toString());
                    viewModel.content.set(null);
                    sendMessage(message);
                }

                break;
            //显示底部功能区域
            case 10:
                mBinding.keyboardRoot.collapsePanel();
                mBinding.keyboardPanel.togglePanelView(actionPanelBottomLayout.getId(), mBinding.keyboardRoot.isKeyboardShowing(), mBinding.sendBar.inputEditText);
                actionPanelBottomLayout.setVisibility(View.VISIBLE);
                // Opening the actions panel also scrolls the message list to its newest item.
                onInputPanelExpand();
                break;
        }

    }


    /**
     * Decides whether a message should raise the tip and, when it does, stores the current time
     * under the per-session key. Example: with the last tip stored at time T, a matching message
     * at T + 30 min fails the one-hour check. One at T + 2 h passes, unless its own time is
     * earlier than T.
     */
    private boolean needTip(IMMessage msg) {
        String tipTimeKey = LAST_TIP_TIME + msg.getSessionId();
        Context context = getContext();
        if (context == null) return false;
        // A missing key reads as 0, which the keyword loop treats as never tipped.
        long lastTipTime = SPUtils.getInstance().getLong(tipTimeKey, 0);
        boolean tipNeeded = false;
        // Each keyword is matched case-insensitively as a substring of the message text; the loop
        // stops at the first empty entry.
        for (int i = 0; i < filters.size() && !TextUtils.isEmpty(filters.get(i)); i++) {
            if (msg.getContent().toLowerCase().contains(filters.get(i).toLowerCase()) && ((System.currentTimeMillis() - lastTipTime > TIME_TIP) || lastTipTime == 0)) {
                tipNeeded = true;
                break;
            }
        }


        //重复进入时，最新消息的时间小于上次时间
        if (msg.getTime() < lastTipTime) tipNeeded = false;

        //一个小时时间没过，不显示。
        if (System.currentTimeMillis() - lastTipTime < TIME_TIP) tipNeeded = false;
        if (tipNeeded) {
            SPUtils.getInstance().put(tipTimeKey, System.currentTimeMillis());
        }


        return tipNeeded;
    }

    /**
     * Clears the keep-screen-on flag set in onStartAudioRecord, passes the cancel decision to the
     * recorder, and resets the button and timer views.
     */
    private void onEndAudioRecord(boolean cancel) {
        started = false;
        // setFlags with value 0 and mask FLAG_KEEP_SCREEN_ON clears only that flag.
        getActivity().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.completeRecord(cancel);
        mBinding.sendBar.recordButton.setText(R.string.record_audio);
        mBinding.sendBar.recordButton.setBackgroundResource(R.drawable.nim_message_input_edittext_box);
        stopAudioRecordAnim();
    }

    /**
     * Shared keyword check for received messages, sent messages and messages reported by the list
     * panel. needTip runs before hasTip is tested, so a matching message still updates the stored
     * tip time after a tip was already shown.
     */
    private void onMessageFilter(IMMessage message) {
        if (message.getContent() == null) return;
        if (filters == null || filters.isEmpty()) return;

        if (needTip(message) && !hasTip) {
            sendTip();
        }
    }

    /**
     * Empty lists are skipped, so no receipt is sent for them.
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.onIncomingMessage(messages);
        messageListPanel.sendReceipt();
    }

    /**
     * Keeps the screen on, starts the recorder and resets the cancel state for the new gesture;
     * started only turns true when the recorder calls onRecordStart.
     */
    private void onStartAudioRecord() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        cancelled = false;
    }

    /**
     * Reads "account", "type", the optional "anchor" message and "customization" from the
     * arguments. It then creates the list panel, or reloads the existing one with a new container.
     * It needs non-null arguments and mBinding, which is why onViewCreated calls it.
     */
    private void parseIntent() {
        Bundle bundle = getArguments();
        sessionId = bundle.getString("account");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        // If the argument is missing, customization becomes null, and onStickerSelected then sends
        // nothing.
        customization = (SessionCustomization) bundle.getSerializable("customization");
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, mBinding.getRoot(), anchor, false, false);
        } else {
            messageListPanel.reload(container, anchor);
        }


        // Gives each action its list position and the session container; onActivityResult routes
        // results back through the same positions.
        for (int i = 0; i < getActionList().size(); i++) {
            getActionList().get(i).setIndex(i);
            getActionList().get(i).setContainer(container);
        }

        initAudioRecordButton();

        showGoodsInfo();
        // Messages the panel reports through this listener go through the same keyword check.
        messageListPanel.setOnMessageFilterListener(message -> {


            onMessageFilter(message);


        });
    }


    /**
     * Shows the recording overlay and restarts the chronometer from zero by setting its base to
     * now.
     */
    private void playAudioRecordAnim() {
        mBinding.panelContainer.setVisibility(View.VISIBLE);
        mBinding.recordTimer.setBase(SystemClock.elapsedRealtime());
        mBinding.recordTimer.start();
    }

    private void onPanelStatusChange(boolean isExpand, int expandHeight) {
        if (isExpand) {
            onInputPanelExpand();
        }
    }

    /**
     * Returns true when a tip message is among the last 49 list items, so sendTip adds no second
     * tip close to it. Example: with 100 items, a tip at index 51 counts (51 > 50) and one at
     * index 50 does not. A null item list counts as no tip.
     */
    private boolean reCheckTip() {
        if (messageListPanel.getItems() == null) return false;
        for (int i = messageListPanel.getItems().size() - 1; i >= 0; i--) {
            if (messageListPanel.getItems().get(i).getMsgType() == MsgTypeEnum.tip) {
                if (i > messageListPanel.getItems().size() - 50) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refreshes receipt state in the list whenever the SDK reports read receipts.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            messageListPanel.receiveReceipt();
        }
    };


    /**
     * Adds or removes both observers with the same flag, keeping the onStart and onStop calls
     * symmetric. The receipt observer is only touched when the UIKit receipt option is on.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);

        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }

    }

    /**
     * Hides the card before sending the goods as a custom message titled with the goods title.
     * Because the card is already gone, the visibility test in sendMessage does not trigger a
     * second goods send.
     */
    private void sendGoodsMessage(GoodsAttachment goods, View child) {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.contentLayout.removeAllViews();
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, goods.getTitle(), goods);
        sendMessage(message);
    }

    /**
     * Sends to the server and the local database after adding push config. message0 is what the
     * blacklist handling updates on failure; sendMessage passes the same object for both. On
     * success the sent message goes through the keyword check, so the user's own text can also
     * raise the tip.
     */
    private void send(IMMessage message0, IMMessage message) {
        appendPushConfig(message);
        // send message to server and save to db
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onException(Throwable throwable) {
                ToastUtils.showLong("消息发送失败 错误信息" + throwable.getMessage());
            }

            @Override
            public void onSuccess(Void param) {
                onMessageFilter(message);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showLong("消息发送失败 code=" + code);
                sendFailWithBlackList(code, message0);
            }
        });
    }

    /**
     * Sends a custom notification, not a stored message, with content {"id": content} and with
     * push and unread counting off. It is sent with "1" while typing, throttled, and with "2" on
     * every sendMessage.
     */
    private void sendCommand(String content) {
        CustomNotification command = new CustomNotification();
        command.setSessionId(sessionId);
        command.setSessionType(sessionType);

        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        command.setConfig(config);

        JSONObject json = new JSONObject();
        json.put("id", content);
        command.setContent(json.toString());
        //发送自定义通知
        NIMClient.getService(MsgService.class).sendCustomNotification(command);
    }

    /**
     * Acts only on code 7101. It marks the failed message as sent, refreshes the list, and saves a
     * local tip with the blacklist text with notify on. The tip does not raise the unread count.
     * Other codes get only the toast shown in send.
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        if (code != 7101) {
            return;
        } else {
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();

            // 如果对方账号已被拉入黑名单，发送消息失败，同时本地插入被对方拒收的tip消息
            // 创建一条tip消息
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            // 更新到DB并添加到界面
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * Inserts the fixed warning as a local tip marked read and not counted as unread. It is saved
     * without notifying observers and added to the list directly through onMsgSend. hasTip then
     * blocks further tips in this fragment.
     */
    private void sendTip() {
        if (reCheckTip()) return;
        String tipText = "涉及物品交易请走正规交易平台，切勿私下转账，因私下转账交易导致钱、物丢失，平台概不负责。";
        IMMessage message = MessageBuilder.createTipMessage(sessionId, sessionType);
        message.setContent(tipText);
        message.setStatus(MsgStatusEnum.read);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);
        hasTip = true;
    }

    /**
     * Set true by each sendMessage and false after each typing notification.
     */
    private boolean sendTypingCommand = true;
    private long typingTime = 0;

    /**
     * Sends the typing notification at most once per 5000 ms. typingTime starts at 0, so the first
     * keystroke sends. Example: after a send at t, a keystroke at t + 3 s is skipped and one at t
     * + 6 s sends. Nothing is sent in a chat with one's own account.
     */
    private void sendTypingCommand() {
        if (sessionId.equals(NimUIKit.getAccount())) {
            return;
        }

        if (System.currentTimeMillis() - typingTime > 5000) {
            typingTime = System.currentTimeMillis();
            sendCommand("1");
            sendTypingCommand = false;
        }
    }

    /**
     * Copies the received fields into a new attachment for the send click, then fills the card
     * views with the title, the price text from the describe field and the picture loaded with
     * Glide, and shows the card.
     */
    private void showGoods(GoodsAttachment goodsAttachment) {
        GoodsAttachment attachment = new GoodsAttachment();
        attachment.setId(goodsAttachment.getId());
        attachment.setPic(goodsAttachment.getPic());
        attachment.setLink(goodsAttachment.getLink());
        attachment.setTitle(goodsAttachment.getTitle());
        attachment.setDescribe(goodsAttachment.getDescribe());
        mBinding.recordStatusText.setText(goodsAttachment.getTitle());
        mBinding.recordTipText.setText(getContext().getString(R.string.text_price, goodsAttachment.getDescribe()));
        Glide.with(this).load(goodsAttachment.getPic()).into(mBinding.emoticonButton);
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.recordTimeText.setOnClickListener(v -> sendGoodsMessage(attachment, v));

    }

    /**
     * Requests goods info only when the arguments carry "mType". The request runs on the IO
     * scheduler and delivers on the main thread. A result that is not ok, or has no data, shows
     * nothing. onDestroyView cancels the subscription.
     */
    private void showGoodsInfo() {
        if (getArguments() == null) return;
        if (getArguments().getString("mType") == null) return;
        String mType = getArguments().getString("mType");
        String mId = getArguments().getString("mId");
        goodsSubscription = App.getService(SearchAndSystemService.class).getGoodsMessage(mId, mType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ServerResult<GoodsAttachment>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getContext());
            }

            @Override
            public void onNext(ServerResult<GoodsAttachment> result) {
                if (result.isOk() && result.getData() != null) {
                    showGoods(result.getData());
                }
            }
        });
    }

    /**
     * 显示录音权限使用说明dialog
     */
    private void showMicrophonePermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle("温馨提示")
                .setMessage("发送语音需要获取您的麦克风权限，拒绝权限会影响该功能使用。您也可以到“设置-应用-示例应用-权限”中手动授予或取消权限。")
                .setPositiveButton("去授权", (dialogInterface, i) -> requestMicrophonePermission(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    ToastUtils.showLong("您也可以到“设置-应用-示例应用-权限”中手动授予麦克风权限");
                }).create();
        dialog.show();
    }

    /**
     * Hides the overlay, stops the chronometer and resets its base, so the next recording starts
     * at zero.
     */
    private void stopAudioRecordAnim() {
        mBinding.panelContainer.setVisibility(View.GONE);
        mBinding.recordTimer.stop();
        mBinding.recordTimer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Binds the picker to this listener and toggles its panel against the current keyboard state.
     */
    private void toggleEmojiLayout() {
        mBinding.emoticonPicker.show(this);
        mBinding.keyboardPanel.togglePanelView(R.id.emoticon_picker_view, mBinding.keyboardRoot.isKeyboardShowing(), mBinding.sendBar.inputEditText);
    }

    /**
     * Requests the microphone permission group; a denial only shows a toast. The dialog is
     * dismissed as soon as the request has started.
     */
    private void requestMicrophonePermission(DialogInterface dialogInterface, int which) {
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showLong("您也可以到“设置-应用-示例应用-权限”中手动授予麦克风权限");
            }

            @Override
            public void onGranted() {
            }
        }).request();
        dialogInterface.dismiss();
    }

    // 更新上滑取消录音的提示
    private void updateTimerTip(boolean cancel) {
        // Outside the button the cancel tip text and red background are shown; otherwise the
        // normal hint with no background.
        if (cancel) {
            mBinding.recordHint.setText(R.string.recording_cancel_tip);
            mBinding.recordCancelLayout.setBackgroundResource(R.drawable.nim_cancel_record_red_bg);
        } else {
            mBinding.recordHint.setText(R.string.recording_cancel);
            mBinding.recordCancelLayout.setBackgroundResource(0);
        }
    }

    protected IMMessage createTextMessage(String content) {
        return MessageBuilder.createTextMessage(sessionId, sessionType, content);
    }

    public NimViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 是否允许发送消息
     */
    protected boolean isAllowSendMessage(final IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    //是否正在正在录音
    public boolean isRecording() {
        // False before the recorder has been created.
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Bits 8–15 of the request code hold the action position plus one, and the low 8 bits hold
        // the action's own code. Example: 0x0203 becomes 0x02030000 and then 2, so position 1 (the
        // video action) receives code 3. The right shift is signed, so a set bit 15 gives a
        // negative value and fails the range check. A value of 0 means no action owns the result.
        int typeIndex = ((requestCode << 16) >> 24);
        if (typeIndex != 0) {
            int index = typeIndex - 1;
            if (index < 0 | index >= getActionList().size()) {
                return;
            }
            BaseAction action = getActionList().get(index);

            if (action != null) {
                action.onActivityResult(requestCode & 0xFF, resultCode, data);
            }
        }

        // The list panel receives the full, unsplit request code.
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lets the message panel consume back first; onKeyDown decides what happens otherwise.
     */
    public boolean onBackPressed() {
        return messageListPanel.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view model is created for each fragment and observes its lifecycle; onDestroy removes
        // the observer.
        viewModel = new NimViewModel(App.getInstance().getApplication());
        getLifecycle().addObserver(viewModel);

        // Loads the keyword list before onStart registers the message observer.
        getFilters();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNimMessageBinding.inflate(inflater, container, false);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a pending goods result from being delivered after the views are
        // gone.
        if (goodsSubscription != null) {
            goodsSubscription.unsubscribe();
            goodsSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the recorder, then the list panel, then detaches the view model.
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }

        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }

        super.onDestroy();
    }

    @Override
    public void onEmojiSelected(String key) {
        SpXEditText editText = mBinding.sendBar.inputEditText;
        // The picker's "/DEL" key becomes a DEL down and up pair, so the input deletes as it would
        // for a real key press.
        if (key.equals("/DEL")) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        } else {
            // Replaces the current selection, or inserts at the cursor, with the key; start is
            // clamped to 0 when the input has no cursor (selection −1).
            int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
            int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
            start = (start < 0) ? 0 : start;
            if (editText.getText() != null) {
                editText.getText().replace(start, end, key);

                // Editable.replace notifies text watchers synchronously, so mStart and mCount now
                // describe the inserted key. Example: a 4-character key inserted at 5 gives mStart
                // 5 and mCount 4, and only that range is converted to emoticon images.
                MoonUtil.replaceEmoticons(getContext(), editText.getText(), mStart, mCount);
            }
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * Back is always consumed. If the list panel does not handle it, the keyboard is hidden and
     * the host activity finishes. Other keys return false so the caller handles them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!onBackPressed()) {
                KeyboardUtils.hideSoftInput(getActivity());
                getActivity().finish();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the chatting account while paused; onResume sets it again.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordFail() {
        // Failures before recording has started show no toast.
        if (started) {
            ToastHelper.showToast(getContext(), R.string.recording_error);
        }
    }

    /**
     * At the time limit the overlay is hidden and a dialog opens. OK passes true and the maximum
     * time to handleEndRecord; cancel does nothing.
     */
    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        stopAudioRecordAnim();
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                audioMessageHelper.handleEndRecord(true, maxTime);
            }
        };

        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), "", getActivity().getString(R.string.recording_max_time), false, listener).show();
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {

        // started turns true even when the finger is already up, so a later end still resets
        // state. The recording views appear only while touched is still true.
        started = true;

        LogUtils.d("onRecord-->", touched);

        if (!touched) return;

        mBinding.sendBar.recordButton.setText(R.string.record_audio_end);
        mBinding.sendBar.recordButton.setBackgroundResource(R.drawable.nim_message_input_edittext_box_pressed);
        updateTimerTip(false);
        playAudioRecordAnim();

    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        IMMessage audioMessage = MessageBuilder.createAudioMessage(sessionId, sessionType, audioFile, audioLength);
        sendMessage(audioMessage);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (messageListPanel != null) {
            messageListPanel.onResume();
        }

        // Marks this session as the chatting account, and makes the volume keys control the
        // voice-call stream while the chat is visible.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerObservers(true);
    }

    /**
     * The customization builds the sticker attachment; without one, nothing is sent.
     */
    @Override
    public void onStickerSelected(String categoryName, String sticker) {
        if (customization != null) {
            MsgAttachment attachment = customization.createStickerAttachment(categoryName, sticker);
            sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, "贴图消息", attachment));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Observers stop with the fragment. Any created recorder is ended with cancel true, even
        // when nothing is recording, so no recording continues off screen.
        registerObservers(false);
        if (audioMessageHelper != null) {
            onEndAudioRecord(true);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The card's cancel text hides the goods card without sending it.
        mBinding.recordCancelText.setOnClickListener(v -> hideGoodsCard(v));
        //UIKit自身逻辑的初始化
        parseIntent();

        // Observed with the view lifecycle, so UI events stop reaching views once they are
        // destroyed.
        viewModel.uiEventLiveData.observe(getViewLifecycleOwner(), uiState -> handleUiEvent(uiState));
        // Records the range of each text change for onEmojiSelected.
        mBinding.sendBar.inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mStart = start;
                mCount = count;
            }
        });
        // When the keyboard appears, the list scrolls to the bottom and the actions panel is
        // hidden.
        KeyboardVisibilityHelper.register(getActivity(), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                onInputPanelExpand();
                actionPanelBottomLayout.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        mBinding.keyboardPanel.setOnPanelStatusListener((isExpand, expandHeight) -> onPanelStatusChange(isExpand, expandHeight));
        addActionPanelLayout();
        // Lets the picker show stickers as well as emoji.
        mBinding.emoticonPicker.setWithSticker(true);
        // Each text change may send the throttled typing notification.
        mBinding.sendBar.inputEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                sendTypingCommand();
            }
        });
        mBinding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling of the list posts code 6, which collapses the keyboard and
                // panels.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.uiEventLiveData.setValue(new UiState(6));
                }
                LogUtils.d("state-->" + newState);
            }
        });

    }

    @Override
    public boolean sendMessage(IMMessage message) {
        sendTypingCommand = true;
        sendCommand("2");

        if (isAllowSendMessage(message)) {
            NIMAntiSpamOption option = new NIMAntiSpamOption();
            option.enable = false;
            message.setNIMAntiSpamOption(option);
            message.setNIMAntiSpamOption(option);
            anti(message.getContent(), message, message);
        } else {
            // A refused message is replaced by a local tip saved as sent; the original is never
            // sent.
            message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());

            message.setContent("该消息包含违规词汇，无法发送");

            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        }

        messageListPanel.onMsgSend(message);
        // The first send while the goods card shows also sends the goods. isSendGood is set before
        // the click, so the nested sendMessage call from sendGoodsMessage does not repeat it.
        if (!isSendGood && mBinding.contentLayout.getVisibility() == View.VISIBLE) {
            isSendGood = true;
            mBinding.recordTimeText.performClick();
        }
        return true;

    }

    @Override
    public void shouldCollapseInputPanel() {
    }
}
