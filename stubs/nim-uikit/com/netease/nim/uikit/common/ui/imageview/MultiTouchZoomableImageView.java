/*
 * Stand-in for com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the IM kit's MultiTouchZoomableImageView: shows one bitmap fitted to the view; two
 * fingers zoom it (1x to 4x), one finger moves it while zoomed, a double tap toggles 2x, and taps,
 * long presses and a fling down go to the ImageGestureListener.
 */
public class MultiTouchZoomableImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();

    private final Matrix userMatrix = new Matrix();

    private final Matrix drawMatrix = new Matrix();

    private Bitmap bitmap;

    private ImageGestureListener imageGestureListener;

    private final ScaleGestureDetector scaleDetector;

    private final GestureDetector gestureDetector;

    public MultiTouchZoomableImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (imageGestureListener != null) {
                    imageGestureListener.onImageGestureSingleTapConfirmed();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(getScale() > 1f ? 1f / getScale() : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (imageGestureListener != null) {
                    imageGestureListener.onImageGestureLongPress();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (getScale() <= 1f && velocityY > Math.abs(velocityX) && imageGestureListener != null) {
                    imageGestureListener.onImageGestureFlingDown();
                }
                return true;
            }
        });
    }

    public void setImageGestureListener(ImageGestureListener listener) {
        imageGestureListener = listener;
    }

    /**
     * Shows the bitmap fitted to the view; the one shown before is released.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        Bitmap old = bitmap;
        bitmap = bm;
        super.setImageBitmap(bm);
        if (old != null && old != bm) {
            releaseBitmap(old);
        }
        userMatrix.reset();
        fit();
    }

    /**
     * Takes the bitmap off the view and releases it.
     */
    public void clear() {
        setImageBitmap(null);
    }

    /**
     * Frees a bitmap that is no longer shown.
     */
    protected void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        baseMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float getScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        userMatrix.postScale(target / scale, target / scale, focusX, focusY);
        if (target == 1f) {
            userMatrix.reset();
        }
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
