/*
 * Inflates the user-page menu layout into a popup with the library's defaults; no click handling,
 * placement or animation is set here.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.view.View;

import com.bravilin.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 个人主页menu弹出层
 */
public class UserIndexMenuPopup extends BasePopupWindow {

    /**
     * 构造
     * @param context 上下文
     */
    public UserIndexMenuPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_menu_user_index);
    }



}
