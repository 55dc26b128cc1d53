/*
 * Glide bitmap transformation that center-crops an image to the target size and then rounds its
 * corners with a fixed radius, which must be greater than zero. equals, hashCode and the disk
 * cache key all depend only on the radius. Two instances with the same radius are therefore
 * treated as the same transformation and share cached results.
 */
package com.priveno.library.load;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

  private static final String TAG = "com.priveno.library.load.RoundedCornersTransformation";
  private static final byte[] KEY_BYTES = TAG.getBytes(Key.CHARSET);

  private final int radius;

  public RoundedCornersTransformation(int roundingRadius) {
    Preconditions
        .checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    radius = roundingRadius;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation other = (RoundedCornersTransformation) o;
      return radius == other.radius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(-569625254, Util.hashCode(radius));
  }

  /**
   * First center-crops the input to the target size, then rounds the corners of the result with the radius.
   */
  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils
        .roundedCorners(pool, TransformationUtils
            .centerCrop(pool, toTransform, outWidth, outHeight), radius);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(KEY_BYTES);
    // The radius is written as four big-endian bytes after the class key; a radius of 8 adds the
    // bytes 00 00 00 08, so each radius gets its own disk cache entry.
    messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }
}
