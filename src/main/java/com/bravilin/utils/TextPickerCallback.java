/*
 * Callbacks a text picker uses to report the selected text and its index.
 */
package com.bravilin.utils;

import androidx.annotation.NonNull;

/**
 * 文字选择器的回调：选中文字和选中位置变化时通知
 */
public interface TextPickerCallback {

    void onTextChanged(@NonNull String text);

    void onPositionChanged(int index);
}
