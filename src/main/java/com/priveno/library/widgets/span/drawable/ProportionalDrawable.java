/*
 * Tracks the intrinsic size of the wrapped drawable and raises a one-shot flag whenever that size
 * changes; a consumer reads the flag through isSizeChanged. Width and height are stored before
 * super.setDrawable because that call triggers refresh, so the refreshed consumers already see the
 * new size.
 */
package com.priveno.library.widgets.span.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 按原图宽高比例显示的可刷新图片：记下当前图片的宽高，换图后宽高不同时标记为已变化，
 * 由ProportionalImageSpan据此重新计算大小。
 */
public class ProportionalDrawable extends RefreshableDrawable {

    private int width;
    private int height;
    private boolean sizeChanged;

    public ProportionalDrawable(@Nullable Drawable drawable) {
        super(drawable);
    }

    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        // A null drawable and negative intrinsic sizes (no fixed size) both count as 0.
        int newWidth = drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : 0;
        int newHeight = drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 0;
        if (newWidth != width || newHeight != height) {
            width = newWidth;
            height = newHeight;
            // Example: swapping a 0x0 placeholder for a 120x80 image sets the flag; a later 120x80
            // image does not.
            sizeChanged = true;
        }
        super.setDrawable(drawable);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 宽高自上次询问以来是否变过；询问后清除标记
     */
    public boolean isSizeChanged() {
        // Reading clears the flag, so only the first caller after a change gets true.
        boolean changed = sizeChanged;
        sizeChanged = false;
        return changed;
    }
}
