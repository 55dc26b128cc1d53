/*
 * Spacer view whose height is set to the status bar height from DensityUtils on every measure
 * pass. Its setVisibility override forces GONE below KitKat and passes the requested value through
 * on KitKat and later.
 */
package com.bravilin.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.bravilin.utils.DensityUtils;

public class MyStatusBar extends View {

    /**
     * Set only by the (Context, AttributeSet) constructor; the other constructors leave it null.
     */
    Context context;

    public MyStatusBar(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mutates the existing layout params in place on every pass, overriding any height given
        // in the layout. Layout params must already be set before measuring.
        getLayoutParams().height = DensityUtils.getStatusBarHeight(getContext());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setVisibility(int visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.setVisibility(visibility);
        } else {
            super.setVisibility(View.GONE);
        }
    }

    public MyStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs the API-level rule at inflation, so below KitKat the bar starts GONE. The other two
        // constructors skip this call.
        setVisibility(View.VISIBLE);
    }

    public MyStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
