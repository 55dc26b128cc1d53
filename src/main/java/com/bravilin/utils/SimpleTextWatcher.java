/*
 * Gives all three TextWatcher callbacks empty bodies, so a subclass overrides only the callbacks
 * it needs and the others do nothing.
 */
package com.bravilin.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空实现的TextWatcher，只重写需要的回调
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
