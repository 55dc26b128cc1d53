/*
 * Shows the notice screen, whose content comes from the activity_notice layout.
 */
package com.bravilin.message;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
    }
}
