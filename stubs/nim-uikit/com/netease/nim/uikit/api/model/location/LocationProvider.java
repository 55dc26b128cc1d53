/*
 * Stand-in for com.netease.nim.uikit.api.model.location.LocationProvider of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

/**
 * Stand-in for the IM kit's LocationProvider: shows a place on a map and lets the user pick one.
 */
public interface LocationProvider {

    /**
     * Receives the place the user picked.
     */
    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }

    void requestLocation(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);
}
