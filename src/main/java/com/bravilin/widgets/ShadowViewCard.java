/*
 * Builds the rounded card entirely in code. The constructor chain converts an 8 dp corner radius
 * to pixels and supplies a white rounded fill only when the attributes gave no background. It then
 * raises the view by 4 dp so the platform draws a shadow. Last, it installs an outline provider
 * using the same radius, so the shadow shape and the clipping of children match the fill.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * White card with rounded corners that casts a soft shadow. Children are clipped to the rounded
 * outline. A background set in XML replaces the white fill.
 */
public class ShadowViewCard extends FrameLayout {
    /**
     * Corner radius in pixels, shared by the default fill and the outline so both curve alike.
     */
    private final float radius;

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(radius);
            setBackground(background);
        }
        setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the width and height when the outline is asked for, so the rounded
                // rectangle covers the view at its laid-out size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
