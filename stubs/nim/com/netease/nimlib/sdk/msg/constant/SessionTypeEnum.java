/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.SessionTypeEnum of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's SessionTypeEnum: no session, a one-to-one chat or a team.
 */
public enum SessionTypeEnum {
    /**
     * The SDK also has System and ChatRoom session types, which this stub lacks.
     */
    None,
    P2P,
    Team
}
