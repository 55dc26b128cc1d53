/*
 * Shows the activity_campaign layout and attaches no listeners, toolbar or data of its own.
 */
package com.bravilin.module.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class CampaignActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);
    }

}
