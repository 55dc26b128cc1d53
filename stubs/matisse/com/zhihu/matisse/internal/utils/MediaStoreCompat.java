/* Stand-in for Matisse (com.zhihu.matisse), not served by the registry:
 * media-store helpers: whether the device has a camera to take a new picture with. */
package com.zhihu.matisse.internal.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class MediaStoreCompat {

    /** Whether the device has any camera. */
    public static boolean hasCameraFeature(Context context) {
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
