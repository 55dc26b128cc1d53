package com.netease.nim.uikit.session;

/**
 * Codes for the "type" field. CustomAttachParser switches on them, so the values must stay stable.
 */
public interface CustomAttachmentType {

    int Sticker = 3; // 贴图消息

    int LINK = 7; //图文链接

    int OTHER = 99; //自定义消息

    int GOODS = 100; //商品

}
