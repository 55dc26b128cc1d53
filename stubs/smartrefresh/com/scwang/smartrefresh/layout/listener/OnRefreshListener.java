/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * told when a refresh starts. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** A refresh started; call finishRefresh on the layout when the data is in. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
