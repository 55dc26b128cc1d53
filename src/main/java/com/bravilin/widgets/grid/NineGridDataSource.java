/*
 * Contract that SimpleNineGridView relies on to get items of type T, create and bind wrapper
 * views, flag GIF positions and cap the visible cells.
 */
package com.bravilin.widgets.grid;

import android.content.Context;

import java.util.List;

public interface NineGridDataSource<T> {
    boolean isGif(int position);
    NineGridViewWrapper createWrapper(Context context);

    void bindImage(NineGridViewWrapper wrapper, T image);

    T getItem(int position);

    List<T> getData();

    int getItemCount();

    int getMaxCount();
}
