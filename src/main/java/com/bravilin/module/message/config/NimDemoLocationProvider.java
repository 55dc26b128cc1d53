/*
 * Connects the IM UI kit's location requests to the app's map screens. openMap starts the
 * navigation screen with the coordinates and address as intent extras. requestLocation hands the
 * caller's callback to the location-picking screen.
 */
package com.bravilin.module.message.config;

import android.content.Context;
import android.content.Intent;

import com.bravilin.module.message.location.activity.LocationAmapActivity;
import com.bravilin.module.message.location.activity.NavigationAmapActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * IM地理位置提供者。
 */

public class NimDemoLocationProvider implements LocationProvider {

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, NavigationAmapActivity.class);
        // The extras are keyed "longitude", "latitude" and "address". NavigationAmapActivity must
        // read them back under the same keys.
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationAmapActivity.start(context, callback);
    }
}
