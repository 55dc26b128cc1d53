/*
 * Stand-in for the UMeng share image (com.umeng.socialize.media.UMImage), which the registry does not
 * serve: an image given as a file, an address or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final File file;
    private final String url;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
        this.resId = 0;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.file = null;
        this.url = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
