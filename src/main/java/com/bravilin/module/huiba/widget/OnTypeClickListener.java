/*
 * Callback receiving the adapter position of a tapped type row.
 */
package com.bravilin.module.huiba.widget;

public interface OnTypeClickListener {
    void onTypeClick(int position);
}
