/*
 * Stand-in for com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM kit's NimMessageRevokeObserver: a revoked message is taken out of its
 * session and a tip saying so takes its place, unless the revoke filter ignores it.
 */
public class NimMessageRevokeObserver implements Observer<IMMessage> {

    @Override
    public void onEvent(IMMessage message) {
        if (message == null) {
            return;
        }
        if (NimUIKitImpl.getMsgRevokeFilter() != null && NimUIKitImpl.getMsgRevokeFilter().shouldIgnore(message)) {
            return;
        }
        MsgService service = NIMClient.getService(MsgService.class);
        service.deleteChattingHistory(message);
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(message.getDirect() == MsgDirectionEnum.Out ? "你撤回了一条消息" : "对方撤回了一条消息");
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        service.saveMessageToLocal(tip, true);
    }
}
