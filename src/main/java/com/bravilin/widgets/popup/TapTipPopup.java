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
        O0(0);
        n1(Gravity.CENTER);
        k1(true);

        // Setting a click listener makes the container clickable, so taps on it are consumed there
        // and never reach its parent.
        D(R.id.container).setOnClickListener(v -> {
            // 拦截内容区域的点击
        });
    }

    @Override
    protected Animation r0() {

       return c0(0,1,500);
    }

    @Override
    protected Animation t0() {
        return c0(1,0,500);
    }

    @Override
    public View a() {
        return w(R.layout.pop_tap_tip) ;
    }



}
