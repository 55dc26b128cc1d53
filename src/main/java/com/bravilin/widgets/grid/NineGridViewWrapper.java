/*
 * An image view that can draw two overlays on top of its image. One is a small GIF label in the
 * bottom right corner; the other is a translucent box with "+count" text over a given area. setGif
 * and setCountLabel change the state and invalidate only when the value differs, and onDraw reads
 * that state after drawing the image. Both overlays share one fill paint and one text paint, so
 * onDraw switches in the count's colour and size and then switches them back. thumbnailUrl builds
 * a URL from an image's source and its aspect ratio.
 */
package com.bravilin.widgets.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.AppConfig;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.utils.ImageLoadUtils;
import com.priveno.library.load.GlideLoader;

public class NineGridViewWrapper extends AppCompatImageView {
    private final String gifLabel = "GIF";
    private boolean gif = false;
    /**
     * The count shows as "+count" only when it is above 0; countWidth and countHeight set the size
     * of its box.
     */
    private int count = 0, countWidth, countHeight;
    private String countText;
    private boolean oneMode = false;
    private Paint overlayPaint;
    private RectF bgRect;
    private Rect textBounds;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;

    public NineGridViewWrapper(Context context) {
        this(context, null);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public String thumbnailUrl(Trend.ImagesBean img) {
        String suffix;
        // Picks one of three suffixes by width over height: at most 0.6 (600 by 1200 gives 0.5),
        // at least 1.2857, or anything in between. A zero height gives infinity, which takes the
        // second branch. Zero by zero gives NaN, which fails both tests and takes the last.
        float ratio = img.getWidth()/(float)img.getHeight();
        if(ratio<=0.6f) {
            suffix = "_450x750.jpg/format/webp";
        }else if(ratio >=1.2857f) {
            suffix = "_450x300.jpg/format/webp";
        }else{
            suffix = "_lo450.jpg/format/webp";
        }

        return img.getImgSrc()+suffix;
    }
    public NineGridViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        // onDraw restores this label colour after each count overlay draws with the darker fill.
        overlayPaint.setColor(0xccff6699);
        overlayPaint.setStyle(Paint.Style.FILL);

        bgRect = new RectF();

        textBounds = new Rect();
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp11));
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public boolean isGif() {
        return gif;
    }

    public boolean isOneMode() {
        return oneMode;
    }

    public void clearImage() {
        if (getContext() == null) return;
        // Skipped when ImageLoadUtils.isActivityDestroyed is true for this view's context.
        if (ImageLoadUtils.isActivityDestroyed(getContext())) {
            return;
        }
        GlideLoader.with(getContext()).clear(this);
    }

    public void setCountLabel(int count, int w, int h) {
        // Width and height are stored only when the count changes, so a new size passed with the
        // same count has no effect.
        if (this.count != count) {
            this.count = count;
            this.countWidth = w;
            this.countHeight = h;
            countText = "+" + count;
            invalidate();
        }
    }

    public int getCount() {
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);

            if (gif) {
                int labelWidth = (int) textPaint.measureText(gifLabel);
                textPaint.getTextBounds(gifLabel, 0, gifLabel.length(), textBounds);

                bgRect.right = getWidth();
                bgRect.bottom = getHeight();
                // The label box is the text width plus dp_4 on each side, anchored to the bottom
                // right corner.
                bgRect.left = getWidth() - labelWidth - getContext().getResources().getDimension(R.dimen.dp_4) * 2f;
                bgRect.top = getHeight() - (textBounds.bottom - textBounds.top) - getContext().getResources().getDimension(R.dimen.dp_4) * 2f;
                fontMetrics = textPaint.getFontMetrics();
                canvas.drawRect(bgRect, overlayPaint);
                // Centres the text vertically in the box: half the font height, minus the descent
                // below the baseline, added to the box centre.
                float baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom + bgRect.centerY();
                canvas.drawText(gifLabel, bgRect.centerX(), baseLineY, textPaint);
            }

            if (getCount() > 0) {
                // Switches the shared paints for the count and restores them below, so the GIF
                // label on the next draw keeps its colour and size.
                overlayPaint.setColor(0x4d000000);
                bgRect.left = 0;
                bgRect.right = countWidth;
                bgRect.top = 0;
                bgRect.bottom = countHeight;
                canvas.drawRoundRect(bgRect, AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX, overlayPaint);

                fontMetrics = textPaint.getFontMetrics();
                textPaint.setTextSize(getResources().getDimension(R.dimen.dp30));
                textPaint.getTextBounds(countText, 0, countText.length(), textBounds);
                float baseLineY2 = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom + bgRect.centerY();
                canvas.drawText(countText, bgRect.centerX(), baseLineY2, textPaint);
                overlayPaint.setColor(0xccff6699);
                textPaint.setTextSize(getResources().getDimension(R.dimen.sp11));
            }

        } catch (Exception e) {
            // Any drawing error is logged instead of being thrown out of onDraw.
            LogUtils.e(e);
        }
    }

    public void setGif(boolean isGif) {
        if (this.gif != isGif) {
            this.gif = isGif;
            invalidate();
        }
    }

    public void setOneMode(boolean isOneMode) {
        // Only stores the flag; drawing here does not depend on it.
        this.oneMode = isOneMode;
    }
}
