/*
 * Image span that scales its drawable to the height of the surrounding font and reports the scaled
 * width as its advance. Scaling happens only after getSize has run: it records descent minus
 * ascent in fixedHeight, and prepareDrawable then sets the drawable's bounds once. draw places the
 * drawable from the font's ascent line, or draws the text itself when the span's range starts with
 * an ellipsis character.
 */
package com.priveno.library.widgets.span.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.priveno.library.widgets.span.marker.SnapSpan;

public class SizedImageSpan extends ImageSpan implements SnapSpan {

    private static final char ELLIPSIS_CHARS[] = new char[]{'\u2026'};
    private static final char TWO_DOT_LEADER_CHARS[] = new char[]{'\u2025'};

    /**
     * Set once bounds have been applied. It is shared with subclasses, which decide for themselves
     * when to size again.
     */
    protected boolean boundsSet = false;
    protected int fixedHeight = 0;
    /**
     * The drawable that is sized and drawn, kept so that its bounds persist between calls.
     */
    private Drawable cachedDrawable;

    public SizedImageSpan(Drawable source) {
        super(source);
    }

    /**
     * Caches the first getDrawable result so that bounds set here persist between getSize and
     * draw. Sizing happens only once, so later changes to fixedHeight do not resize the drawable.
     */
    protected Drawable prepareDrawable() {
        if (cachedDrawable == null) {
            cachedDrawable = getDrawable();
        }
        Drawable drawable = cachedDrawable;
        if (fixedHeight == 0) {
            return drawable;
        }
        if (!boundsSet) {
            boundsSet = true;
            final int originWidth = drawable.getIntrinsicWidth();
            final int originHeight = drawable.getIntrinsicHeight();
            drawable.setBounds(new Rect(0, 0,
                    (int) ((float) fixedHeight * originWidth / originHeight),
                    fixedHeight
            ));
        }
        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Assumes start is less than end, since charAt(0) needs a non-empty range.
        String showText = text.toString().substring(start,end);
        // When the span's first character is an ellipsis or a two-dot leader, the characters are
        // drawn as text with the given paint in place of the image.
        if (ELLIPSIS_CHARS[0] == showText.charAt(0)||TWO_DOT_LEADER_CHARS[0]==showText.charAt(0)){
            canvas.save();
            canvas.drawText(showText,x,y,paint);
            canvas.restore();
        }else{
            Drawable drawable = prepareDrawable();
            canvas.save();
            // y is the baseline and ascent is negative, so the top sits on the font's ascent line:
            // with y 100, ascent -30 and descent 8, the 38-pixel-high drawable spans 70 to 108.
            int transY = y + paint.getFontMetricsInt().ascent;
            canvas.translate(x, transY);
            try {
                drawable.draw(canvas);
                canvas.restore();
            }catch (Exception e){
                LogUtils.e("error-->"+e.getMessage());
            }
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is only checked for null and never written, so the line's height comes from the text,
        // not the image. With ascent -30 and descent 8, fixedHeight becomes 38.
        if (fm != null && paint.getFontMetricsInt() != null) {
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            fixedHeight = metricsInt.descent - metricsInt.ascent;
        }
        Drawable drawable = prepareDrawable();
        Rect rect = drawable.getBounds();
        // The advance is the right edge of the bounds; before any sizing it comes from whatever
        // bounds the drawable already had.
        return rect.right;
    }

    public SizedImageSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public SizedImageSpan(@NonNull Drawable d, @NonNull String source) {
        super(d, source);
    }

    public SizedImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public SizedImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public SizedImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public SizedImageSpan(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public SizedImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public SizedImageSpan(@NonNull Bitmap b) {
        super(b);
    }

    public SizedImageSpan(@NonNull Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public SizedImageSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public SizedImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }
}
