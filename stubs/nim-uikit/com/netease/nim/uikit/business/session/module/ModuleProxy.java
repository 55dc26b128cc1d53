/*
 * Stand-in for com.netease.nim.uikit.business.session.module.ModuleProxy of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM kit's ModuleProxy: what a chat screen offers to its panels and actions.
 */
public interface ModuleProxy {

    /**
     * Sends a message from the screen's session; false if it was not sent.
     */
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
