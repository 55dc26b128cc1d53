/*
 * Opens the shared media picker for up to nine images or one video, and hands each chosen file to
 * the Selected callback. The owning activity must forward its activity results to result.
 */
package com.bravilin.module.message.im2;

import android.app.Activity;
import android.content.Intent;

import com.bravilin.utils.MediaPickerUtils;
import com.zhihu.matisse.MimeType;

import java.io.File;

final class IMMediaPicker {
    /**
     * Request codes tell which kind was picked.
     */
    private static final int IMAGES = 2201, VIDEO = 2202;
    private final Activity activity;
    private final Selected selected;

    IMMediaPicker(Activity activity, Selected selected) {
        this.activity = activity;
        this.selected = selected;
    }

    void pick(boolean video) {
        MediaPickerUtils.openPicker(activity, video ? VIDEO : IMAGES,
                video ? MimeType.ofVideo() : MimeType.ofImage(), video ? 1 : 9);
    }

    void result(int request, int result, Intent data) {
        // Ignores cancelled picks, missing data and any other request code.
        if (result != Activity.RESULT_OK || data == null ||
                request != IMAGES && request != VIDEO) return;
        for (String value : MediaPickerUtils.getSelectedPaths(data)) {
            selected.picked(new File(value), request == VIDEO);
        }
    }

    interface Selected {
        void picked(File file, boolean video);
    }
}
