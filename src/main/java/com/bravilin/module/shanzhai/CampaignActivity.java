/*
 * Activity that only inflates activity_campaign_v2 and sets the toolbar title to "线下活动" (offline
 * events).
 */
package com.bravilin.module.shanzhai;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

/**
 * 线下活动页面
 */
public class CampaignActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_v2);
        setToolBar("线下活动");
    }
}
