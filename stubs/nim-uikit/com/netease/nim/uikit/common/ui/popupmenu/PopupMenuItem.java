/*
 * Stand-in for com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

/**
 * Stand-in for the IM kit's PopupMenuItem: one entry of an NIMPopupMenu. The code only holds
 * fields of this type.
 */
public class PopupMenuItem {

    private final int tag;

    private final String title;

    public PopupMenuItem(int tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
