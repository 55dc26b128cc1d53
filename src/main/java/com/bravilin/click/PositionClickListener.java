/*
 * Wraps a list position in a View.OnClickListener, so a click on the view calls the callback with
 * the stored position and the clicked view.
 */
package com.bravilin.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
    final OnItemClickCallback callback;
    final int position;
    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
