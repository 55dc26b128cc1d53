/*
 * Shows a centred tip with a transparent background that slides vertically in and out over 500 ms.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.bravilin.R;

import razerdp.basepopup.BasePopupWindow;

public class TapTipPopup extends BasePopupWindow {

    /**
     * 构造
     * @param context 上下文
     */
    public TapTipPopup(Context context) {
        super(context);
        setBackgroundColor(0);
        setPopupGravity(Gravity.CENTER);
        setOutSideTouchable(true);

        // Setting a listener makes the container clickable, so the container consumes taps on the
        // tip content itself.
        findViewById(R.id.container).setOnClickListener(v -> {
            // 拦截内容区域的点击
        });
    }

    @Override
    protected Animation onCreateDismissAnimation() {

       // Closing goes from offset 0 to 1, and the show animation goes from 1 to 0.
       return getTranslateVerticalAnimation(0,1,500);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1,0,500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_tap_tip) ;
    }



}
