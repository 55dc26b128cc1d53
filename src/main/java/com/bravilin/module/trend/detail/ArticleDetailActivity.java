/*
 * Trend detail screen that sets its own toolbar title, returns false from isEnabled, and reports
 * the trend type "word".
 */
package com.bravilin.module.trend.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class ArticleDetailActivity extends TrendDetailActivityV2 {
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setToolBar("文章详情", true);


    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected String getTrendType() {
        return "word";
    }
}
