package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's SessionTypeEnum: no session, a one-to-one chat or a team.
 */
public enum SessionTypeEnum {
    None,
    P2P,
    Team
}
