/*
 * Single-method callback: implementers receive the int position that the caller reports as picked.
 */
package com.bravilin.module.trend.detail;

public interface PositionSelectListener {
    void onPositionSelected(int position);
}
