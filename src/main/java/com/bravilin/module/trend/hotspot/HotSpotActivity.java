/*
 * Shows a pull-to-refresh, paged list of hot discussion entries backed by HotSpotViewModel, which
 * owns the page counter and the loading flag. setUpView binds those values, the adapter and the
 * refresh listener, then starts the first load. Results return through three view model events:
 * the first page replaces the list, later pages are appended, and errors mark load-more as failed.
 * Tapping an entry reports the click in the background and opens the entry's link.
 */
package com.bravilin.module.trend.hotspot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityHotSpotBinding;
import com.bravilin.entries.HotspotPublic;
import com.bravilin.services.SearchAndSystemService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import rx.schedulers.Schedulers;

public class HotSpotActivity extends BaseDataBindActivity<ActivityHotSpotBinding, HotSpotViewModel> {
    private HotSpotAdapter adapter;

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("热门讨论");
        mBinding.setRefreshing(mViewModel.loading);
        mBinding.setViewState(mViewModel.loadMoreCommand);

        adapter = new HotSpotAdapter();
        mBinding.setAdapter(adapter);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));

        //点击热点
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // reload resets the page to 1, so this first result arrives through refreshEvent.
        mViewModel.reload();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotspotPublic hotspotPublic = this.adapter.getItem(position);
        // The click report runs on the io scheduler and ignores both its result and any error, so
        // navigation never waits for it.
        App.getService(SearchAndSystemService.class).addClick(7, hotspotPublic.getID())
                .subscribeOn(Schedulers.io()).subscribe(result -> {}, throwable -> {});
        AppNavigator.openUrl(hotspotPublic.getLink());
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        mViewModel.reload();
        // The indicator is closed right away instead of when the data arrives, so it stops before
        // the request finishes.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.refreshEvent.observe(this, list -> refreshData(list));
        mViewModel.loadMoreEvent.observe(this, list -> appendData(list));
        mViewModel.errorEvent.observe(this, throwable -> onLoadMoreError(throwable));
    }

    private void refreshData(List<HotspotPublic> list) {
        adapter.setNewData(list);
        adapter.loadMoreComplete();
        // Only an empty page ends load-more; a short, non-empty page still leaves the next page
        // open for loading.
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    private void appendData(List<HotspotPublic> list) {
        adapter.addData(list);
        adapter.loadMoreComplete();
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Any request failure, including one from a reload, ends up here and marks load-more as
     * failed.
     */
    private void onLoadMoreError(Throwable throwable) {
        adapter.loadMoreFail();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hot_spot;
    }

    @Override
    protected HotSpotViewModel createViewModel() {
        return createViewModel(HotSpotViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
}
