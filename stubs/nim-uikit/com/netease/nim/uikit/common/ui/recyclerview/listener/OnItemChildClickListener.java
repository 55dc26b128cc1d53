/*
 * Stand-in for com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemChildClickListener of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.View;

/**
 * Stand-in for the IM kit's OnItemChildClickListener: a click on a view inside a list row. The
 * code only holds fields of this type.
 */
public interface OnItemChildClickListener<T> {

    void onItemChildClick(T adapter, View view, int position);
}
