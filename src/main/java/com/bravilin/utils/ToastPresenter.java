/*
 * Shows each picker callback as a short toast, either the text itself or the index as a number;
 * the constructor's context is not kept.
 */
package com.bravilin.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

@Deprecated
public class ToastPresenter implements TextPickerCallback {
    public ToastPresenter(Context context) {
    }

    @Override
    public void onTextChanged(@NonNull String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void onPositionChanged(int index) {
        ToastUtils.showShort(String.valueOf(index));
    }
}
