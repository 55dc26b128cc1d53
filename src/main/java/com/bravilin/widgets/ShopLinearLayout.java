/*
 * Changes only the width measurement of a LinearLayout. setMode stores the mode and asks for a new
 * layout only when the value actually changes. onMeasure rewrites the width spec before the normal
 * LinearLayout measuring runs, so children see an exact width unless the parent leaves the width
 * unspecified in mode 1.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Row of one shop under a trend. In mode 0 (several shops side by side) each row takes three
 * quarters of the screen width so the next one peeks in; in mode 1 (a single shop) the row takes
 * the whole width its parent offers.
 */
public class ShopLinearLayout extends LinearLayout {
    private int mode = 1;

    public ShopLinearLayout(Context context) {
        super(context);
    }

    public ShopLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 for one of several shops, 1 for a single shop.
     */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == 0) {
            // Based on the display width, not on what the parent offers: on a 1080 px wide screen
            // the row is 810 px whatever the spec said.
            int width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
