/*
 * Ranking screen that only inflates its layout; no other logic lives in this activity.
 */
package com.bravilin.tops;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

/**
 * 排行
 */

public class TopListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_list);

    }
}
