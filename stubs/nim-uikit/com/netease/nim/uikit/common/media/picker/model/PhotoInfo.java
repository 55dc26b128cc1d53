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

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
