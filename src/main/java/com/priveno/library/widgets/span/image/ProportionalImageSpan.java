/*
 * Variant of the sized span that can resize again when its drawable is a ProportionalDrawable
 * whose size changes. It keeps the parent's flow: getSize supplies fixedHeight from the font
 * metrics, prepareDrawable scales the drawable to that height with its width kept in proportion,
 * and draw uses those bounds.
 */
package com.priveno.library.widgets.span.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.priveno.library.widgets.span.drawable.ProportionalDrawable;

public class ProportionalImageSpan extends DrawableSpan implements RefreshDrawableProvider {
    /**
     * The drawable that is sized and drawn, kept so that its bounds persist between calls.
     */
    private Drawable cachedDrawable;

    public ProportionalImageSpan(Drawable source) {
        super(source);
    }

    @Override
    protected Drawable prepareDrawable() {
        if (cachedDrawable == null) {
            cachedDrawable = getDrawable();
        }
        Drawable d = cachedDrawable;
        // fixedHeight stays 0 until getSize has read font metrics, so before that the drawable is
        // returned with whatever bounds it already has.
        if (fixedHeight == 0) {
            return d;
        }
        final int originWidth;
        final int originHeight;
        if (d instanceof ProportionalDrawable) {
            ProportionalDrawable proportionalDrawable = (ProportionalDrawable) d;
            // A ProportionalDrawable is sized again whenever it reports a size change, even after
            // the first sizing, and the width and height it reports are used instead of its
            // intrinsic size.
            if (!proportionalDrawable.isSizeChanged()&&boundsSet){
                return d;
            }
            boundsSet = true;
            originWidth = proportionalDrawable.getWidth();
            originHeight = proportionalDrawable.getHeight();
        } else {
            // Any other drawable is sized only once, from its intrinsic size; after that it is
            // returned unchanged.
            if (!boundsSet){
                boundsSet = true;
                originWidth = d.getIntrinsicWidth();
                originHeight = d.getIntrinsicHeight();
            }else {
                return d;
            }
        }
        // Height is fixed and width keeps the aspect ratio, computed in float and truncated: with
        // fixedHeight 38 and a reported size of 200x100, the bounds become 0,0,76,38.
        d.setBounds(new Rect(0, 0,
                (int) (fixedHeight *1.0f*originWidth/originHeight),
                fixedHeight
        ));
        return d;
    }

    public ProportionalImageSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public ProportionalImageSpan(@NonNull Drawable d, @NonNull String source) {
        super(d, source);
    }

    public ProportionalImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public ProportionalImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public ProportionalImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public ProportionalImageSpan(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public ProportionalImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public ProportionalImageSpan(@NonNull Bitmap b) {
        super(b);
    }

    public ProportionalImageSpan(@NonNull Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public ProportionalImageSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public ProportionalImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }
}
