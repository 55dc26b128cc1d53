/*
 * An image span that draws its drawable vertically centered on the text line. getSize resizes the
 * drawable to a square whose side comes from a dimension resource, then lets ImageSpan measure it.
 * draw centers the drawable using those bounds. Either constructor works because getDrawable loads
 * and keeps the drawable on first use.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.bravilin.R;

public class CenteredImageSpan extends ImageSpan {
    private Drawable drawable;
    /**
     * The context is used only to read the dimension resource in getSize.
     */
    private Context context;

    public CenteredImageSpan(Context context, int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
        this.context = context;
    }

    public CenteredImageSpan(Drawable drawable, Context context) {
        super(drawable);
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();//获得文本的行高等信息
        // This takes the midpoint between ascent and descent around baseline y, then subtracts
        // half the drawable height and 5 more pixels. For example, y=100, ascent -30, descent 8
        // and height 40 give (108+70)/2 - 20 - 5 = 64.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - (drawable.getBounds()
                .bottom) / 2 - 5;//y是baseline 计算出当前居中所需要偏移的高度
        canvas.save();
        canvas.translate(x, transY);//让图片处于居中绘制
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Only the Drawable constructor sets this field, so with the resource constructor the
     * drawable is loaded from the resource once and kept.
     */
    @Override
    public Drawable getDrawable() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            drawable = super.getDrawable();
            this.drawable = drawable;
            return drawable;
        } else {
            return drawable;
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();

        // Width and height are both the same dimension, truncated to whole pixels. draw relies on
        // these bounds for its centering.
        drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.default_big_text_size),
                (int) context.getResources().getDimension(R.dimen.default_big_text_size));

        return super.getSize(paint, text, start, end, fm);
    }
}
