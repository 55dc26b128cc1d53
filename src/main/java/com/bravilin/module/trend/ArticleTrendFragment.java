/*
 * Shows a pull-to-refresh, load-more list of article trends driven by ArticleViewModel. initViews
 * wires the binding, adapter and click handlers, and observeStates maps the view model's live data
 * onto the adapter and refresh spinner. Every path that reloads calls the view model's refresh:
 * initData, pull-to-refresh, onRefresh and scrollToTopAndReload. Tapping a row opens the article;
 * taps on the avatar or follow button go to the user page or the follow toggle. backToTop is
 * throttled to one accepted call every five seconds.
 */
package com.bravilin.module.trend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ArticleHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.widget.ArticleAdapter;
import com.bravilin.module.trend.widget.ArticleViewModel;
import com.bravilin.module.trend.widget.TrendActions;
import com.priveno.library.base.UiState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ArticleTrendFragment extends BaseDataBindFragment<LayoutListDataBindBinding, ArticleViewModel> {
    private ArticleAdapter adapter = new ArticleAdapter(R.layout.item_article_v2);
    private LinearLayoutManager layoutManager;
    /**
     * Time in ms of the last accepted backToTop call, or 0 before the first one.
     */
    private long lastBackToTopTime = 0;
    /**
     * Guards setScrollCallback so the scroll listener is added to the list only once.
     */
    private boolean scrollListenerAttached = false;

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getContext());
        binding.setLayoutManager(layoutManager);
        binding.setAdapter(adapter);
        binding.setLoading(viewModel.loadingState);
        binding.setDataSource(viewModel.loadMore);

        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        adapter.setOnItemClickListener(this::onArticleItemClick);
        adapter.setOnItemChildClickListener(this::onArticleChildClick);
    }

    /**
     * Code 0 starts the animation-only refresh with no delay and 200 ms duration; code 1 ends it
     * after 50 ms; null or other codes are ignored.
     */
    private void updateRefreshLayout(UiState uiState) {
        if (null == uiState) {
            return;
        }
        switch (uiState.code) {
            case 0:
                binding.refreshLayout.autoRefresh(0,200,0.5f,true);
                break;
            case 1:
                binding.refreshLayout.finishRefresh(50);
                break;
        }
    }

    /**
     * Load-more is switched back on for every new first page, then the pending load ends. An empty
     * list marks that no further pages exist.
     */
    private void setArticleData(List<Trend> trendList) {
        if (adapter == null) {
            return;
        }
        adapter.setNewData(trendList);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        if (trendList.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Appends a later page; an empty one is what tells the adapter that loading more has reached
     * the end.
     */
    private void appendArticleData(List<Trend> trendList) {
        if (adapter == null) {
            return;
        }
        adapter.addData(trendList);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        if (trendList.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Only the adapter's load-more failure state is shown; the error itself is not read.
     */
    private void onArticleLoadError(Throwable throwable) {
        adapter.loadMoreFail();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onArticleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Positions outside the adapter data give null and the tap is dropped.
        Trend trend = adapter.getItem(i);
        if (trend == null) {
            return;
        }
        ArticleHandler.showArticle(getContext(), trend.getObjectId());
    }


    private void onArticleChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Trend trend = adapter.getItem(i);
        if (trend == null) {
            return;
        }
        // Only the avatar and follow ids are handled; taps on any other child view do nothing.
        if (view.getId() == R.id.iv_avatar) {
            UserHandler.showUserIndex(trend.getUser().getId());
        }

        if (view.getId() == R.id.tv_follow) {
            TrendActions.toggleFollow(ActivityUtils.getTopActivity(), trend.getUser());
        }
    }

    public static ArticleTrendFragment newInstance() {
        Bundle args = new Bundle();
        ArticleTrendFragment fragment = new ArticleTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArticleViewModel initViewModel() {
        // The view model is built directly from the application object, not through
        // createViewModel as the album list does.
        return new ArticleViewModel(App.getInstance().getApplication());
    }

    @Override
    public void backToTop() {
        // Example: with a last stamp at T, calls up to T+5000 ms are skipped and a call at T+5001
        // ms scrolls and refreshes.
        if (lastBackToTopTime == 0 || System.currentTimeMillis() - lastBackToTopTime > 5000) {
            scrollToTopAndReload();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    @Override
    public String getTrackingName() {
        return "文章";
    }


    @Override
    protected void initData() {
        super.initData();
        viewModel.refresh();
    }

    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }


    @Override
    protected void observeStates() {
        viewModel.uiState.observe(this, this::updateRefreshLayout);
        viewModel.firstPageTrends.observe(this, this::setArticleData);
        viewModel.moreTrends.observe(this, this::appendArticleData);
        // Errors arrive on errorEvent here, while the album view model uses an errors stream.
        viewModel.errorEvent.observe(this, this::onArticleLoadError);
    }

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        // The callback always reaches super. The listener is attached once, and only after the
        // binding and layout manager exist; until then the flag stays false.
        super.setScrollCallback(scrollCallback);
        if (scrollListenerAttached) {
            return;
        }
        if (binding == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        addLinearScrollListener(binding.recyclerView,
                (LinearLayoutManager) binding.recyclerView.getLayoutManager(),
                this.scrollCallback);
        scrollListenerAttached = true;
    }

    public void scrollToTopAndReload() {
        // Guards calls made before the view is bound; otherwise it jumps to the first row and asks
        // for a fresh first page.
        if (binding == null || binding.recyclerView == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        viewModel.refresh();
    }
}
