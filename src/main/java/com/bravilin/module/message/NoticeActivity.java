/*
 * Screen that inflates the notice layout and sets its toolbar title. Any list content comes from
 * the layout, not from code here.
 */
package com.bravilin.module.message;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class NoticeActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setToolBar("公告", true);
    }
}
