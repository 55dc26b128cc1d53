/*
 * Sizes the bottom panel from one of two sources. `updateHeight` stores the last reported keyboard
 * height. `setVisibility` and `onMeasure` re-derive the height from the action area whenever it is
 * visible, and write it into the inherited `mHeight`.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout;
import com.bravilin.R;

/** 底部面板：操作区可见时取其测量高度，否则跟随系统键盘高度。 */
public final class IMPanelLayout extends KeyboardPanelLayout {
    private int keyboardHeight;

    public IMPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int panelHeight() {
        View actions = findViewById(R.id.im2_actions);
        if (actions != null && actions.getVisibility() == View.VISIBLE) {
            // Measured at the exact screen width with unbounded height to obtain its natural
            // height.
            actions.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return actions.getMeasuredHeight();
        }
        return keyboardHeight;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        View actions = findViewById(R.id.im2_actions);
        if (getVisibility() == View.VISIBLE && actions != null && actions.getVisibility() == View.VISIBLE) {
            // Also written into the layout params so the parent lays the panel out at the same
            // height; this applies only while both views are visible.
            mHeight = panelHeight();
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = mHeight;
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) mHeight = panelHeight();
        super.setVisibility(visibility);
    }

    @Override public void updateHeight(int height) {
        keyboardHeight = height;
        // The keyboard height is kept for later, but while the action area is visible its height
        // is passed on instead.
        super.updateHeight(panelHeight());
    }
}
