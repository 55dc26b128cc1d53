package com.bravilin.widgets.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Same delegation as RoundLayout: only the rounded-rect call is forwarded, and the remaining shape
 * methods are no-ops.
 */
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

    private void initShape() {
        shapeDelegate = new com.kk.taurus.playerbase.style.StyleSetter(this);
    }

    @Override
    public void setRoundRectShape(float v0) {
        // Below Lollipop nothing is applied and the radius is discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shapeDelegate.setRoundRectShape(v0);
        }
    }

    @Override
    public void setOvalRectShape(Rect v0) {

    }

    @Override
    public void setElevationShadow(float v0) {

    }

    @Override
    public void clearShapeStyle() {

    }

    @Override
    public void setRoundRectShape(Rect v0, float v1) {

    }

    @Override
    public void setElevationShadow(int v0, float v1) {

    }

    @Override
    public void setOvalRectShape() {

    }
}
