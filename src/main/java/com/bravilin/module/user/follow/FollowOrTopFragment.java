/*
 * Shows trends in a two-column staggered grid, loaded page by page through FollowOrViewModel with
 * pull-to-refresh and load-more. The arguments type and userId are copied into the view model in
 * initViews and choose which list it fetches. The fragment drives the page counter: loadMore
 * increments viewModel.pageNumber before asking. showData replaces the list on page 1 and appends
 * otherwise, and onLoadFailed steps the counter back. Item taps open a video list or a trend.
 * Back-to-top scrolls up and refreshes at most once every 3 seconds.
 */
package com.bravilin.module.user.follow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentFollowTopBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.square.recommend.RecommendV2Adapter;
import com.bravilin.module.trend.widget.TrendActions;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class FollowOrTopFragment extends BaseDataBindFragment<FragmentFollowTopBinding, FollowOrViewModel> {

    private RecommendV2Adapter adapter;
    private String userId;
    private int type = 0;

    /**
     * Holds the time in milliseconds of the last accepted back-to-top; 0 means none has happened
     * yet.
     */
    private long lastBackToTopTime = 0;

    /**
     * Becomes true once the staggered scroll listener is attached, so repeated setScrollCallback
     * calls do not add it twice.
     */
    private boolean headerAttached = false;

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Trend trend = this.adapter.getItem(position);
        // A row of view type 12 scrolls to the top and refreshes. The click is still passed on to
        // TrendActions afterwards.
        if (this.adapter.getItemViewType(position) == 12) {
            scrollToTopAndRefresh();
        }
        TrendActions.handleItemClick(trend, view, position, this.adapter, getActivity());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Trend trend = this.adapter.getItem(position);
        if ("video".equals(trend.getType())) {
            // The app-wide videoEmpties list is reset to hold only this trend before the video
            // list is opened with its object id.
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);
            AppNavigator.openUrl("huiapp://bravilin.com/video/list/v2?id="+ trend.getObjectId());
        } else {
            TrendHandler.showTrend(trend);
        }
    }

    public void bindListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public void backToTop() {
        Logger.debug("ysl", "RecommendChild backToTop");
        // Calls less than 3000 ms apart are ignored. For example, calls at t=0 and t=2000 give one
        // refresh, and a call at t=3500 refreshes again. If binding is null, the time is not
        // recorded, so the next call is tried again.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > 3000) {
            if (binding == null) return;
            scrollToTopAndRefresh();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // refresh sets pageNumber to 1, so the first result takes the replace branch in showData.
        viewModel.refresh();
    }

    public void onRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.listLiveData.observe(this, this::showData);
        viewModel.errorLiveData.observe(this, this::onLoadFailed);
    }

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        super.setScrollCallback(scrollCallback);
        //filter repeat setup
        if (headerAttached) {
            return;
        }
        // The listener is attached only once the binding and layout manager exist; otherwise the
        // flag stays false and a later call can attach it. The cast relies on initViews installing
        // a StaggeredGridLayoutManager.
        if (binding != null && binding.recyclerView.getLayoutManager() != null) {
            addStaggeredScrollListener(binding.recyclerView, (StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager(), scrollCallback);
            headerAttached = true;
        }
    }

    private void showData(List<Trend> trends) {
        Logger.debug("ysl", "当前页码：" + viewModel.pageNumber + "|文章数量==>" + trends.size());

        // Load-more is turned back on here because onRefreshLoad turned it off for the length of
        // the refresh.
        if (viewModel.pageNumber == 1) {
            adapter.setNewData(trends);

            adapter.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
        } else {
            adapter.addData(trends);
        }
        adapter.loadMoreComplete();
        // An empty page means there is nothing more, so load-more is ended after the footer is
        // reset.
        if (trends.size() == 0) {
            adapter.loadMoreEnd();
        }

        viewModel.markLoading();
    }

    /**
     * A failed page is asked for again: the page number steps back and the footer shows the failure,
     * a tap on which loads that page. A failed refresh only closes the spinner; load-more stays off
     * until a refresh succeeds, as the page number is back at 1 under the old list.
     */
    private void onLoadFailed(Void aVoid) {
        if (viewModel.pageNumber > 1) {
            viewModel.pageNumber--;
        }
        adapter.loadMoreFail();
        binding.refreshLayout.finishRefresh();
        viewModel.markLoading();
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_follow_top;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The type defaults to 0 when absent, which makes the view model load the
            // saved/recommend list.
            type = getArguments().getInt("type", 0);
            userId = getArguments().getString("userId");
            viewModel.type = type;
            viewModel.userId = userId;
            Logger.debug("ysl", "type====>" + type + "|userId:" + userId);
        }

        adapter = new RecommendV2Adapter(requireActivity());
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.setAdapter(adapter);
        binding.setAdapter(adapter);
        // A pull or autoRefresh calls onRefreshLoad, which turns load-more off so a load-more
        // cannot run alongside page 1.
        this.binding.refreshLayout.setOnRefreshListener(this::onRefreshLoad);


        // The layout's handler command runs loadMore.
        binding.setHandler(new CommandHolder(this::loadMore));


        bindListeners();
    }

    protected void scrollToTopAndRefresh() {
        if (binding.recyclerView != null) {
            binding.recyclerView.scrollToPosition(0);
        }
        // autoRefresh shows the spinner and fires the refresh listener, onRefreshLoad.
        binding.refreshLayout.autoRefresh();
    }

    private void onRefreshLoad(RefreshLayout refreshlayout) {
        adapter.setEnableLoadMore(false);

        viewModel.refresh();
    }

    private void loadMore() {
        // The page counter lives in the view model but is advanced here. viewModel.loadMore uses
        // it as given, and onLoadFailed undoes the step if that page fails.
        viewModel.pageNumber++;
        viewModel.loadMore();
    }


    @Override
    protected FollowOrViewModel initViewModel() {
        return createViewModel(FollowOrViewModel.class);
    }

    /**
     * A type of 0 selects the saved/recommend list. Any other value selects the top trends of
     * userId.
     */
    public static FollowOrTopFragment newInstance(int type, String userId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("userId", userId);
        FollowOrTopFragment fragment = new FollowOrTopFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
