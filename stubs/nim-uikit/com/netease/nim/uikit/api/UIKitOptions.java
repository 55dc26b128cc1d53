/*
 * Stand-in for com.netease.nim.uikit.api.UIKitOptions of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * Stand-in for the IM kit's UIKitOptions: settings of the chat screens.
 */
public class UIKitOptions {

    /**
     * Longest voice message, in seconds.
     */
    public int audioRecordMaxTime = 120;

    public RecordType audioRecordType = RecordType.AAC;

    /**
     * Whether read receipts are sent and shown.
     */
    public boolean shouldHandleReceipt = true;
}
