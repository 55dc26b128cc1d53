/*
 * Stand-in for com.netease.nim.uikit.business.session.module.MsgForwardFilter of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM kit's MsgForwardFilter: messages that may not be forwarded.
 */
public interface MsgForwardFilter {

    boolean shouldIgnore(IMMessage message);
}
