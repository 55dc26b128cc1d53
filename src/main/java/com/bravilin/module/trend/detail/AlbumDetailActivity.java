/*
 * Trend detail screen that sets its own toolbar title, returns false from isEnabled, and reports
 * the trend type "album".
 */
package com.bravilin.module.trend.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class AlbumDetailActivity extends TrendDetailActivityV2 {
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setToolBar("动态详情",true);
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected String getTrendType() {
        return "album";
    }
}
