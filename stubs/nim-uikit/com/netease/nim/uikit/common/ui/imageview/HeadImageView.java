/*
 * Stand-in for com.netease.nim.uikit.common.ui.imageview.HeadImageView of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Stand-in for the IM kit's HeadImageView: a round avatar. Profiles and their pictures live on the
 * app's backend, not in the kit, so an account's avatar is its first character on a grey disc.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(String account) {
        String initial = account == null || account.isEmpty() ? "?" : account.substring(0, 1).toUpperCase();
        setImageDrawable(new InitialDrawable(initial));
    }

    /**
     * A letter centred on a grey background.
     */
    private static class InitialDrawable extends Drawable {

        private final String text;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialDrawable(String text) {
            this.text = text;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.drawColor(Color.LTGRAY);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(bounds.height() / 2f);
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
