/*
 * Opens IndexActivity through AppNavigator.startActivityFromTop and finishes itself at once, so it
 * never sets a layout of its own.
 */
package com.bravilin.module.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.AppNavigator;
import com.bravilin.IndexActivity;
import com.bravilin.components.BaseActivity;

public class BranchActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppNavigator.startActivityFromTop(IndexActivity.class);
        finish();
    }
}
