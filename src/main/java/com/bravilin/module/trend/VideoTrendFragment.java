/*
 * Shows a two-column video feed whose rows, adapter and paging command all come from
 * VideoViewModel and are handed to the data-bound layout in initViews. Pulling down stops the
 * shared player and reloads the view model. The view model's uiState drives the refresh header:
 * code 0 starts its animation and code 1 closes it. A scroll listener, attached once the host
 * supplies a callback, reports whether the grid has scrolled past its first ten rows. Back-to-top
 * jumps to row 0 and refreshes, at most once every five seconds.
 */
package com.bravilin.module.trend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindWithMarginBinding;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.widget.VideoAdapter;
import com.bravilin.module.trend.widget.VideoViewModel;
import com.bravilin.utils.LinearSpaceDecoration;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.base.UiState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VideoTrendFragment extends BaseDataBindFragment<LayoutListDataBindWithMarginBinding, VideoViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind_with_margin;
    }


    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected VideoViewModel initViewModel() {
        return createViewModel(VideoViewModel.class);
    }


    private int getSpanCount() {
        return 3;
    }


    private VideoAdapter getAdapter() {
        // Yields null until the view model exists, so callers must check before use.
        return (viewModel == null) ? null : viewModel.adapter;
    }

    /**
     * Codes other than 0 and 1 leave the refresh header as it is, and a null state is ignored.
     */
    private void handleBindPhoneState(UiState state) {
        if (state == null) {
            return;
        }
        switch (state.code) {
            case 0:
                // Arguments are delay 0 ms, 200 ms animation, drag rate 0.5 and animation-only.
                binding.refreshLayout.autoRefresh(0, 200, .5f, true);
                break;
            case 1:
                // Closes the header after a 50 ms delay.
                binding.refreshLayout.finishRefresh(50);
                break;
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // Stops the shared player first, so no video keeps playing in a row the reload is about to
        // replace.
        VolumePlayerManager.getInstance().stop();
        onRefresh();
        // The header is closed at once rather than waiting for the view model to report code 1.
        binding.refreshLayout.finishRefresh();
    }

    public static VideoTrendFragment newInstance() {

        Bundle args = new Bundle();

        VideoTrendFragment fragment = new VideoTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Time of the last back-to-top that ran; 0 means none has run yet.
     */
    private long lastBackToTopTime = 0;

    @Override
    public void backToTop() {
        // Calls within five seconds of the last run are dropped: a run at 0 ms blocks one at 3000
        // ms, but one at 6000 ms runs and resets the timer.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > 5000) {
            scrollToTop();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A view model that failed to build makes this a no-op instead of a crash.
        if (viewModel != null)
            viewModel.reload();
    }


    public void onRefresh() {
        viewModel.reload();
    }

    @Override
    protected void observeStates() {
        if (viewModel == null) {
            return;
        }
        viewModel.uiState.observe(this, uiState -> handleBindPhoneState(uiState));
    }

    /**
     * Keeps repeat callback updates from stacking more than one scroll listener on the grid.
     */
    private boolean scrollListenerAttached = false;

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener callback) {
        super.setScrollCallback(callback);
        // Only the listener is attached once; the callback itself is replaced on every call by
        // super.
        if (scrollListenerAttached) {
            return;
        }
        // Returning early without setting the flag lets a later call attach the listener once the
        // views are ready.
        if (binding == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        if (!(binding.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCallback != null && layoutManager != null) {
                    // findFirstVisibleItemPositions needs an array with at least one slot per
                    // span, and the grid in initViews has two spans.
                    int[] positions = new int[2];

                    layoutManager.findFirstVisibleItemPositions(positions);
                    // Only the first span's top item counts: an index of 11 reports true, 10
                    // reports false.
                    isScrolledFar = positions[0] > 10;
                    scrollCallback.onScrollThreshold(isScrolledFar);
                }
            }
        });
        scrollListenerAttached = true;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Two spans, matching the two-slot array the scroll listener fills.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.setDataSource(viewModel.loadMoreCommand);
        binding.setLoading(viewModel.hasData);
        // Lets the layout manager move items between the two columns to close gaps left by items
        // of different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration());
        binding.setAdapter(viewModel.adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
    }

    public void scrollToTop() {
        if (binding == null || binding.recyclerView == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        // Jumping to the top also asks the view model for fresh data.
        viewModel.refresh();
    }

    @Override
    public String getPageName() {
        return "video list";
    }

    @Override
    public String getTrackingName() {
        return "视频";
    }
}
