/*
 * Supplies the layout and the view ids for the list's load-more footer, so the list library can
 * switch between its loading, failed and ended states.
 */
package com.bravilin.module.settings.punish;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravilin.R;

public class PunishLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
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
