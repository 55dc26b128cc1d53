/*
 * Extends the sized image span so that the drawable it shows can be handed to a watcher that wants
 * refresh callbacks. getRefreshDrawable goes through prepareDrawable, so it yields the same cached
 * instance that the span sizes and draws. Each constructor only passes its arguments to the
 * matching parent constructor.
 */
package com.priveno.library.widgets.span.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.priveno.library.widgets.span.drawable.RefreshableDrawable;

public class DrawableSpan extends SizedImageSpan implements RefreshDrawableProvider {

    public DrawableSpan(Drawable d) {
        super(d);
    }

    /**
     * Returns null when the prepared drawable is not a RefreshableDrawable. prepareDrawable caches
     * the first getDrawable result, so repeated calls return one instance, and registration and
     * later unregistration reach the same object. Calling this can also set the drawable's bounds
     * once a height is known.
     */
    @Override
    public RefreshableDrawable getRefreshDrawable() {
        Drawable drawable = prepareDrawable();
        return drawable instanceof RefreshableDrawable ? (RefreshableDrawable) drawable : null;
    }

    public DrawableSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public DrawableSpan(@NonNull Drawable d, @NonNull String source) {
        super(d, source);
    }

    public DrawableSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public DrawableSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public DrawableSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public DrawableSpan(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public DrawableSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public DrawableSpan(@NonNull Bitmap b) {
        super(b);
    }

    public DrawableSpan(@NonNull Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public DrawableSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public DrawableSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }
}
