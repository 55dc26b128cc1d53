/*
 * A Glide transformation that centre-crops to the requested size and then rounds the corners by a
 * radius in pixels; a radius of 0 gives a plain centre-crop. The cache key, equals and hashCode
 * all depend only on the radius. Glide therefore treats two instances with the same radius as the
 * same transform and keys cached results per radius.
 */
package com.bravilin.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.bravilin.utils.RoundedCornersTransform";
    /**
     * The fixed ID bytes make this transform's cache key differ from that of other transforms
     * using the same radius.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private int radius;

    public RoundedCornersTransform(int radius){
        this.radius=radius;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (radius==0) return TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight);
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight), radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the ID, e.g. radius 6 adds 00 00 00
        // 06.
        byte[] radiusData  = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines a fixed seed with the radius hash, consistent with equals, which compares only
        // the radius.
        return Util.hashCode(-569625254, Util.hashCode(radius));
    }
}
