/*
 * Replaces MediaStore.Images.Media.getBitmap so that a picked URI is decoded from the stream the
 * ContentResolver opens for it. Test classes enable it through @Config(shadows = ...).
 */
package com.bravilin.host;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * MediaStore.Images.Media.getBitmap as on a phone: the picture decoded from its file in the media store
 * (Robolectric's own shadow answers a blank 100x100 bitmap, so a QR picture from the album never decodes).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaBitmap {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // Try-with-resources closes the stream even when decoding throws.
        try (InputStream in = resolver.openInputStream(uri)) {
            // BitmapFactory.decodeStream returns null for data it cannot decode, so a caller gets
            // null rather than an exception.
            return BitmapFactory.decodeStream(in);
        }
    }
}
