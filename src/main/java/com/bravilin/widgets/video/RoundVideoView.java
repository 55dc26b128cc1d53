/*
 * Video container that rounds its corners by handing radius calls to a playerbase StyleSetter
 * built around this view. Both constructors create that delegate. Only setRoundRectShape(float)
 * uses it, and only on Lollipop or later, so older devices keep square corners.
 */
package com.bravilin.widgets.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundVideoView extends FrameLayout implements com.kk.taurus.playerbase.style.IStyleSetter {
    private com.kk.taurus.playerbase.style.IStyleSetter shapeDelegate;

    public RoundVideoView(@NonNull Context context) {
        super(context);
        initShape();
    }

    public RoundVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShape();
    }

    /**
     * Runs in each constructor, so the delegate is never null when a shape call arrives.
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
    public void setElevationShadow(int backgroundColor, float elevation) {

    }

    @Override
    public void setOvalRectShape() {

    }
}
