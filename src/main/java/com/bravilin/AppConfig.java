package com.bravilin;

import android.content.res.Resources;

/**
 * 界面的公共尺寸
 */
public class AppConfig {

    /**
     * 分隔间距与小圆角的大小：4dp换算成的像素
     */
    public static final int DIVIDER_SIZE_PX = (int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
}
