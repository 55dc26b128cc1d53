/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgService of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK's MsgService. Keeps, per logged-in account, every message sent,
 * saved or received, the unread number of each session and the custom notifications sent; recent
 * contacts are read from these. Nothing leaves this machine: carrying messages to the other side
 * is the backend stand-in's job.
 */
public class MsgService {

    /**
     * setChattingAccount value for "no session on screen".
     */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "none";

    /**
     * setChattingAccount value for "all sessions on screen" (nothing counts as unread).
     */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";

    /**
     * Failure code of a send while no account is logged in.
     */
    public static final int CODE_NOT_LOGGED_IN = 1000;

    private final Map<String, List<IMMessage>> messagesByAccount = new HashMap<>();

    private final Map<String, Map<String, Integer>> unreadByAccount = new HashMap<>();

    private final List<CustomNotification> sentNotifications = new ArrayList<>();

    private final List<MsgAttachmentParser> attachmentParsers = new ArrayList<>();

    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;

    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    private static String owner() {
        String account = NIMClient.getAccount();
        return account == null ? "" : account;
    }

    private List<IMMessage> messages() {
        List<IMMessage> list = messagesByAccount.get(owner());
        if (list == null) {
            list = new ArrayList<>();
            messagesByAccount.put(owner(), list);
        }
        return list;
    }

    private Map<String, Integer> unread() {
        Map<String, Integer> map = unreadByAccount.get(owner());
        if (map == null) {
            map = new HashMap<>();
            unreadByAccount.put(owner(), map);
        }
        return map;
    }

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /**
     * Adds the message, or replaces the stored copy of it; a new incoming message counts as
     * unread unless its session is on screen or its config says otherwise. Observers of status and
     * of recent contacts are told.
     */
    private void store(IMMessage message) {
        List<RecentContact> changed;
        synchronized (this) {
            List<IMMessage> list = messages();
            int index = indexOf(list, message);
            if (index >= 0) {
                list.set(index, message);
            } else {
                list.add(message);
                if (message.getDirect() == MsgDirectionEnum.In && countsAsUnread(message)) {
                    String key = key(message.getSessionId(), message.getSessionType());
                    Integer count = unread().get(key);
                    unread().put(key, count == null ? 1 : count + 1);
                }
            }
            changed = Collections.singletonList(recentOf(message.getSessionId(), message.getSessionType()));
        }
        observe().notifyMsgStatus(message);
        observe().notifyRecentContact(changed);
    }

    private boolean countsAsUnread(IMMessage message) {
        if (message.getConfig() != null && !message.getConfig().enableUnreadCount) {
            return false;
        }
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            return false;
        }
        return !(message.getSessionId().equals(chattingAccount) && message.getSessionType() == chattingType);
    }

    private static int indexOf(List<IMMessage> list, IMMessage message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private RecentContact recentOf(String sessionId, SessionTypeEnum sessionType) {
        IMMessage last = null;
        for (IMMessage message : messages()) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType
                    && (last == null || message.getTime() >= last.getTime())) {
                last = message;
            }
        }
        Integer count = unread().get(key(sessionId, sessionType));
        return last == null ? null : new RecentContact(last, count == null ? 0 : count);
    }

    /**
     * Sends a message: while logged in it is stored as sent; otherwise it is stored as failed and
     * the callback gets CODE_NOT_LOGGED_IN. resend sends a stored (failed) message again.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (NIMClient.getAccount() == null) {
            message.setStatus(MsgStatusEnum.fail);
            store(message);
            return InvocationFuture.failed(CODE_NOT_LOGGED_IN);
        }
        message.setStatus(MsgStatusEnum.success);
        store(message);
        return InvocationFuture.success(null);
    }

    /**
     * Stores a message without sending it; notify also hands it to the receive observers, the way
     * a message that arrives does.
     */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store(message);
        if (notify) {
            observe().notifyReceiveMessage(Collections.singletonList(message));
        }
        return InvocationFuture.success(null);
    }

    /**
     * Stores a status the caller set on a message.
     */
    public void updateIMMessageStatus(IMMessage message) {
        store(message);
    }

    /**
     * Takes a message out of its session.
     */
    public void deleteChattingHistory(IMMessage message) {
        List<RecentContact> changed;
        synchronized (this) {
            int index = indexOf(messages(), message);
            if (index < 0) {
                return;
            }
            messages().remove(index);
            RecentContact recent = recentOf(message.getSessionId(), message.getSessionType());
            changed = recent == null ? Collections.<RecentContact>emptyList() : Collections.singletonList(recent);
        }
        observe().notifyRecentContact(changed);
    }

    /**
     * Sends a custom notification (a command such as "typing"); it is kept, not shown as a
     * message.
     */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        synchronized (this) {
            notification.setFromAccount(NIMClient.getAccount());
            notification.setTime(System.currentTimeMillis());
            sentNotifications.add(notification);
        }
        return InvocationFuture.success(null);
    }

    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParsers.add(parser);
    }

    /**
     * Local word check. The word list comes from the IM server, which this machine doesn't have,
     * so no word is hit: operator 0 with the text unchanged.
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    /**
     * The session on screen: its messages don't count as unread, and its unread number is cleared.
     */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        RecentContact cleared = null;
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
            if (!MSG_CHATTING_ACCOUNT_NONE.equals(account) && !MSG_CHATTING_ACCOUNT_ALL.equals(account)
                    && unread().remove(key(account, sessionType)) != null) {
                cleared = recentOf(account, sessionType);
            }
        }
        if (cleared != null) {
            observe().notifyRecentContact(Collections.singletonList(cleared));
        }
    }

    /**
     * Tells the other side of a one-to-one session that the messages up to this one are read:
     * the received ones are marked read here and the session's unread number is cleared.
     */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        RecentContact cleared;
        synchronized (this) {
            for (IMMessage stored : messages()) {
                if (stored.getSessionId().equals(sessionId) && stored.getSessionType() == SessionTypeEnum.P2P
                        && stored.getDirect() == MsgDirectionEnum.In && stored.getTime() <= message.getTime()
                        && stored.getStatus() == MsgStatusEnum.unread) {
                    stored.setStatus(MsgStatusEnum.read);
                }
            }
            unread().remove(key(sessionId, SessionTypeEnum.P2P));
            cleared = recentOf(sessionId, SessionTypeEnum.P2P);
        }
        if (cleared != null) {
            observe().notifyRecentContact(Collections.singletonList(cleared));
        }
        return InvocationFuture.success(null);
    }

    /**
     * The messages of one session, oldest first.
     */
    public synchronized List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages()) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * One entry per session that has messages, the latest first.
     */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        Map<String, IMMessage> sessions = new LinkedHashMap<>();
        for (IMMessage message : messages()) {
            sessions.put(key(message.getSessionId(), message.getSessionType()), message);
        }
        List<RecentContact> result = new ArrayList<>();
        for (IMMessage message : sessions.values()) {
            result.add(recentOf(message.getSessionId(), message.getSessionType()));
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }
}
