/*
 * Shows one tab of the paged list as a two-column grid, fed by SZListViewModel for the state
 * passed through newInstance. initViews stores the state, then wires the grid, load-more footer,
 * item clicks and pull-to-refresh, and starts the first load. Refresh and load-more both go
 * through the ViewModel, which answers on newData, moreData or loadError. observeStates routes
 * each of these to a handler that updates the adapter and ends the refresh or load-more indicator.
 */
package com.bravilin.module.shanzhai.szlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentShanzhaiDataBinding;
import com.bravilin.entries.SzResultData;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.shanzhai.SZAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SZChildFragment extends BaseDataBindFragment<FragmentShanzhaiDataBinding, SZListViewModel> {

    SZAdapter adapter = new SZAdapter();

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

        // Reads the argument set by newInstance, defaulting to 0. The state must be set before
        // refreshData so that the first request asks for the right list.
        viewModel.setState(getArguments().getInt("state", 0));
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvContent.setAdapter(this.adapter);
        int dp7 = (int) getResources().getDimension(R.dimen.dp7);
        // Puts dp7 of spacing between cells; the column count 2 matches the GridLayoutManager
        // above.
        binding.rvContent.addItemDecoration(new GridItemDecoration(dp7, 2, false, true));
        this.adapter.setLoadMoreView(new PunishLoadMoreView());
        // Binds load-more to rvContent, so reaching the footer calls onLoadMore, which asks the
        // ViewModel for the next page.
        this.adapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        this.adapter.setOnItemClickListener(this::onItemClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshData();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.newData.observe(this, this::onNewData);
        viewModel.moreData.observe(this, this::onMoreData);
        viewModel.loadError.observe(this, this::onLoadMoreError);
    }

    public static SZChildFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        SZChildFragment fragment = new SZChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles a page-1 result: it replaces all items, resets the load-more footer and ends the
     * pull-to-refresh animation.
     */
    private void onNewData(List<SzResultData> data) {
        adapter.setNewData(data);
        adapter.loadMoreComplete();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The error event can come from either a refresh or a load-more, so both the footer and the
     * refresh header are put into their failed state.
     */
    private void onLoadMoreError(Void aVoid) {
        adapter.loadMoreFail();
        binding.refreshLayout.finishRefresh(false);
    }

    private void onMoreData(List<SzResultData> data) {
        if (data != null) {
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
        // An empty or missing page means there are no further pages, so the footer switches to its end state.
        if (data == null || data.size() == 0) {
            this.adapter.loadMoreEnd();
        }
    }

    @Override
    protected SZListViewModel initViewModel() {
        return createViewModel(SZListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shanzhai_data;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    /**
     * Scrolls to the top only when items exist, then reloads from page 1.
     */
    public void refreshData() {
        if (adapter.getData().size() > 0) {
            binding.rvContent.scrollToPosition(0);
        }
        viewModel.refresh();
    }

    @Override
    public void backToTop() {
        binding.rvContent.scrollToPosition(0);
        viewModel.refresh();
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore() {
        viewModel.loadMore();
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Both ids come from the clicked item and are passed as query parameters of the detail
        // route.
        long shopId = adapter.getItem(position).getShopID();
        AppNavigator.openUrl("/sz/detail?id=" + adapter.getItem(position).getID() + "&shopId=" + shopId);
    }


}
