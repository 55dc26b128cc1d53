/*
 * Shows a screen that inflates activity_top_list and sets its toolbar title, passing true as
 * setToolBar's second argument.
 */
package com.bravilin.module.tops;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class TopListActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_list);
        setToolBar("点赞列表",true);
    }
}
