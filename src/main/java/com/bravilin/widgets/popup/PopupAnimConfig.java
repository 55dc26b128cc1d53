/*
 * Default values for AutoDismissPopup's fields: offsets in pixels, alpha going from fully opaque
 * to transparent, and a duration in milliseconds.
 */
package com.bravilin.widgets.popup;

import android.graphics.Color;

/**
 * AutoDismissPopup可配置项
 */
public interface PopupAnimConfig {
    int OFFSET_START=0;
    int OFFSET_DISTANCE=60;
    int OFFSET_LIMIT=60;
    float ALPHA_START=1f;
    float ALPHA_END=0f;
    int DURATION_MS=1000;
    String TEXT="";
    int PADDING=16;
    int BACKGROUND_COLOR= Color.BLACK;

}
