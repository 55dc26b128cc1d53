/*
 * Hosts the topic square screen: a toolbar title, a tab strip and a view pager holding one
 * WBTopicFragment that shows hot topics. The titles and fragments lists are parallel, index for
 * index, and both go to ViewPagerAdapter, so each added fragment needs a matching title. Opening
 * the screen also records a "topic_list" analytics event.
 */
package com.bravilin.module.trend.wbtopic;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivtyWbTopicBinding;
import com.bravilin.widgets.ViewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WbTopicActivity extends BaseDataBindActivity<ActivtyWbTopicBinding, WbTopicViewModel> {

    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("话题广场");
        fragments.clear();
        // Only the TYPE_HOT list gets a tab here; TYPE_NEW is not added.
        fragments.add(WBTopicFragment.newInstance(WBTopicFragment.TYPE_HOT));
        titles.add("热门");
        pagerAdapter = new ViewPagerAdapter(this.getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabs.setViewPager(mBinding.viewPager);
        MobclickAgent.onEvent(getApplication(), "topic_list");
    }

    @Override
    protected WbTopicViewModel createViewModel() {
        return createViewModel(WbTopicViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activty_wb_topic;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
}
