/*
 * Hosts two SZChildFragment pages, for states 0 and 1, in a ViewPager with a tab strip, and logs
 * an analytics event for whichever tab is shown. setUpView builds the toolbar, pages and tabs, and
 * adds the page listener. It also makes the header area open the user rank screen and asks its own
 * ViewModel to load the rank users.
 */
package com.bravilin.module.shanzhai.szlist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySzListBinding;
import com.bravilin.module.shanzhai.rank.SZUserRankListActivity;
import com.bravilin.module.trend.widget.ViewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SZListActivity extends BaseDataBindActivity<ActivitySzListBinding, SZListViewModel> {

    private ViewPagerAdapter mPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTabTitle = new ArrayList<>();

    @Override
    protected SZListViewModel createViewModel() {
        return createViewModel(SZListViewModel.class);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("山正鉴定", true);
        setToolBarBgColor(R.color.white);
        mFragments.add(SZChildFragment.newInstance(0));
        mFragments.add(SZChildFragment.newInstance(1));

        mTabTitle.add("待鉴定");
        mTabTitle.add("已鉴定");
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabTitle);
        // A limit of 2 keeps both pages and their loaded lists alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.tabLayout.setCurrentTab(0);
        // The page listener is added afterwards and reacts only to page changes, so the event for
        // the initial tab 0 is logged here.
        MobclickAgent.onEvent(this, "list_to_be_identified");
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the first tab; any other position logs the second tab's event.
                if (position == 0) {
                    MobclickAgent.onEvent(SZListActivity.this, "list_to_be_identified");
                } else {
                    MobclickAgent.onEvent(SZListActivity.this, "qualified_list");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.constraintRoot.setOnClickListener(v -> AppNavigator.startActivityFromTop(SZUserRankListActivity.class));

        // The rank users load once when the screen is set up, while each child fragment loads its
        // own list.
        mViewModel.loadUsers();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sz_list;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
}
