/*
 * Shows a pull-to-refresh, load-more list of album trends driven by AlbumViewModel. initViews
 * wires the binding, adapter and click listeners. observeStates links the view model's live data
 * to the UI: the first-page event inserts a rank header and the rank value fills it. First-page
 * and later-page lists replace or extend the adapter data, errors mark load-more as failed, and
 * uiState drives the refresh spinner. Taps on a row open the album, and taps on the avatar, like
 * area or follow button go to user, trend and follow actions. backToTop scrolls up and refreshes,
 * and it does so at most once every five seconds.
 */
package com.bravilin.module.trend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.ItemAlbumRankHeadV2Binding;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.Rank;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.albums.AlbumForRankListActivity;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.module.trend.widget.AlbumAdapter;
import com.bravilin.module.trend.widget.AlbumViewModel;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.widgets.ViewHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class AlbumTrendFragment extends BaseDataBindFragment<LayoutListDataBindBinding, AlbumViewModel> {
    /**
     * Built with the item_album_v2 row layout when the fragment object is constructed, before any
     * view exists.
     */
    public AlbumAdapter adapter = new AlbumAdapter(R.layout.item_album_v2);
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until the first-page event runs addRankHeader; bindRankHeader and
     * bindHeaderClicks do nothing while it is null.
     */
    private ItemAlbumRankHeadV2Binding headerBinding;
    /**
     * Time in ms of the last accepted backToTop call; 0 means none yet, which lets the first call
     * through whatever the clock says.
     */
    private long lastBackToTopTime = 0;

    /**
     * Set once addLinearScrollListener has run, so repeated setScrollCallback calls do not stack
     * listeners on the list.
     */
    private boolean scrollListenerAttached = false;

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getContext());
        binding.setLayoutManager(layoutManager);
        binding.setAdapter(adapter);
        binding.setLoading(viewModel.loaded);
        binding.setDataSource(viewModel.loadMore);

        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        adapter.setOnItemClickListener(this::onAlbumItemClick);
        adapter.setOnItemChildClickListener(this::onAlbumChildClick);
    }

    /**
     * Pull-to-refresh calls reload, the same call initData makes, while scrollToTopAndReload uses
     * refresh instead.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        //下拉
        viewModel.reload();
    }

    private void onAlbumItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // getItem gives null for a position outside the adapter data, and such taps are ignored.
        Trend trend = adapter.getItem(i);
        if (trend == null) {
            return;
        }
        AlbumHandler.showAlbum(ActivityUtils.getTopActivity(), trend.getObjectId());
    }


    private void onAlbumChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Trend trend = adapter.getItem(i);
        if (trend == null) {
            return;
        }
        // These are separate ifs, but a view has a single id, so at most one action runs per tap.
        if (view.getId() == R.id.iv_avatar) {
            UserHandler.showUserIndex(trend.getUser().getId());
        }

        // TrendHandler.top receives the view model's subscription list and a command that shows
        // the GIF popup anchored at the tapped view.
        if (view.getId() == R.id.layout_top) {
            //点赞
            TrendHandler.top(trend, viewModel.mSubscriptionList, new CommandHolder(()->
                GifPopup.showAtView(view, ActivityUtils.getTopActivity())
            ));
        }
        if (view.getId() == R.id.tv_follow){
            TrendActions.toggleFollow(ActivityUtils.getTopActivity(),trend.getUser());
        }
    }



    private void openAlbumRankFirstTab(View v) {
        Intent intent = new Intent(this.getContext(),
                 AlbumForRankListActivity.class);
        intent.putExtra("select_index", 0);
        startActivity(intent);
    }

    /**
     * Code 0 plays the refresh animation with no delay, a 200 ms duration and a 0.5 drag rate, and
     * the final true asks for the animation only. Code 1 closes it after 50 ms. Null and any other
     * code change nothing.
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
     * The Void argument only signals that the first page arrived. Old headers are removed first so
     * that repeated first pages leave exactly one header. The root is detached from any parent
     * before adding, since a view can have only one parent. The new binding needs its click
     * listeners attached again.
     */
    private void addRankHeader(Void ignore) {
        headerBinding = ItemAlbumRankHeadV2Binding.inflate(LayoutInflater.from(getContext()), binding.recyclerView, false);
        adapter.removeAllHeaderView();
        View root = headerBinding.getRoot();

        ViewHelper.detachFromParent(root);
        adapter.addHeaderView(root);
        //绑定事件
        bindHeaderClicks();
    }

    /**
     * A rank that arrives before addRankHeader has built the header is dropped, not kept for
     * later.
     */
    private void bindRankHeader(Rank rank) {
        if (rank != null && headerBinding != null) {
            headerBinding.setRank(rank);
        }
    }

    /**
     * Replaces the whole list and ends the pending load-more. An empty page also marks that no
     * more pages remain. trendList must be non-null because its size is read.
     */
    private void setAlbumData(List<Trend> trendList) {
        adapter.setNewData(trendList);
        adapter.loadMoreComplete();
        if (trendList.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Works like setAlbumData but appends; an empty later page is what ends load-more for good.
     */
    private void appendAlbumData(List<Trend> trendList) {
        adapter.addData(trendList);
        adapter.loadMoreComplete();
        if (trendList.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The throwable is not inspected; the adapter just shows its load-more failure state so the
     * user can retry.
     */
    private void onAlbumLoadError(Throwable throwable) {
        adapter.loadMoreFail();
    }

    private void openAlbumRankSecondTab(View v) {
        Intent intent = new Intent(this.getContext(),
                AlbumForRankListActivity.class);
        intent.putExtra("select_index", 1);
        startActivity(intent);
    }

    @Override
    public void backToTop() {
        // Example: a first call with the stamp at 0 runs. A call 3000 ms later is ignored, and one
        // 5001 ms after the accepted call runs. The stamp is taken after the scroll and refresh
        // are started.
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
    protected AlbumViewModel initViewModel() {
        return createViewModel(AlbumViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested as soon as data setup runs; its results come back through
        // the observers in observeStates.
        viewModel.reload();
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    public String getTrackingName() {
        return "摄影";
    }

    public void onRefresh() {
        viewModel.reload();
    }

    /**
     * The arguments bundle is empty but set, so getArguments() returns a bundle rather than null.
     */
    public static AlbumTrendFragment newInstance() {
        Bundle args = new Bundle();
        AlbumTrendFragment fragment = new AlbumTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the header click listeners on every resume; it does nothing before the
        // header exists.
        bindHeaderClicks();
    }

    @Override
    protected void observeStates() {
        //观察状态
        viewModel.uiState.observe(this, this::updateRefreshLayout);
        // The observers are tied to this fragment's lifecycle, so LiveData delivers values to them
        // only while it is active.
        viewModel.firstPageLoaded.observe(this, this::addRankHeader);
        viewModel.rank.observe(this, this::bindRankHeader);
        viewModel.firstPageTrends.observe(this, this::setAlbumData);
        viewModel.moreTrends.observe(this, this::appendAlbumData);
        viewModel.errors.observe(this, this::onAlbumLoadError);
    }

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        super.setScrollCallback(scrollCallback);
        // super still receives each new callback, but the list listener is added only once. If the
        // binding or layout manager is not ready yet, the flag stays false so a later call can
        // attach it.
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

    public void bindHeaderClicks() {
        if (headerBinding == null) {
            return;
        }
        // firstImageView opens the rank list screen at select_index 1 and secondImageView at index
        // 0.
        headerBinding.firstImageView.setOnClickListener(this::openAlbumRankSecondTab);
        headerBinding.secondImageView.setOnClickListener(this::openAlbumRankFirstTab);
    }

    public void scrollToTopAndReload() {
        if (binding == null || binding.recyclerView == null) {
            return;
        }
        // Scrolling happens before refresh so the list is already at the top when the new first
        // page replaces the data.
        binding.recyclerView.scrollToPosition(0);
        viewModel.refresh();
    }
}
