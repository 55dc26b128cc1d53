/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.model.PhotoInfo of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.media.picker.model;

import java.io.Serializable;

/**
 * Stand-in for the IM kit's PhotoInfo: one picked photo on this device.
 */
public class PhotoInfo implements Serializable {

    private String absolutePath;

    public String getAbsolutePath() {
        return absolutePath;
    }
}
