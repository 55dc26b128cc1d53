package com.bravilin.theme;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * 分享面板的图标：平台图标保持原色，操作图标（复制、举报等）在深色模式下着浅色
 */
public class ThemeIcons {

    public static void applyIcon(ImageView icon, int logoRes, boolean platform) {
        icon.setImageResource(logoRes);
        if (!platform && ThemeManager.isDarkMode(icon.getContext())) {
            icon.setColorFilter(ThemeManager.adjustBackgroundColor(icon.getContext(), Color.BLACK));
        } else {
            icon.clearColorFilter();
        }
    }
}
