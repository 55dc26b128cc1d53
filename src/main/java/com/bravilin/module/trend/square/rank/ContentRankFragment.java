/*
 * Shows one content ranking list for the rank type given in its "type" argument. initData copies
 * that type into ContentRankViewModel and starts a refresh. The view model posts pages to
 * trendsLiveData, and onDataLoaded replaces or appends them depending on whether the page is 1;
 * failures reach onLoadFailed through errorLiveData. Pull-to-refresh reloads from page 1, and the
 * binding's data source drives later pages. Clicks open rank screens, huiba pages, share or action
 * menus, copy text or start the video player, and the shared player resumes when the fragment
 * becomes visible.
 */
package com.bravilin.module.trend.square.rank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.Trend;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.square.TrendOperationPopup;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.video.play.VideoPlayActivityV2;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ContentRankFragment extends BaseDataBindFragment<LayoutListDataBindBinding, ContentRankViewModel> {
    private ContentAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void initData() {
        super.initData();
        if (viewModel == null) {
            return;
        }
        // Arguments come from newInstance; the type is copied before refresh so the first request
        // already uses it.
        viewModel.rankType = getArguments().getInt("type");
        viewModel.refresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        resumeVideo();

    }

    private void removeItem(int position) {
        adapter.remove(position);
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.trendsLiveData.observe(this, this::onDataLoaded);
        viewModel.errorLiveData.observe(this, this::onLoadFailed);


    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {


        adapter = new ContentAdapter(viewModel.trendList);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new TrendItemDecoration(false));


        binding.setLoading(viewModel.loadFinished);
        binding.setDataSource(viewModel.loadMoreCommand);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        initRecyclerListeners();


    }
    private void removeItemAt(int position) {
        adapter.remove(position);

    }

    private void showActionMenu(Trend trend, int position) {
        // removeItemAt is wrapped in a CommandHolder for TrendActions to run. The position is
        // captured now, so it refers to the row as it was at tap time.
        TrendActions.confirmDeleteTrend(getActivity(), trend, new CommandHolder(() -> removeItemAt(position)));
    }
    private boolean onItemLongClick(BaseQuickAdapter adapter, View v, int position) {

        Trend trend = this.adapter.getItem(position);

        // Copies the trend's text, with mentions restored, unless the row's view type is 12 or
        // there is no content. Returning false reports the long click as not consumed.
        if (adapter.getItemViewType(position) != 12 && trend != null && trend.getContent() != null) {
            ClipboardUtil.clipboardCopyText(getContext(), TextFormatUtils.restoreMentionText(trend.getContent().toString()));
        }

        return false;

    }
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        final Trend trend = this.adapter.getItem(position);
        if (trend == null) {
            return;
        }
        // The two rank-user entries open the content and user rank screens. They use no trend data
        // but still need a non-null item to get this far.
        if (view.getId() == R.id.layout_rank_user1) {
            AppNavigator.startActivityFromTop(ContentRankActivity.class);
        }
        if (view.getId() == R.id.layout_rank_user2) {
            AppNavigator.startActivityFromTop(UserRankActivityV3.class);
        }
        if (view.getId() == R.id.action_share) {
            ShareHelper.shareTrend(trend, position, new CommandHolder(() -> showActionMenu(trend, position)));
        }


        // Prefers the single huiba. It falls back to the first entry of getHuibas() only when
        // there is no single huiba and the list is non-empty.
        if (R.id.tv_huiba == view.getId()) {
            if (trend.getHuiba() != null) {
                AppNavigator.startHuibaPage(getContext(), trend.getHuiba().getID());
            }

            if (trend.getHuibas().size() > 0 && trend.getHuiba() == null) {

                AppNavigator.startHuibaPage(getContext(), trend.getHuibas().get(0).getID());
            }

        }

        // Built for every child click but passed on only when the action icon was tapped.
        Action resultAction = () -> removeItem(position);
        if (R.id.iv_action == view.getId()) {
            TrendOperationPopup.show(getActivity(), this.adapter.getItem(position), new CommandHolder(resultAction));
        }
        if (R.id.iv_video == view.getId()) {

            // The clicked trend becomes the only entry in the app-wide videoEmpties list before
            // the player opens, with position 0 and page 1 passed as extras.
            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);

            String uriString = String.format("%s?id=%s", "huiapp://m.app.example/video/list/v2", trend.getObjectId());
            Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse(uriString));
            intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
            intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
            AppNavigator.startIntentFromTop(intent);
        }

    }
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final Trend trend = this.adapter.getItem(position);
        if (trend == null) {
            return;
        }

        // Only trends of type "video" react to a plain click, launching the player the same way
        // the video icon does.
        if ("video".equals(trend.getType())) {

            App.getInstance().videoEmpties.clear();
            App.getInstance().videoEmpties.add(trend);

            String uriString = String.format("%s?id=%s", "huiapp://m.app.example/video/list/v2", trend.getObjectId());
            Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse(uriString));
            intent.putExtra(VideoPlayActivityV2.EXTRA_POSITION, 0);
            intent.putExtra(VideoPlayActivityV2.EXTRA_PAGE, 1);
            AppNavigator.startIntentFromTop(intent);
        }
    }

    private void initRecyclerListeners() {
        adapter
                .setOnItemLongClickListener(this::onItemLongClick);
        adapter
                .setOnItemClickListener(this::onItemClick);


        adapter.setOnItemChildClickListener(this::onItemChildClick);


    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // Load-more is switched off during the refresh and switched back on in onDataLoaded when
        // page 1 arrives, so a scroll cannot request the next page while page 1 reloads.
        adapter.setEnableLoadMore(false);
        viewModel.refresh();
    }

    private void onDataLoaded(List<Trend> trends) {
        // viewModel.page tells whether this is a fresh first page. After refresh, page is 1 and
        // the list is replaced; after loadNextPage moves it to 2, the data is appended.
        if (viewModel.page == 1) {
            adapter.setNewData(trends);
            adapter.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
        } else {
            adapter.addData(trends);
        }
        adapter.loadMoreComplete();

        // An empty page marks the end of the list for load-more.
        if (trends.size() == 0) {
            adapter.loadMoreEnd();
        }
    }


    private void onLoadFailed(Void error) {
        // errorLiveData carries no detail, only the event, so every failure is shown the same way
        // as a failed load-more.
        adapter.loadMoreFail();
    }


    @Override
    protected ContentRankViewModel initViewModel() {
        return createViewModel(ContentRankViewModel.class);
    }

    @Override
    public void backToTop() {

    }

    /**
     * Stores the rank type under "type", which initData reads back.
     */
    public static ContentRankFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ContentRankFragment fragment = new ContentRankFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    // Resumes the paused player if there is one, otherwise starts the visible video
    private void resumeVideo() {
        // Returns early until initViews has created the adapter, and while the adapter has no
        // video helper.
        if (adapter == null) {
            return;
        }
        if (adapter.getVideoHelper() == null) {
            return;
        }
        // A resumable player is resumed unless its state is 3; otherwise the helper looks for a
        // video to start automatically.
        if (VolumePlayerManager.getInstance().canResume() && VolumePlayerManager.getInstance().getState() != 3) {
            VolumePlayerManager.getInstance().resume();
        } else {
            adapter.getVideoHelper().startAutoFind();
        }
    }
}
