/*
 * Draws the current frame of an animated drawable inside text and keeps advancing it. The
 * constructor posts a runnable that calls nextFrame and then reposts itself after that frame's
 * duration. draw and getSize both fetch the current frame through getDrawable. The provider must
 * be a GifAnimationDrawable, or the casts throw ClassCastException. The Handler binds to the
 * constructing thread's Looper, so the span must be created on a thread that has one.
 */
package com.bravilin.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

public class AnimatedDrawableSpan extends DynamicDrawableSpan {
    private Drawable provider;

    public  AnimatedDrawableSpan(Drawable provider){
        this.provider=provider;
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((GifAnimationDrawable)provider).nextFrame();
                // The delay is read after nextFrame, so each frame stays on screen for its own
                // duration.
                handler.postDelayed(this,((GifAnimationDrawable)provider).getCurrentDuration());
            }
        });
    }

    @Override
    public void draw(
            Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();

        // This aligns the frame's bottom with the line bottom. For example, with bottom 100, a
        // frame bounds bottom of 40 and a descent of 8, transY is 60 for ALIGN_BOTTOM and 52 for
        // ALIGN_BASELINE.
        int transY = bottom - d.getBounds().bottom;

        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();

    }

    @Override
    public Drawable getDrawable() {
        return ((GifAnimationDrawable) provider).getCurrentFrameDrawable();
    }
    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // The line reserves the frame's full height above the baseline and nothing below it.
            // The returned width is the frame's right bound.
            fm.ascent = -rect.bottom;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

}
