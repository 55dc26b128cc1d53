/*
 * Wraps an inflated layout resource in a focusable PopupWindow with a transparent background that
 * accepts touches outside its bounds.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

/**
 * 用于将layout添加到popupWindow中
 */
public class LayoutPopupWindow extends PopupWindow {
    public LayoutPopupWindow(Context context, int id){
        setContentView(LayoutInflater.from(context).inflate(id,null));
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
