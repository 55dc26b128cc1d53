/*
 * Opens the bound detail data's source URL through AppNavigator when the store action is tapped.
 */
package com.bravilin.handlers;

import android.view.View;

import com.bravilin.AppNavigator;
import com.bravilin.entries.SzDetailUIData;

public class SZDetailHandler extends BaseHandler<SzDetailUIData> {


    public void goStore(View view) {


        AppNavigator.openUrl(getData().getFromUrl());

    }
}
