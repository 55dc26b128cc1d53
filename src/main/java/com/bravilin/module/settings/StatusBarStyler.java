/*
 * Makes an activity draw under a transparent status bar with dark icons. It gives the root view a
 * theme-adjusted vertical gradient and pads the root by the side and top insets.
 */
package com.bravilin.module.settings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bravilin.App;
import com.bravilin.theme.ThemeManager;

final class StatusBarStyler {
    static void apply(Activity activity, View contentRoot) {
        activity.getWindow().setStatusBarColor(
                ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT)
        );
        activity.getWindow().setNavigationBarColor(
                ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE)
        );
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why the inset
        // padding below is needed.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        contentRoot.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ThemeManager.adjustColors(
                        activity,
                        new int[]{0xfffff1f6, 0xfff7f7f8, 0xfff7f7f8}
                )
        ));
        contentRoot.setOnApplyWindowInsetsListener(PaddingInsetsListener.INSTANCE);
        // Asks for a new inset dispatch so the listener runs even if insets already reached this
        // view.
        contentRoot.requestApplyInsets();
    }
}
