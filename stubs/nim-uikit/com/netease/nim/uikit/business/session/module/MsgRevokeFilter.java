/*
 * Stand-in for com.netease.nim.uikit.business.session.module.MsgRevokeFilter of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM kit's MsgRevokeFilter: messages whose revoking is ignored.
 */
public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
