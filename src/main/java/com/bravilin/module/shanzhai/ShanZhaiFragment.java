/*
 * Shows the identification home page: a header list fed by ShanZhaiViewModel, and above a two-tab
 * pager of SZChildFragment lists for pending and identified items, all inside a pull-to-refresh
 * layout. initViews builds the header adapter over the view model's headerItems, then the pager,
 * tabs and listeners. initData starts loadData, and its result comes back through dataLiveData,
 * where showItems replaces the header data. Pull-to-refresh reloads the header and refreshes each
 * child list. Tapping a header item can open search, open the item's action URL, and log its
 * analytics event.
 */
package com.bravilin.module.shanzhai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentShanzhaiBinding;
import com.bravilin.entries.SZData;
import com.bravilin.module.shanzhai.search.SZSearchActivity;
import com.bravilin.module.shanzhai.szlist.SZChildFragment;
import com.bravilin.module.trend.widget.ViewPagerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShanZhaiFragment extends BaseDataBindFragment<FragmentShanzhaiBinding, ShanZhaiViewModel> {

    /**
     * Created in initViews, so onItemClick and showItems work only after the views exist.
     */
    private SZHeaderAdapter headerAdapter;
    /**
     * Order matches tabTitles: index 0 is the pending list and index 1 is the identified list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<String> tabTitles = new ArrayList<>();
    //用来标记上一次返回顶部的时间
    private long lastBackToTopTime = 0L;

    //item点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        SZData data = headerAdapter.getItem(position);
        // Opening search does not end the method, so a button item that also has an action or
        // event still runs both checks below.
        if (data.getItemType() == SZData.TYPE_BUTTON) {
            AppNavigator.startActivityFromTop(SZSearchActivity.class);
        }
        //统一跳转
        if (!TextUtils.isEmpty(data.getAction())) {
            AppNavigator.openUrl(data.getAction());
        }

        if (!TextUtils.isEmpty(data.getEvent())) {
            LogUtils.d("umeng-->" + data.getEvent());
            MobclickAgent.onEvent(getContext(), data.getEvent());
        }
    }

    @Override
    public String getPageName() {
        return super.getPageName();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadData();
        for (Fragment fragment : fragments) {
            // The cast works because initViews adds only SZChildFragment instances to this list.
            SZChildFragment sZChildFragment = (SZChildFragment) fragment;
            sZChildFragment.refreshData();

        }
        // Ends the refresh animation after 100 ms, whether or not the data has arrived; showItems
        // calls finishRefresh again when the new header list arrives.
        binding.refreshLayout.finishRefresh(100);


    }

    /**
     * Receives the merged header list from dataLiveData and swaps it into the adapter in one step.
     */
    private void showItems(List items) {

        headerAdapter.setNewData(items);

        // Sets the view model's observable loaded flag; ShanZhaiViewModel also sets this flag on
        // its error path, so loading ends either way.
        viewModel.dataLoaded.set(true);
        binding.refreshLayout.finishRefresh(500);

    }

    @Override
    protected void initData() {
        super.initData();
        //列表
        viewModel.loadData();
    }


    @Override
    public void backToTop() {
        if (binding == null) {
            return;
        }
        // Zero means backToTop has never run; otherwise calls are throttled to one per 5000 ms, so
        // a call at t=1000 runs and a second at t=4000 is ignored.
        if (lastBackToTopTime == 0 || (System.currentTimeMillis() - lastBackToTopTime) > 5000) {

            binding.appBar.setExpanded(true, false);
            binding.rvHeader.scrollToPosition(0);
            // autoRefresh starts a refresh through the layout, which reaches the onRefresh
            // listener registered in initViews.
            binding.refreshLayout.autoRefresh();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        //监听返回数据
        viewModel.dataLiveData.observe(this, szData->{
            showItems(szData);
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        headerAdapter = new SZHeaderAdapter(viewModel.headerItems);

        binding.rvHeader.setLayoutManager(layoutManager);
        binding.rvHeader.setAdapter(headerAdapter);

        binding.rvHeader.addItemDecoration(new SZGridItemDecoration());

        // Every position returns all 6 spans, so the grid lays out one item per row; the result of
        // getItemViewType is not used.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                headerAdapter.getItemViewType(position);
                return 6;
            }
        });


        //TAB DATA
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        headerAdapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        fragments.add(SZChildFragment.newInstance(0)); // 待鉴定
        fragments.add(SZChildFragment.newInstance(1)); // 已鉴定


        tabTitles.add("待鉴定");
        tabTitles.add("已鉴定");
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tab.setViewPager(binding.viewPager, tabTitles);
        // A limit of 2 keeps both tab fragments alive while the other tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tab.setCurrentTab(0);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                backToTop();
                return super.onDoubleTap(e);
            }
        });
        // The first tab is logged here because the page listener below is added after tab 0 is
        // already selected.
        MobclickAgent.onEvent(getContext(), "list_to_be_identified");
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 is the pending list; any other page counts as the identified list.
                if (position == 0) {
                    MobclickAgent.onEvent(getContext(), "list_to_be_identified");
                } else {
                    MobclickAgent.onEvent(getContext(), "qualified_list");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shanzhai;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected ShanZhaiViewModel initViewModel() {
        return createViewModel(ShanZhaiViewModel.class);
    }
}
