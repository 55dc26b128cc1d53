/*
 * An empty view model for the campaign fragment that only passes the application to BaseViewModel.
 */
package com.bravilin.module.trend.wbtopic.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priveno.library.base.BaseViewModel;

public class WbTopicActivityViewModel extends BaseViewModel {
    public WbTopicActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
