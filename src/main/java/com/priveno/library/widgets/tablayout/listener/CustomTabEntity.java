/*
 * Describes one tab for a tab layout: its title plus the drawable resource ids for its two states.
 */
package com.priveno.library.widgets.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * CommonTabLayout的一个标签：标题与选中、未选中时的图标（0表示没有图标）
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
