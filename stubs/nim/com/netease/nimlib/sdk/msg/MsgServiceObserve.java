/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgServiceObserve of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase IM SDK's MsgServiceObserve: the observers of message events. Each
 * observe method registers (true) or removes (false) an observer. MsgService tells them of what
 * happens here; events from the other side (receipts, commands, revokes) are handed in through
 * the notify methods by whatever carries them to this machine.
 */
public class MsgServiceObserve {

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();

    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();

    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();

    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();

    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    private final List<Observer<IMMessage>> revokeObservers = new CopyOnWriteArrayList<>();

    private static <T> void toggle(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> void tell(List<Observer<T>> list, T event) {
        for (Observer<T> observer : list) {
            observer.onEvent(event);
        }
    }

    /**
     * New messages arriving in any session.
     */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    /**
     * A message whose status changed (sent, failed, read).
     */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(statusObservers, observer, register);
    }

    /**
     * Sessions whose last message or unread number changed.
     */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recentObservers, observer, register);
    }

    /**
     * Read receipts from the other side.
     */
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        toggle(receiptObservers, observer, register);
    }

    /**
     * Custom notifications (commands such as typing) from the other side.
     */
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(notificationObservers, observer, register);
    }

    /**
     * Messages taken back by their sender.
     */
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        toggle(revokeObservers, observer, register);
    }

    public void notifyReceiveMessage(List<IMMessage> messages) {
        tell(receiveObservers, messages);
    }

    public void notifyMsgStatus(IMMessage message) {
        tell(statusObservers, message);
    }

    public void notifyRecentContact(List<RecentContact> contacts) {
        tell(recentObservers, contacts);
    }
}
