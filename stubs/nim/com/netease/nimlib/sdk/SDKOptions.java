package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's SDKOptions: the settings the app hands to NIMClient.config.
 */
public class SDKOptions {

    /**
     * Folder the SDK keeps its files in (recorded audio and copied media).
     */
    public String sdkStorageRootPath;
}
