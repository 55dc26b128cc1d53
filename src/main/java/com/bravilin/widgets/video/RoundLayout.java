/*
 * FrameLayout that can be clipped to a rounded rectangle through the playerbase StyleSetter it
 * wraps. Each constructor creates that delegate with this view as its target.
 * setRoundRectShape(float) forwards to the delegate only on Lollipop or later, and below that the
 * call has no effect.
 */
package com.bravilin.widgets.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundLayout extends FrameLayout implements com.kk.taurus.playerbase.style.IStyleSetter {
    private com.kk.taurus.playerbase.style.IStyleSetter shapeDelegate;

    public RoundLayout(@NonNull Context context) {
        super(context);
        initShape();
    }

    public RoundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShape();
    }

    /**
     * Called from both constructors, so the delegate exists before any shape call reaches it.
     */
    private void initShape() {
        shapeDelegate = new com.kk.taurus.playerbase.style.StyleSetter(this);
    }

    @Override
    public void setRoundRectShape(float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shapeDelegate.setRoundRectShape(radius);
        }
    }

    @Override
    public void setOvalRectShape(Rect rect) {

    }

    @Override
    public void setElevationShadow(float elevation) {

    }

    @Override
    public void clearShapeStyle() {

    }

    @Override
    public void setRoundRectShape(Rect rect, float radius) {

    }

    @Override
    public void setElevationShadow(int i, float radius) {

    }

    @Override
    public void setOvalRectShape() {

    }
}
