package com.bravilin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import java.lang.reflect.Method;

/**
 * Factory for creating the right "pick images via photo picker" Intent for the current device.
 *
 * The framework, androidx and Google Play services picker actions are tried in that order; the
 * first one that resolves to a system activity is used.
 */
public final class PickImagesIntentFactory {

    /**
     * The Intent action used to launch the framework Photo picker.
     */
    private static final String ACTION_PICK_IMAGES_FRAMEWORK = "android.provider.action.PICK_IMAGES";

    /**
     * The Intent action used to launch the androidx Photo picker.
     */
    private static final String ACTION_PICK_IMAGES_ANDROIDX =
            "androidx.activity.result.contract.action.PICK_IMAGES";

    /**
     * The Intent action used to launch the Photo picker through Google Play services.
     */
    private static final String ACTION_PICK_IMAGES_GMS =
            "com.google.android.gms.provider.action.PICK_IMAGES";

    private PickImagesIntentFactory() {
        // private to disable construction
    }

    /**
     * Creates the right "pick images via photo picker" Intent for the current device or {@code null}
     * if there's no Activity available for any of the supported Intents.
     *
     * @param context The Context in which to check for an Activity.
     * @param mimeType A valid mime type to filter selection.
     * @param maxItems The max number of items the user can select.
     * @return intent to launch the photo picker
     */
    public static Intent createPickImagesIntent(Context context, String mimeType, int maxItems) {
        PackageManager pm = context.getPackageManager();
        Intent intent;
        ResolveInfo resInfo;
        String pickerExtra;

        // Only the framework path lowers this limit. The androidx and Play services paths pass
        // maxItems through uncapped.
        int pickImagesMaxLimit = Integer.MAX_VALUE;

        // check if the framework Photo picker is available
        intent = new Intent(ACTION_PICK_IMAGES_FRAMEWORK).setType(mimeType);
        // MATCH_SYSTEM_ONLY limits the match to system-installed activities, so a non-system app
        // declaring the same action is never chosen.
        resInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
        if (resInfo != null) {
            pickerExtra = "android.provider.extra.PICK_IMAGES_MAX";

            // Get System max limit from MediaStore
            try {
                Class<?> mediaStore = MediaStore.class;
                Method getPickImagesMaxLimit = mediaStore.getMethod("getPickImagesMaxLimit");
                // Looked up by reflection so the call compiles without that MediaStore method. Any
                // failure falls back to a limit of 150.
                pickImagesMaxLimit = (int) getPickImagesMaxLimit.invoke(null);
            } catch (Exception ignored) {
                pickImagesMaxLimit = 150;
            }
        } else {
            // check if the androidx Photo picker is available
            intent = new Intent(ACTION_PICK_IMAGES_ANDROIDX);
            resInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
            if (resInfo != null) {
                pickerExtra = "androidx.activity.result.contract.extra.PICK_IMAGES_MAX";
                intent = new Intent(ACTION_PICK_IMAGES_ANDROIDX).setType(mimeType);
            } else {
                // check if the Photo picker is available through Google Play services
                intent = new Intent(ACTION_PICK_IMAGES_GMS);
                resInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
                if (resInfo != null) {
                    pickerExtra = "com.google.android.gms.provider.extra.PICK_IMAGES_MAX";
                    intent = new Intent(ACTION_PICK_IMAGES_GMS).setType(mimeType);
                } else {
                    // Callers get null when no picker resolves and must handle that.
                    return null;
                }
            }
        }

        // target the resolved picker and grant read access to the returned URIs
        intent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // A maxItems of 1 or less adds no extra. Example: maxItems 200 with a framework limit of
        // 100 puts 100.
        if (maxItems > 1) {
            intent.putExtra(pickerExtra, Math.min(maxItems, pickImagesMaxLimit));
        }

        return intent;
    }
}
