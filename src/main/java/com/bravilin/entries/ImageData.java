/*
 * Holds one image's URL, size, width and height in public fields set by the constructor, and
 * implements Serializable.
 */
package com.bravilin.entries;

import java.io.Serializable;

public class ImageData implements Serializable {
    public String mUrl = "";
    public long mSize;
    public int mWidth;
    public int mHeight;
    public ImageData(String aUrl, long aSize, int aWidth, int aHeight) {
        this.mUrl = aUrl;
        this.mSize = aSize;
        this.mWidth = aWidth;
        this.mHeight = aHeight;
    }
}
