/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by the registry:
 * a listener for clicks in a BaseQuickAdapter's rows; the code hands it the child-view clicks it receives. */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    /** A child view of the row at this data position was clicked. */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
