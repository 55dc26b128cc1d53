/*
 * Stand-in for com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/**
 * Stand-in for the IM kit's NIMPopupMenu: a drop-down list of PopupMenuItems. The code only holds
 * fields of this type.
 */
public class NIMPopupMenu {

    /**
     * Told which entry was picked.
     */
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    private final PopupMenu menu;

    public NIMPopupMenu(Context context, View anchor, final List<PopupMenuItem> items,
                        final MenuItemClickListener listener) {
        menu = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(0, i, i, items.get(i).getTitle());
        }
        menu.setOnMenuItemClickListener(item -> {
            listener.onItemClick(items.get(item.getItemId()));
            return true;
        });
    }

    public void show() {
        menu.show();
    }
}
