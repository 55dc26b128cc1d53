/*
 * Shows one topic's page: a zoomable header with the topic title and label, optional campaign
 * details with dates, a description and supporting shops, and two tabs of posts for the topic. The
 * topic id comes from the launch URI through getTopicId. setUpView hands the id to the view model,
 * calls loadDetail and observes topicResult, whose arrival runs onTopicLoaded to fill the header
 * and create the tabs. The tab lists start empty and are shared with the lazily created pager
 * adapter, so filling them and then notifying the adapter is what makes tabs appear. Lifecycle
 * calls drive the shared VolumePlayerManager.
 */
package com.bravilin.module.trend.wbtopic.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityWbTopicDetailBinding;
import com.bravilin.entries.Remark.HuiactivityBean;
import com.bravilin.entries.Remark.HuiactivityBean.ActivitySupport;
import com.bravilin.entries.WbTopicData;
import com.bravilin.module.trend.square.SquareFragment;
import com.bravilin.module.trend.wbtopic.ActivityDesDialog;
import com.bravilin.module.trend.wbtopic.adapter.ActivitySupportAdapter;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.StatusBarUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.AppBarStateListener;
import com.bravilin.widgets.CollapsibleTextView;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.chipslayoutmanager.ChipsLayoutManager;
import com.bravilin.widgets.chipslayoutmanager.SpacingItemDecoration;
import com.bravilin.widgets.popup.SendDataPopup;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.bravilin.widgets.zoom.ZoomListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WbTopicDetailActivity extends BaseDataBindActivity<ActivityWbTopicDetailBinding, WbTopicDetailViewModel> {

    private ViewPagerAdapter pagerAdapter;
    /**
     * These parallel lists are shared by reference with the pager adapter. onTopicLoaded clears
     * and refills them, and index i of each describes the same tab.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * These campaign views are found in setUpView and filled by onTopicLoaded; they stay null if
     * setUpView finishes early.
     */
    private TextView timeView;
    private CollapsibleTextView descView;
    private TextView supportLabel;
    private RecyclerView supportList;
    /**
     * Matches the URL WBTopicFragment opens, whose id query parameter getTopicId reads.
     */
    public static final String DETAIL_URL_PREFIX = "/wbtopic/detail?id=";


    /**
     * Builds a horizontal, scrollable chip layout with centered children, the fill-view row
     * strategy and the given cap of views per row. The support list passes -1.
     */
    private ChipsLayoutManager buildChipsLayoutManager(Context ctx, int rowCount) {
        return ChipsLayoutManager.newBuilder(ctx)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                .setMaxViewsInRow(rowCount)
                .withLastRow(true)
                .build();
    }

    private void showActivityDes(HuiactivityBean data, View v) {
        ActivityDesDialog wbActivityDialog = ActivityDesDialog.newInstance(data);
        wbActivityDialog.show(getSupportFragmentManager(), "ActivityDesDialog");
    }


    /**
     * position indexes the same supports list the adapter was given, so data.get(position) is the
     * tapped shop, whose link opens in WebActivity.
     */
    private void onSupportClick(List<ActivitySupport> data, @NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ActivitySupport activitySupport = data.get(position);
        WebActivity.openWebUrl(this, activitySupport.getSupportShopLink());
    }

    private void onTopicLoaded(ServerResult<WbTopicData> result) {
        // Clearing first keeps a repeated result from adding duplicate tabs; the adapter is
        // notified after the refill.
        tabFragments.clear();
        tabTitles.clear();
        // set labels
        String topicTitle = "#" + EditTextUtils.normalizeText(result.getData().getTitle()) + "#";
        mBinding.labelText.setContent(topicTitle);
        // The campaign label wins over the pinned label, because isTopState is checked only when
        // isActivityState is false.
        if (result.getData().isActivityState()) {
            mBinding.labelText.setLabel(true, "有奖活动", "#FF6699");
            // Campaign details come from the result's remark. Without them, the time and
            // description views are hidden.
            HuiactivityBean activity = result.getRemark().getHuiactivity();
            if (activity != null) {
                // Formats both dates as month and day and joins them with a dash, giving a
                // start-end range for the topic_active_time string.
                String timeStr = DateUtils2.convertFormat(activity.getStartDatetime(), "MM月dd日") + "-"
                        + DateUtils2.convertFormat(activity.getEndDatetime(), "MM月dd日");
                timeView.setText(getString(R.string.topic_active_time, timeStr));
                descView.setFullString(
                        EditTextUtils.normalizeText(activity.getContent()).toString());
                // Tapping the collapsed description opens the full text in ActivityDesDialog.
                descView.setOnClickListener(v -> showActivityDes(activity, v));
                // The support label and list are set up only when the support list is non-empty;
                // otherwise they are left as they are.
                if (activity.getActivitySupports() != null && !activity.getActivitySupports().isEmpty()) {
                    List<ActivitySupport> supports = activity.getActivitySupports();
                    supportLabel.setVisibility(View.VISIBLE);
                    ActivitySupportAdapter supportAdapter = new ActivitySupportAdapter(R.layout.item_list_stores);
                    supportList.setLayoutManager(buildChipsLayoutManager(this, -1));
                    // dp8 is used for both the horizontal and the vertical gap between chips.
                    int spacing = (int) getResources().getDimension(R.dimen.dp8);
                    supportList.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
                    supportList.setAdapter(supportAdapter);
                    supportAdapter.setNewData(supports);
                    supportAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onSupportClick(supports, baseQuickAdapter, view, i));
                }

            } else {
                timeView.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
            }
        }
        if (!result.getData().isActivityState() && result.getData().isTopState()) {
            mBinding.labelText.setLabel(true, "置顶推荐", "#FF66C7FF");
        }
        // Titles and fragments are added in the same order, so index 0 and index 1 line up in both
        // lists.
        tabTitles.add("榜单");
        tabTitles.add("最新");
        // Both tabs receive this topic's id from getTopicId.
        tabFragments.add(SquareFragment.newInstanceWithId(100, getTopicId(), 101));
        tabFragments.add(SquareFragment.newInstanceWithId(101, getTopicId(), 100));
        getPagerAdapter().notifyDataSetChanged();
        mBinding.tabLayout.notifyDataSetChanged();
        // With two tabs this selects index 1, the last tab.
        mBinding.tabLayout.setCurrentTab(tabTitles.size() - 1, false);
        VolumePlayerManager.getInstance().setPlayMode(100);

    }


    private void onShareClick(View v) {
        // Nothing happens until the detail has loaded.
        ServerResult<WbTopicData> topicData = mViewModel.topicResult.getValue();
        if (topicData == null) {
            return;
        }
        // topic stays null when the title is empty; otherwise a title Travel becomes #Travel# and
        // #Travel# is kept as it is.
        String topic = null;
        if (!TextUtils.isEmpty(topicData.getData().getTitle())) {
            topic = topicData.getData().getTitle();
            // 补全话题两端的 #
            if (!topic.startsWith("#")) {
                topic = "#" + topic + "#";
            }
        }
        String category = null;
        String object;
        HuiactivityBean activity = topicData.getRemark().getHuiactivity();
        // Without a campaign, the generic share popup opens with no category.
        if (activity == null) {
            new SendDataPopup(this, category, topic).showPopupWindow();
            return;
        }
        // The campaign's object type picks the composer: "all" opens the popup, "trend", "video"
        // and "word" open the matching editors, and any other value opens nothing. The checks are
        // separate ifs, but at most one can match.
        object = activity.getObjectType();
        // category stays null when the campaign has no name.
        if (!TextUtils.isEmpty(activity.getHuibaName())) {
            category = activity.getHuibaName();
        }
        if ("all".equals(object)) {
            new SendDataPopup(this, category, topic).showPopupWindow();
        }
        if ("trend".equals(object)) {
            AppNavigator.startSendTrend(this, category, topic);
        }
        if ("video".equals(object)) {
            AppNavigator.startSendVideo(this, category, topic);
        }
        if ("word".equals(object)) {
            AppNavigator.startSendArticle(this, category, topic);
        }
    }

    /**
     * Returns the URI's last path segment, which getTopicId uses for /discuss paths.
     */
    public String getLastPathId() {
        Uri data = getIntent().getData();
        return data.getLastPathSegment();
    }

    /**
     * The adapter is created on the first call and reused, so setUpView and onTopicLoaded share
     * one adapter backed by the tab lists.
     */
    public ViewPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        }
        return pagerAdapter;
    }

    /**
     * The id query parameter is read first; otherwise a path containing /discuss uses its last
     * segment. A missing URI, a non-numeric value or any other path gives -1, while ?id=42 gives
     * 42. The URI is parsed again on each call.
     */
    public long getTopicId() {
        Uri intentUri = getIntent().getData();
        if (intentUri == null) {
            return -1;
        }
        try {
            if (!TextUtils.isEmpty(intentUri.getQueryParameter("id"))) {
                return Long.parseLong(intentUri.getQueryParameter("id"));
            }
            String uriPath = getIntent().getData().getPath();
            if (uriPath != null && uriPath.contains("/discuss")) {
                return Long.valueOf(getLastPathId());
            }
        } catch (NumberFormatException ex) {
            //noop
        }
        return -1;
    }

    /**
     * Resumes playback only when tabs exist and the pager's current item lies within them, so
     * nothing resumes before onTopicLoaded.
     */
    public void resumeVideo() {
        if (tabFragments.size() == 0) {
            return;
        }
        if (mBinding.viewPager.getCurrentItem() >= tabFragments.size()) {
            return;
        }
        VolumePlayerManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity, and onResume resumes it through resumeVideo.
        VolumePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeVideo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds the shared player manager to this activity every time it starts.
        VolumePlayerManager.getInstance().bindActivity(this);
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        // Status-bar setup runs before the id check, so it applies even when the screen closes at
        // once.
        setStatusBarFullTransparent();
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar);
        StatusBarUtils.setStatusBarLightMode(false, this);
        // A missing or unparseable id closes the screen before any view lookup or request.
        if (getTopicId() == -1) {
            finish();
            return;
        }
        timeView = (TextView) findViewById(R.id.tv_active_time);
        descView = (CollapsibleTextView) findViewById(R.id.tv_active_des);
        supportLabel = (TextView) findViewById(R.id.tv_support_lbl);
        supportList = (RecyclerView) findViewById(R.id.rv_support);

        // The id is set on the view model before loadDetail is called.
        mViewModel.topicId = getTopicId();
        mViewModel.loadDetail();

        mBinding.viewPager.setAdapter(getPagerAdapter());
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        // The header can stretch from minHeight to 1.5 times that; if dp240 comes to 720 pixels,
        // the range is 720 to 1080.
        int minHeight = (int) getResources().getDimension(R.dimen.dp240);
        mBinding.zoomCoordinator.bindHeader(mBinding.frameContainer,
                minHeight, (int) (minHeight * 1.5f), new ZoomListener() {
                    @Override
                    public void onHeightChanged(int height) {

                    }

                    @Override
                    public void onZoomEnd() {
                        // When a zoom ends, the current tab is sent back to its top if it is a
                        // SquareFragment.
                        if (!tabFragments.isEmpty() && mBinding.viewPager.getCurrentItem() != tabFragments.size()) {
                            Fragment f = tabFragments.get(mBinding.viewPager.getCurrentItem());
                            if (f instanceof SquareFragment) {
                                ((SquareFragment) f).backToTop();
                            }

                        }
                    }

                    @Override
                    public boolean canPull() {
                        return true;
                    }
                });
        // Observed after the pager is attached, so onTopicLoaded refreshes an adapter already in
        // place.
        mViewModel.topicResult.observe(this, this::onTopicLoaded);

        mBinding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Expanded shows the white back icon, turns status-bar light mode off and clears
                // the title. Collapsed shows the black icon, turns light mode on and shows the
                // topic title when topicData holds one.
                if (state == ScrollState.EXPANDED) {
                    mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
                    StatusBarUtils.setStatusBarLightMode(false, WbTopicDetailActivity.this);
                    setToolBar("");
                } else if (state == ScrollState.COLLAPSED) {
                    mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                    StatusBarUtils.setStatusBarLightMode(true, WbTopicDetailActivity.this);
                    if (mViewModel.topicData.get() != null) {
                        setToolBar(mViewModel.topicData.get().getTitle());
                    }
                }
            }
        });
        // Tapping the header background opens the share composer through onShareClick.
        mBinding.imageBackground.setOnClickListener(this::onShareClick);
        MobclickAgent.onEvent(getApplication(), "topic_details");
    }

    @Override
    protected WbTopicDetailViewModel createViewModel() {
        return createViewModel(WbTopicDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wb_topic_detail;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }


}
