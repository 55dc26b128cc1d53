/*
 * Shows a list of huiba entries from HuiBaViewModel in a data-bound activity, with pull-to-refresh
 * and taps that open the chosen entry. setUpView starts the first load and wires the refresh and
 * click listeners. The adapter returned by createAdapter supplies the rows and also the item
 * looked up when a row is tapped.
 */
package com.bravilin.module.huiba;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityListBindV2Binding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.huiba.widget.HuiBaViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HuibaListActivity extends BaseDataBindActivity<ActivityListBindV2Binding, HuiBaViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_list_bind_v2;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected HuiBaViewModel createViewModel() {
        return createViewModel(HuiBaViewModel.class);
    }


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("推荐分区");
        mViewModel.loadMore();
        mBinding.refreshLayout.setOnRefreshListener(this::refreshList);
        mViewModel.createAdapter().setOnItemClickListener(this::onHuibaClick);
    }


    private void refreshList(RefreshLayout refreshLayout) {
        mViewModel.refresh();
        // The refresh indicator closes right after refresh() is called, without waiting for any
        // result it may deliver later.
        mBinding.refreshLayout.finishRefresh();
    }

    private void onHuibaClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is looked up again through createAdapter, so this relies on createAdapter
        // returning the same adapter that received the listener. A null item, which
        // BaseQuickAdapter returns for a position out of range, is ignored.
        TopHuiba item = mViewModel.createAdapter().getItem(position);
        if (item == null) return;
        HuibaHandler.showHuiba(this, item.getID());
    }

}
