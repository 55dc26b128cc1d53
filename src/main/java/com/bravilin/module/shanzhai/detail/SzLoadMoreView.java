/*
 * Tells the adapter's load-more footer which layout to inflate and which view in it to show while
 * loading, after a failure and at the end.
 */
package com.bravilin.module.shanzhai.detail;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravilin.R;

public class SzLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_sz_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.progress_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_end;
    }
}
