/*
 * Displays the about screen through data binding and gives the group entry a long-click handler,
 * QqGroupLongClickListener, which receives this activity.
 */
package com.bravilin.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_about);

        findViewById(R.id.qq_group).setOnLongClickListener(new QqGroupLongClickListener(this));
    }
}
