/*
 * Cuts the four corners of a frame layout into rounded ones. Children draw into an offscreen
 * layer, four corner paths are filled with an erasing paint, and the layer is composited back. All
 * four radii come from the R.dimen.dp50 dimension at construction and there is no setter, so the
 * rounding is fixed. Touch handling is left to FrameLayout.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class RoundFrameLayout extends FrameLayout {


    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomLeft;
    private float radiusBottomRight;
    private Paint clearPaint;
    private Paint layerPaint;


    public RoundFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }


    /**
     * 左下角
     *
     * @param canvas
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        // A corner is skipped when its radius is 0. The filled shape is the r-by-r corner square
        // minus the quarter circle, so only pixels outside the curve are erased.
        if (radiusBottomLeft > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - radiusBottomLeft);
            path.lineTo(0, height);
            path.lineTo(radiusBottomLeft, height);
            path.arcTo(new RectF(0, height - radiusBottomLeft * 2, radiusBottomLeft * 2, height),
                    90, 90);
            path.close();
            canvas.drawPath(path, clearPaint);
        }
    }

    /**
     * 右下角
     *
     * @param canvas
     */
    private void drawBottomRightCorner(Canvas canvas) {
        if (radiusBottomRight > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - radiusBottomRight, height);
            path.lineTo(width, height);
            path.lineTo(width, height - radiusBottomRight);
            // The oval is the 2r square in the bottom-right. The arc runs from 0° at
            // (width,height-r) to 90° at (width-r,height), which meets the path's start, so close
            // adds no extra edge.
            path.arcTo(new RectF(width - radiusBottomRight * 2, height - radiusBottomRight * 2, width, height),
                    0, 90);
            path.close();
            canvas.drawPath(path, clearPaint);
        }
    }

    /**
     * 左上角
     *
     * @param canvas
     */
    private void drawTopLeftCorner(Canvas canvas) {
        if (radiusTopLeft > 0) {
            Path path = new Path();
            path.moveTo(0, radiusTopLeft);
            path.lineTo(0, 0);
            path.lineTo(radiusTopLeft, 0);
            // With r=20 the lines go (0,20), (0,0), (20,0), and the arc sweeps from (20,0) round
            // to (0,20) on the oval (0,0) to (40,40).
            path.arcTo(new RectF(0, 0, radiusTopLeft * 2, radiusTopLeft * 2), -90, -90);
            path.close();
            canvas.drawPath(path, clearPaint);
        }
    }

    /**
     * 右上角
     *
     * @param canvas
     */
    private void drawTopRightCorner(Canvas canvas) {
        if (radiusTopRight > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - radiusTopRight, 0);
            path.lineTo(width, 0);
            path.lineTo(width, radiusTopRight);
            path.arcTo(new RectF(width - radiusTopRight * 2, 0, width, radiusTopRight * 2), 0, -90);
            path.close();
            canvas.drawPath(path, clearPaint);
        }
    }


    private void initView() {
        radiusTopLeft = radiusTopRight = radiusBottomLeft = radiusBottomRight = getResources().getDimension(R.dimen.dp50);
        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where this paint is transparent, so the opaque fill
        // removes the covered pixels whatever its colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer limits the erasing to what the children drew. The corners are drawn after
        // super.dispatchDraw because drawing them first would leave nothing to erase, and the
        // children would then paint over the corners.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
