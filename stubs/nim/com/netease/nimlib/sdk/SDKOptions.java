/*
 * Stand-in for com.netease.nimlib.sdk.SDKOptions of the NetEase IM SDK (NIM), which the registry does not serve.
 */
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
