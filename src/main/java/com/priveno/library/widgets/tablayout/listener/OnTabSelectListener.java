/*
 * Callbacks for tab clicks, each given the clicked tab's index.
 */
package com.priveno.library.widgets.tablayout.listener;

/**
 * 标签点击：点了别的标签为onTabSelect，点了当前标签为onTabReselect
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
