/*
 * Shows the identification home page using ShanZhaiViewModelV2: a 4-span header list, a two-tab
 * pager of SZChildFragment lists, and pull-to-refresh. listLiveData replaces the header data.
 * unreadCountLiveData updates the unread count inside the top-message section in place, without
 * reloading the list. The fragment registers with the default EventBus in initViews and
 * unregisters in onDestroy, and onMessageEvent receives MessageEvent posts on the main thread
 * without acting on them. A refresh calls loadHomeData only; initData itself loads nothing.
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
import com.bravilin.databinding.FragmentShanzhaivvBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.SZData;
import com.bravilin.module.shanzhai.szlist.SZChildFragment;
import com.bravilin.module.trend.widget.ViewPagerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShanZhaiFragmentV2 extends BaseDataBindFragment<FragmentShanzhaivvBinding, ShanZhaiViewModelV2> {

    private SZHeaderAdapterV2 headerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Used by both the layout manager and the span lookup; each item type returns this full width,
     * so every header item fills a whole row.
     */
    private int spanCount = 4;
    //用来标记上一次返回顶部的时间
    private long lastBackToTopTime = 0L;


    //更新消息数量接口
    private void updateUnreadCount(Integer unreadCount) {
        // Returns without change if the adapter has not been built yet or no count arrived.
        if(headerAdapter==null|| unreadCount==null){
            return;
        }
        List<SZData> data = headerAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SZData item = data.get(i);
            // Only top-message sections with at least one entry are touched; the first entry is
            // the one SZTopMessageAdapter draws as the message center.
            if(item.getItemType()==SZData.TYPE_TOP_MESSAGE&&item.getDiscoverDTOS()!=null&&!item.getDiscoverDTOS().isEmpty()){
                // Stored as a string because SZTopMessageAdapter reads it back with
                // Integer.valueOf.
                item.getDiscoverDTOS().get(0).setUnReadCount(String.valueOf(unreadCount));
                // Adds the header view count to turn a data index into an adapter position: with
                // one header view, data index 2 becomes position 3.
                headerAdapter.notifyItemChanged(headerAdapter.getHeaderLayoutCount() +i);
            }
        }
    }

    //item点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        SZData item = headerAdapter.getItem(position);
        int itemType = item.getItemType();
        // Unchecked items open the detail page by shop id, and the action and event checks below
        // still run for them.
        if (itemType == SZData.TYPE_UN_CHECK) {
            AppNavigator.openUrl("/sz/detail?id=" + headerAdapter.getItem(position).getIdentifyShop().getId());
        } else if (itemType == SZData.TYPE_TOP_SEARCH) {
            AppNavigator.startSearch(getContext());
        }
        //统一跳转
        if (!TextUtils.isEmpty(item.getAction())) {
            AppNavigator.openUrl(item.getAction());
        }

        if (!TextUtils.isEmpty(item.getEvent())) {
            LogUtils.d("umeng-->" + item.getEvent());
            MobclickAgent.onEvent(getContext(), item.getEvent());
        }
    }

    @Override
    public String getPageName() {
        return super.getPageName();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadHomeData();
        // Ends the animation after 100 ms; showItems ends it again once listLiveData delivers.
        binding.refreshLayout.finishRefresh(100);
    }



    private void showItems(List<SZData> items) {

        headerAdapter.setNewData(items);
        // Sets the view model's loading-state flag after new data is shown.
        viewModel.loadingState.set(true);
        binding.refreshLayout.finishRefresh(500);

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void backToTop() {
        if (binding == null) {
            return;
        }
        // Zero means backToTop has never run; later calls within 5000 ms of the last accepted one
        // do nothing.
        if (lastBackToTopTime == 0 || (System.currentTimeMillis() - lastBackToTopTime) > 5000) {

            binding.appBar.setExpanded(true, false);
            binding.headerRecyclerView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
            lastBackToTopTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the default bus releases this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        //监听列表数据返回
        viewModel.listLiveData.observe(this, szData->{
            showItems(szData);
        });
        //监听消息数量数据返回
        viewModel.unreadCountLiveData.observe(this, unreadCount -> updateUnreadCount(unreadCount));
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // EventBus.register needs at least one @Subscribe method in the class; onMessageEvent is
        // that method.
        EventBus.getDefault().register(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        headerAdapter = new SZHeaderAdapterV2(viewModel.items);

        binding.headerRecyclerView.setLayoutManager(layoutManager);
        binding.headerRecyclerView.setAdapter(headerAdapter);


        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Both branches return spanCount, so the type checks do not change the width.
                int itemViewType = headerAdapter.getItemViewType(position);
                if (itemViewType == SZData.TYPE_USER ||
                        itemViewType == SZData.TYPE_TITLE ||
                        itemViewType == SZData.TYPE_BUTTON ||
                        itemViewType == SZData.TYPE_USER_LIST ||
                        itemViewType == SZData.TYPE_BANNER) {
                    return spanCount;
                } else {
                    return spanCount;
                }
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
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        // Keeps both tab fragments in memory at once.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setCurrentTab(0);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                backToTop();
                return super.onDoubleTap(e);
            }
        });
        // Logs the first tab at start-up, since onPageSelected is not called for the page that is
        // already selected.
        MobclickAgent.onEvent(getContext(), "list_to_be_identified");
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 logs the pending list event; every other page logs the identified list
                // event.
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
        return R.layout.fragment_shanzhaivv;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected ShanZhaiViewModelV2 initViewModel() {
        return createViewModel(ShanZhaiViewModelV2.class);
    }


    /**
     * Runs on the main thread for each posted MessageEvent and ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
