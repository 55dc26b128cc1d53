/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.CustomNotificationConfig of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's CustomNotificationConfig: switches of a custom notification.
 */
public class CustomNotificationConfig implements Serializable {

    public boolean enablePush = true;

    public boolean enableUnreadCount = true;
}
