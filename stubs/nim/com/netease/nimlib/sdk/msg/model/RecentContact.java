/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.RecentContact of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Stand-in for the NetEase IM SDK's RecentContact: one session with its last message and its
 * unread number.
 */
public class RecentContact {

    private final IMMessage lastMessage;

    private final int unreadCount;

    /**
     * In the SDK, RecentContact is an interface; this stub is a class that takes every value
     * except the unread count from one last message.
     */
    public RecentContact(IMMessage lastMessage, int unreadCount) {
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return lastMessage.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return lastMessage.getSessionType();
    }

    public String getContent() {
        return lastMessage.getContent();
    }

    public MsgTypeEnum getMsgType() {
        return lastMessage.getMsgType();
    }

    public MsgStatusEnum getMsgStatus() {
        return lastMessage.getStatus();
    }

    public long getTime() {
        return lastMessage.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
