/*
 * Rounds the four corners of a frame layout. The children draw into an offscreen layer, the area
 * outside each corner's arc is then erased, and the layer is composited back. Every radius starts
 * at the R.dimen.dp4 dimension. The layout also claims every touch: dispatchTouchEvent passes each
 * event to an optional GestureListener and returns true without calling the superclass, so child
 * views receive no touch events.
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
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class RadiusFrameLayout extends FrameLayout {

    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomLeft;
    private float radiusBottomRight;
    private Paint clearPaint;
    private Paint layerPaint;

    private GestureListener gestureListener;


    public RadiusFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * 左下角
     *
     * @param canvas
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        // The path starts up the left side at height-r, runs into the corner and out along the
        // bottom. arcTo on the 2r square then adds the quarter from 90° to 180°, so the closed
        // shape is only the sliver outside the curve. For r=8 and height 100 it traces (0,92),
        // (0,100), (8,100) and returns along the arc.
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
            path.arcTo(
                    new RectF(
                            width - radiusBottomRight * 2, height - radiusBottomRight * 2, width, height),
                    0, 90
            );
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
            // The arc starts at -90°, the top of the oval at (r,0), and sweeps -90° to end at
            // 180°, the point (0,r). close() then joins it back to the start.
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
            // The oval spans (width-2r,0) to (width,2r). The sweep runs from its right point
            // (width,r) up to its top point (width-r,0). For width 100 and r 8 the oval is (84,0)
            // to (100,16).
            path.arcTo(new RectF(width - radiusTopRight * 2, 0, width,
                    radiusTopRight * 2), 0, -90);
            path.close();
            canvas.drawPath(path, clearPaint);
        }
    }

    private void initView() {
        radiusTopLeft = radiusTopRight = radiusBottomLeft = radiusBottomRight = getResources()
                .getDimension(R.dimen.dp4);
        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        // DST_OUT clears the destination wherever this paint's alpha covers it. Only the opaque
        // alpha matters, not the colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without this layer the erase would also clear pixels already drawn behind this view.
        // With it, only the children's pixels are cut, and restore composites the result. The
        // corners must be drawn after super.dispatchDraw so that there is content to erase.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureListener != null) {
            gestureListener.onTouchGesture(ev);
        }
        // Returning true keeps the whole gesture for this view, so later events in the same stream
        // keep arriving even when no listener is set.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public interface GestureListener {
        void onTouchGesture(MotionEvent e);
    }

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
