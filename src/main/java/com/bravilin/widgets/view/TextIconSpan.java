/*
 * A text span that draws a fixed drawable in place of its characters, centred vertically on the
 * text line. It reserves a fixed 10 dp width whatever the icon size, and leaves the line's font
 * metrics unchanged.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;

public class TextIconSpan extends ReplacementSpan {



    private final Drawable icon;


    public TextIconSpan(Context context){
        // The drawable may be null; draw then paints nothing, but getSize still reserves the
        // width.
        icon=ContextCompat.getDrawable(context, R.drawable.icon_text_id);


    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (icon==null){
            return;
        }
        // Bounds are set to the intrinsic size, so the icon is not scaled to the text.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // This centres the icon on the text's middle, y plus half of ascent plus descent. With
        // y=100, ascent -40, descent 10 and icon height 30: (10+100+100-40)/2 = 85, minus 15 gives
        // 70, so the icon spans 70 to 100.
        int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - icon.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        icon.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // The width is always 10 dp, and fm is left untouched, so line height comes from the text
        // alone.
        return SizeUtils.dp2px(10);
    }
}
