/*
 * Stand-in for com.netease.nim.uikit.business.session.module.list.MessageListPanelEx of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM kit's MessageListPanelEx: the message list of a chat screen. It fills the
 * RecyclerView found in the screen's view with the session's messages from the SDK, follows their
 * status while the screen is shown, and adds the messages it is handed (sent or arrived).
 */
public class MessageListPanelEx {

    /**
     * Sees each message loaded from the session's history.
     */
    public interface OnMessageFilterListener {
        void onMessageFilter(IMMessage message);
    }

    private Container container;

    private final boolean recordOnly;

    private final List<IMMessage> items = new ArrayList<>();

    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter(items);

    private final RecyclerView messageListView;

    private OnMessageFilterListener filterListener;

    private final Observer<IMMessage> statusObserver = this::onMessageStatusChange;

    /**
     * anchor: the message to scroll to (else the latest); recordOnly: a read-only history, which
     * sends no read receipts; remote: load from the server's history, which isn't here, so the
     * local history is loaded either way.
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.recordOnly = recordOnly;
        messageListView = findList(rootView);
        messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        messageListView.setAdapter(adapter);
        load(anchor);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean inSession(IMMessage message) {
        return message.getSessionId().equals(container.account) && message.getSessionType() == container.sessionType;
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private void load(IMMessage anchor) {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryMessageList(container.account, container.sessionType));
        adapter.notifyDataSetChanged();
        int index = anchor == null ? -1 : indexOf(anchor);
        if (index >= 0) {
            messageListView.scrollToPosition(index);
        } else {
            scrollToBottom();
        }
    }

    private void onMessageStatusChange(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public List<IMMessage> getItems() {
        return items;
    }

    /**
     * Loads another session (or the same again) into the list.
     */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        load(anchor);
    }

    /**
     * A message this screen sent or saved: added at the end, or redrawn if already listed.
     */
    public void onMsgSend(IMMessage message) {
        if (!inSession(message)) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
            scrollToBottom();
        }
    }

    /**
     * Messages that arrived: those of this session not yet listed are added.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (inSession(message) && indexOf(message) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * Tells the other side of a one-to-one chat that everything received so far is read.
     */
    public void sendReceipt() {
        if (recordOnly || container.sessionType != SessionTypeEnum.P2P || !NimUIKitImpl.getOptions().shouldHandleReceipt) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.In && message.getMsgType() != MsgTypeEnum.tip) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    /**
     * The other side read messages: the rows are drawn again.
     */
    public void receiveReceipt() {
        refreshMessageList();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Each message in the list so far goes through the listener (tips excepted), then each one
     * loaded later.
     */
    public void setOnMessageFilterListener(OnMessageFilterListener listener) {
        filterListener = listener;
        for (IMMessage message : new ArrayList<>(items)) {
            if (message.getMsgType() != MsgTypeEnum.tip) {
                listener.onMessageFilter(message);
            }
        }
    }

    /**
     * Back to the screen: messages stored while it was away are loaded, and status changes are
     * followed again.
     */
    public void onResume() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        int before = items.size();
        load(null);
        if (filterListener != null) {
            for (int i = before; i < items.size(); i++) {
                if (items.get(i).getMsgType() != MsgTypeEnum.tip) {
                    filterListener.onMessageFilter(items.get(i));
                }
            }
        }
    }

    public void onPause() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        messageListView.setAdapter(null);
    }

    /**
     * Whether back closed something of the list; the list opens nothing (no selection mode here).
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Results for screens the list started; it starts none (no forwarding here).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
