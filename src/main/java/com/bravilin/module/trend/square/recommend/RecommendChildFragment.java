/*
 * Shows one tag's trends in a two-column staggered grid with pull-to-refresh and load-more paging,
 * driven by RecommendViewModel. The view model's pageNumber is shared state: onRefresh leads to a
 * page-1 load, onLoadMore bumps the number before loading, and a failed later page steps it back.
 * listLiveData and errorLiveData bring results to onTrendsLoaded and onTrendsLoadFailed. A local
 * broadcast drops deleted trends from the adapter, and both backToTop and a type-12 child click
 * scroll up and trigger a fresh page-1 load.
 */
package com.bravilin.module.trend.square.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentRecommendChildBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.widget.TrendActions;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RecommendChildFragment extends BaseDataBindFragment<FragmentRecommendChildBinding, RecommendViewModel> {
    private RecommendADAdapter recommendAdapter;

    /** A trend deleted anywhere ("action_delete_trend", its id in "trend_id") leaves this list. */
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which only removes an item whose id is -1.
            long trendId = intent.getLongExtra("trend_id", -1L);
            if (recommendAdapter == null) return;
            // Walking from the end keeps the indices of unvisited items valid after a remove, and
            // every copy of the id is removed, not just the first.
            for (int i = recommendAdapter.getData().size() - 1; i >= 0; i--) {
                if (recommendAdapter.getData().get(i).getId() == trendId) {
                    recommendAdapter.remove(i);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver stays registered from onCreate to onDestroy, so deletes still arrive while
        // the view is not shown, as long as the adapter exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(deleteReceiver, new IntentFilter("action_delete_trend"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deleteReceiver);
        super.onDestroy();
    }
    /**
     * Read from the "ID" argument in initViews; it is 0 when the argument is absent.
     */
    private long huibaId = 0;
    /**
     * Time in milliseconds of the last backToTop that ran; 0 means none has run yet.
     */
    private long lastBackToTopTime = 0;
    /**
     * Set once the staggered scroll listener is attached, so repeated setScrollCallback calls
     * never attach a second one.
     */
    private boolean scrollListenerAdded = false;

    private void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        Trend trend = recommendAdapter.getItem(position);
        // Items of view type 12 also scroll the grid to the top and start a refresh before the
        // shared click handling runs.
        if (recommendAdapter.getItemViewType(position) == 12) {
            scrollToTop();
        }
        TrendActions.handleItemClick(trend, view, position, recommendAdapter, getActivity());
    }

    private void onTrendsLoaded(List list) {
        Logger.debug("dev", "当前页码：" + viewModel.pageNumber + "|文章数量==>" + list.size());
        // Page 1 replaces the whole list and finishes the pull-to-refresh; later pages append.
        if (viewModel.pageNumber == 1) {
            // A page 1 that came back puts the plain empty view back in place of a failure view.
            recommendAdapter.setEmptyView(R.layout.layout_fragment_error, binding.recyclerView);
            recommendAdapter.setNewData(list);
            // Load-more was switched off in onRefresh while page 1 reloaded.
            recommendAdapter.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
        } else {
            recommendAdapter.addData(list);
        }
        recommendAdapter.loadMoreComplete();
        // Pages are requested 21 at a time, so an empty page or a short first page ends paging. A
        // page 1 of 15 items stops at once, while a short page 3 still lets one more request run
        // and ends on the empty page 4.
        if (list.size() == 0 || (viewModel.pageNumber == 1 && list.size() < 21)) {
            recommendAdapter.loadMoreEnd();
        }
        viewModel.markLoading();
    }

    /**
     * A failed page 1 leaves the list empty: its empty view then says so, and a tap loads page 1
     * again. A later page steps the page number back and fails in the load-more footer, which asks
     * for that page again on a tap.
     */
    private void onTrendsLoadFailed(Void v) {
        binding.refreshLayout.finishRefresh();
        // Undoes the switch-off from onRefresh so the footer or the next pull can load again.
        recommendAdapter.setEnableLoadMore(true);
        if (viewModel.pageNumber == 1) {
            View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, binding.recyclerView, false);
            ((TextView) errorView.findViewById(R.id.tv_empty)).setText("加载失败，点击重试");
            errorView.setOnClickListener(view -> viewModel.refresh());
            recommendAdapter.setEmptyView(errorView);
        } else {
            viewModel.pageNumber--;
            recommendAdapter.loadMoreFail();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Stops load-more while page 1 reloads, so a later page cannot be appended during the
        // refresh; it is turned back on when the load succeeds or fails.
        recommendAdapter.setEnableLoadMore(false);
        viewModel.refresh();
    }

    private void onLoadMore() {
        // The view model reads pageNumber when it builds the request, so the number must be bumped
        // first.
        viewModel.pageNumber++;
        viewModel.loadMore();
    }

    public static RecommendChildFragment newInstance(long huibaId) {
        Bundle args = new Bundle();
        args.putLong("ID", huibaId);
        RecommendChildFragment fragment = new RecommendChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        Trend trend = recommendAdapter.getItem(position);
        if ("video".equals(trend.getType())) {
            // The app-wide video list is reset to just this trend before the video route opens
            // with the trend's object id.
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            AppNavigator.openUrl("demoapp://m.shop.example/video/list/v2?id=" + trend.getObjectId());

        } else {
            TrendHandler.showTrend(trend);
        }
    }

    public void initListeners() {
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

    }

    @Override
    public void backToTop() {
        Logger.debug("dev", "RecommendChild backToTop");
        // Runs at most once per 3000 ms: calls at 0 s, 1 s and 4 s scroll on the first and third
        // only. With no binding it returns before stamping the time.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > 3000) {
            if (binding == null) return;
            scrollToTop();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page when the fragment starts.
        viewModel.refresh();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.listLiveData.observe(this, list -> {
            onTrendsLoaded(list);
        });
        viewModel.errorLiveData.observe(this, this::onTrendsLoadFailed);
    }

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        super.setScrollCallback(scrollCallback);
        // 确保只添加一次滚动监听器
        if (scrollListenerAdded) {
            return;
        }
        // If the view does not exist yet, the flag stays false, so a later call, such as the
        // parent's on page selection, attaches the listener. The cast relies on the staggered
        // manager set in initViews.
        if (binding != null && binding.recyclerView.getLayoutManager() != null) {
            addStaggeredScrollListener(binding.recyclerView, (StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager(), scrollCallback);
            scrollListenerAdded = true;
        }
    }

    @Override
    protected RecommendViewModel initViewModel() {

        return createViewModel(RecommendViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend_child;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            huibaId = getArguments().getLong("ID", 0);
            Logger.debug("dev", "id====>" + huibaId);
        }
        // refresh and loadTrends read this id when they build requests, so it must be set before
        // the first refresh.
        viewModel.setHuibaId(huibaId);
        recommendAdapter = new RecommendADAdapter(requireActivity());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.setAdapter(recommendAdapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.setPresenter(new CommandHolder(this::onLoadMore));
        initListeners();
    }

    protected void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        // autoRefresh fires the refresh listener, so onRefresh reloads page 1.
        binding.refreshLayout.autoRefresh();
    }
}
