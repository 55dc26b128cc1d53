/*
 * Draws placeholder shapes straight onto the canvas with one shared paint and one reused
 * rectangle, without child views. The setters store the type or row count and call for both a new
 * layout and a redraw, since either can change the measured height. onMeasure and onDraw both ask
 * rowHeight for the height of one row, so the measured height and the drawn rows agree. onDraw
 * steps down the view one row at a time and hands each band to the draw method of the current
 * type, and every draw method ends in bar for its rounded blocks.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Grey placeholder shapes shown while content loads. The type picks the shape of one item:
 * 0 a list row (round avatar and two text bars), 1 a card (image block and three text bars),
 * 2 a calendar grid of seven columns, 3 product cards two per row (image and two bars). Items are
 * repeated for the given number of rows, or until the view is full when no count is set.
 */
public class SkeletonView extends View {
    public static final int TYPE_LIST = 0;
    public static final int TYPE_CARD = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_PRODUCT = 3;
    /** Rows drawn when the height is not fixed and no count is set. */
    private static final int DEFAULT_ROWS = 3;

    /**
     * Anti-aliased paint holding the single fill color used for every shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by bar for each block, so drawing allocates nothing per frame.
     */
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, read once; every fixed size below is multiplied by it.
     */
    private final float dp;
    private int type = TYPE_LIST;
    /**
     * Zero or less means no fixed count: onMeasure falls back to a default number of rows and
     * onDraw fills the available height.
     */
    private int rows = 0;

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFECECEC);
    }

    /**
     * Same as setType.
     */
    public SkeletonView withStyle(int style) {
        return setType(style);
    }

    /**
     * Same as setType.
     */
    public SkeletonView withType(int type) {
        return setType(type);
    }

    /**
     * Shape of one item, one of the TYPE_ constants.
     */
    public SkeletonView setType(int type) {
        this.type = type;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Number of rows to draw.
     */
    public SkeletonView withRows(int rows) {
        this.rows = rows;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Number of items to draw; one item is one row.
     */
    public SkeletonView setItemCount(int count) {
        return withRows(count);
    }

    /**
     * Height of one row for the current type and width.
     */
    private float rowHeight(int width) {
        // Grid rows are square cells: the content width split into seven, e.g. 700 px wide with no
        // padding gives 100 px rows. The other types use fixed dp heights.
        switch (type) {
            case TYPE_CARD:
                return 84 * dp;
            case TYPE_GRID:
                return (width - getPaddingLeft() - getPaddingRight()) / 7f;
            case TYPE_PRODUCT:
                return 240 * dp;
            default:
                return 72 * dp;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without a row count a grid gets six rows and the others DEFAULT_ROWS; e.g. a list at
            // density 2 is 3 × 144 px = 432 px plus the vertical padding.
            int count = rows > 0 ? rows : (type == TYPE_GRID ? 6 : DEFAULT_ROWS);
            height = (int) (count * rowHeight(width)) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // An AT_MOST limit can cut the height below the rows asked for; onDraw then draws
                // only the rows that fit.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float rowHeight = rowHeight(getWidth());
        // A zero or negative row height, as for a grid with no content width, would never advance
        // the loop below, so nothing is drawn.
        if (rowHeight <= 0) {
            return;
        }
        int drawn = 0;
        // A row is drawn only when it fits fully, with one pixel of slack for the truncated
        // measured height. When a count is set, at most that many rows are drawn.
        for (float top = getPaddingTop(); top + rowHeight <= bottom + 1 && (rows <= 0 || drawn < rows); top += rowHeight) {
            switch (type) {
                case TYPE_CARD:
                    drawCard(canvas, left, top, right, rowHeight);
                    break;
                case TYPE_GRID:
                    drawGridRow(canvas, left, top, right, rowHeight);
                    break;
                case TYPE_PRODUCT:
                    drawProductRow(canvas, left, top, right, rowHeight);
                    break;
                default:
                    drawListRow(canvas, left, top, right, rowHeight);
                    break;
            }
            drawn++;
        }
    }

    private void drawListRow(Canvas canvas, float left, float top, float right, float height) {
        float radius = 20 * dp;
        // The avatar sits 16 dp from the left and is centered in the row. The two text bars start
        // 12 dp right of it and take 60 and 40 percent of the width left before a 16 dp right
        // margin.
        float cx = left + 16 * dp + radius;
        float cy = top + height / 2;
        canvas.drawCircle(cx, cy, radius, paint);
        float textLeft = cx + radius + 12 * dp;
        float width = right - 16 * dp - textLeft;
        bar(canvas, textLeft, cy - 16 * dp, textLeft + width * 0.6f, 12 * dp);
        bar(canvas, textLeft, cy + 4 * dp, textLeft + width * 0.4f, 12 * dp);
    }

    private void drawCard(Canvas canvas, float left, float top, float right, float height) {
        float margin = 12 * dp;
        // The image block is a square as tall as the row less both margins: 84 − 24 = 60 dp. The
        // three text bars beside it start 0, 22 and 44 dp below the top margin.
        float image = height - 2 * margin;
        bar(canvas, left + margin, top + margin, left + margin + image, image);
        float textLeft = left + 2 * margin + image;
        float width = right - margin - textLeft;
        bar(canvas, textLeft, top + margin, textLeft + width, 12 * dp);
        bar(canvas, textLeft, top + margin + 22 * dp, textLeft + width * 0.6f, 12 * dp);
        bar(canvas, textLeft, top + margin + 44 * dp, textLeft + width * 0.3f, 12 * dp);
    }

    private void drawGridRow(Canvas canvas, float left, float top, float right, float height) {
        // The row width is divided into seven equal columns; each block is inset 4 dp on every
        // side, so neighbouring blocks are 8 dp apart.
        float cell = (right - left) / 7f;
        float inset = 4 * dp;
        for (int column = 0; column < 7; column++) {
            float cellLeft = left + column * cell;
            bar(canvas, cellLeft + inset, top + inset, cellLeft + cell - inset, height - 2 * inset);
        }
    }

    private void drawProductRow(Canvas canvas, float left, float top, float right, float height) {
        float margin = 6 * dp;
        // Three margins (left of, between and right of the two cards) are taken out before the
        // rest is halved between the cards.
        float cardWidth = (right - left - 3 * margin) / 2;
        for (int column = 0; column < 2; column++) {
            float cardLeft = left + margin + column * (cardWidth + margin);
            // The last 48 dp of a row hold the two text bars. The image block starts one margin
            // down and ends exactly where that area begins; the bars end 40 dp into it.
            float imageHeight = height - 48 * dp;
            bar(canvas, cardLeft, top + margin, cardLeft + cardWidth, imageHeight - margin);
            bar(canvas, cardLeft, top + imageHeight + 9 * dp, cardLeft + cardWidth, 11 * dp);
            bar(canvas, cardLeft, top + imageHeight + 29 * dp, cardLeft + cardWidth * 0.5f, 11 * dp);
        }
    }

    /**
     * One rounded grey block from (l, t) to (r, t + height).
     */
    private void bar(Canvas canvas, float l, float t, float r, float height) {
        rect.set(l, t, r, t + height);
        // Every block uses the same 4 dp corner radius.
        canvas.drawRoundRect(rect, 4 * dp, 4 * dp, paint);
    }
}
