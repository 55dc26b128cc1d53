/*
 * Base for trend list screens: it builds its subclass's adapter and a vertical list in initViews,
 * then asks the view model for page 1 in initData. Results come back through listLiveData,
 * errorLiveData and refreshLiveData. pageNumber tells them apart: page 1 replaces the rows, and
 * later pages append. Pull-to-refresh switches load-more off until the next result or failure
 * switches it back on. Row taps open videos, copy text or pass through TrendActions. A local
 * broadcast drops deleted trends from the list for as long as the fragment exists.
 */
package com.bravilin.module.trend.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.Trend;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemChildClickListener;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public abstract class BaseSquareFragment<VM extends BaseSquareViewModel, T extends BaseSquareAdapter> extends BaseDataBindFragment<LayoutListDataBindBinding, VM> {

    /**
     * Created by createAdapter in initViews; the click, data and receiver code all read this
     * field.
     */
    public T adapter;

    /** A trend deleted anywhere ("action_delete_trend", its id in "trend_id") leaves this list. */
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id reads as -1.
            long trendId = intent.getLongExtra("trend_id", -1L);
            if (adapter == null) return;
            // Walking backwards keeps indices not yet checked from shifting when a row is removed,
            // and every row with that id is removed.
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (adapter.getData().get(i).getId() == trendId) {
                    adapter.remove(i);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so deletes are heard even while the view
        // is gone.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(deleteReceiver, new IntentFilter("action_delete_trend"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deleteReceiver);
        super.onDestroy();
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    @Override
    protected VM initViewModel() {
        // Subclasses supply the view model; initData and observeStates use it without a null
        // check.
        return null;
    }

    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener itemChildClickListener;

    protected abstract T createAdapter();

    private boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Trend trend = adapter.getItem(position);
        // Ad rows and rows without content copy nothing; other rows copy their text with blanks
        // removed.
        if (baseQuickAdapter.getItemViewType(position) != BaseSquareAdapter.TYPE_AD && trend != null && trend.getContent() != null) {
            ClipboardUtil.clipboardCopyText(getContext(), TextFormatUtils.removeBlank(trend.getContent().toString()));
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Trend trend = adapter.getItem(position);
        // Only video rows respond. The tapped trend becomes the sole entry of the shared video
        // list. The player's current position is saved under the video URL, and the video list
        // page then opens by the trend's object id.
        if ("video".equals(trend.getType())) {
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            String lastUrl = trend.getVideo().videourl;
            int lastTime = VolumePlayerManager.getInstance().getCurrentPosition();
            KvStorage.putVideoPlayInt(lastUrl, lastTime);
            Logger.debug("ysl", "lastUrl==" + lastUrl + "  |lastTime:" + lastTime);

            AppNavigator.openUrl("huiapp://m.hanfugou.com/video/list/v2?id=" + trend.getObjectId());

        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Trend trend = adapter.getItem(position);
        // A tap inside an ad row also sends the list to the top and refreshes it, before the
        // shared action handling runs.
        if (adapter.getItemViewType(position) == BaseSquareAdapter.TYPE_AD) {
            scrollToTop();
        }
        TrendActions.handleItemClick(trend, view, position, adapter, getActivity());
        // The external listener runs after TrendActions, for every child tap.
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(baseQuickAdapter, view, position);
        }
    }

    /**
     * Needs adapter to exist, so it runs at the end of initViews.
     */
    public void bindItemListeners() {
        adapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> onItemLongClick(baseQuickAdapter, view, position));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
    }

    public void resetPlayer() {
        if (viewModel != null && adapter != null) {
            // Posting to refreshLiveData runs refreshPlayingItem through the observer, which stops
            // and rebinds the playing row; then the helper's subscriptions are cancelled.
            viewModel.refreshLiveData.setValue(null);
            adapter.getVideoHelper().cancelSubscriptions();
        }
    }

    public void setItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }


    private long lastBackToTopTime = 0;

    @Override
    public void backToTop() {
        // Same five-second throttle as the video fragment; without a binding it returns and leaves
        // the timestamp as it was, so the next call can run.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > 5000) {
            if (binding == null) {
                return;
            }
            scrollToTop();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.refresh();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.listLiveData.observe(this, items -> onDataLoaded(items));
        viewModel.errorLiveData.observe(this, aVoid -> onLoadMoreFailed(aVoid));
        viewModel.refreshLiveData.observe(this, aVoid -> refreshPlayingItem(aVoid));
    }

    private void onDataLoaded(List<Trend> items) {
        // pageNumber is raised before each load-more, so 1 here means a refresh result.
        if (viewModel.pageNumber == 1) {
            //刷新
            // A page 1 that came back puts the plain empty view back in place of a failure view.
            adapter.setEmptyView(R.layout.layout_fragment_error, binding.recyclerView);
            adapter.setNewData(items);
            adapter.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
        } else {
            adapter.addData(items);
        }
        adapter.loadMoreComplete();
        // An empty page, first or later, marks the end and stops further load-more calls.
        if (items.size() == 0) {
            adapter.loadMoreEnd();
        }
        // The loading flag bound in initViews turns true after the first result and stays true.
        viewModel.markLoading();
    }

    /**
     * Load-more is switched back on, because a pull-to-refresh may have switched it off.
     */
    private void onLoadMoreFailed(Void aVoid) {
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
        // A failed page 1 leaves the list empty: its empty view then says so, and a tap reloads.
        if (viewModel.pageNumber == 1) {
            View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, binding.recyclerView, false);
            ((TextView) errorView.findViewById(R.id.tv_empty)).setText("加载失败，点击重试");
            errorView.setOnClickListener(view -> viewModel.refresh());
            adapter.setEmptyView(errorView);
        }
        viewModel.markLoading();
        binding.refreshLayout.finishRefresh();
    }

    private void refreshPlayingItem(Void aVoid) {
        // The helper's position is a data index, so header rows are added: data index 2 with one
        // header rebinds adapter row 3.
        if (adapter != null && adapter.getVideoPosition() != -1 && adapter.getVideoPosition() < adapter.getItemCount()) {
            VolumePlayerManager.getInstance().stop();
            adapter.notifyItemChanged(adapter.getVideoPosition() + adapter.getHeaderLayoutCount());
        }

    }

    private boolean scrollListenerAttached = false;

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener callback) {
        super.setScrollCallback(callback);
        if (scrollListenerAttached) {
            return;
        }
        if (binding == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        // The cast assumes the LinearLayoutManager set in initViews; the flag keeps a second
        // listener from being added.
        addLinearScrollListener(binding.recyclerView, (LinearLayoutManager) binding.recyclerView.getLayoutManager(), scrollCallback);
        scrollListenerAttached = true;
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before it is bound and before bindItemListeners runs.
        adapter = createAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.setLoading(viewModel.loadingFlag);
        binding.setLayoutManager(linearLayoutManager);
        binding.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new TrendItemDecoration(false));
        binding.setDataSource(new CommandHolder(this::loadNextPage));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        bindItemListeners();
    }

    public abstract int getPlayType();

    private void loadNextPage() {
        // The page number goes up before the request, so onDataLoaded and onLoadMoreFailed see the
        // page that was asked for.
        viewModel.pageNumber++;
        viewModel.loadMore();
    }

    public void autoPlayVideo() {
        // Auto-play starts only when this fragment's play type matches the shared player's current
        // mode.
        if (getPlayType() != VolumePlayerManager.getInstance().getPlayMode()) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (adapter.getVideoHelper() == null) {
            return;
        }
        adapter.getVideoHelper().startAutoFind();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Load-more is off during a refresh, so a page request can't run alongside it; result and
        // failure handlers switch it back on.
        adapter.setEnableLoadMore(false);
        viewModel.refresh();
    }

    protected void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Arguments are delay 0 ms, 200 ms animation, drag rate 0 and animation-only.
        binding.refreshLayout.autoRefresh(0, 200, 0, true);
    }
}
