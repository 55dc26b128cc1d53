/*
 * Narrows every banner page horizontally by one fixed factor, so that a page is as wide as the
 * screen minus twice the dp10 dimension; the factor is computed once, in the constructor.
 */
package com.bravilin.module.trend.square.guangchang;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.App;
import com.bravilin.R;

public class BannerTransform implements ViewPager.PageTransformer {
    /**
     * 放大比例
     */
    private float scale;

    BannerTransform() {

        float padding = App.getInstance().getApplication().getResources().getDimension(R.dimen.dp10) * 2;
        // For example, a 1080 px screen with dp10 = 30 px gives padding 60 and scale 1020 / 1080 ≈
        // 0.944.
        scale = (ScreenUtils.getScreenWidth() - padding) / ScreenUtils.getScreenWidth();
    }


    @Override
    public void transformPage(@NonNull View view, float position) {
        // The position is ignored, so side pages and the centred page all get the same scale.
        view.setScaleX(scale);
    }
}
