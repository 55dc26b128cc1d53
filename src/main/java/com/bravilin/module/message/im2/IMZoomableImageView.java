/*
 * Multi-touch zoomable image view whose releaseBitmap override has an empty body, leaving bitmaps
 * handed to it unreleased.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class IMZoomableImageView extends MultiTouchZoomableImageView {
  public IMZoomableImageView(Context context) { super(context); }

  @Override
  protected void releaseBitmap(Bitmap bitmap) {
    // Intentionally does not recycle the bitmap.
  }
}
