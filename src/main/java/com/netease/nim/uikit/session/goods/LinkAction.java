/*
 * Input-panel action that sends a goods card with a fixed sample title, description, link and
 * picture as a custom message to the current session. The account and session type come from
 * BaseAction. The button uses the send-selector drawable and the msg_type_image label.
 */
package com.netease.nim.uikit.session.goods;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 发送图文链接消息
 */
public class LinkAction extends BaseAction {

    public LinkAction() {
        super(R.drawable.nim_message_button_bottom_send_selector, R.string.msg_type_image);
    }

    @Override
    public void onClick() {
        // No id is set. The attachment packs as type 99, which CustomAttachParser maps back to
        // GoodsAttachment.
        GoodsAttachment attachment = new GoodsAttachment();
        attachment.setTitle("暖冬季欢乐送");
        attachment.setDescribe("家具满1000元减100元再返100元现金券！点击查看详情！");
        attachment.setLink("https://www.baidu.com");
        attachment.setPic("https://images.example/upload_images/goods-sample.png");
        // The third argument is the message's text content, here the prefix "图文链接：" followed by
        // the title.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "图文链接：" + attachment.getTitle(), attachment);
        sendMessage(message);
    }
}
