/*
 * Hosts a four-tab ranking screen. Each tab is a RankUserFragment created with type 1 to 4, in the
 * same order as the titles, and one pager adapter over both lists drives the pager and its tab
 * strip. The tab that opens first comes from the intent's "position" extra, and tapping the rule
 * text opens a rule dialog.
 */
package com.bravilin.module.trend.square.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityUserRankV1Binding;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.dialog.RankRuleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜v3
 */
public class UserRankActivityV3 extends BaseDataBindActivity<ActivityUserRankV1Binding, UserRankViewModel> {

    /**
     * Parallel with titles: the fragment at index i belongs to the title at index i, so both lists
     * must be filled in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;

    private void showRankDialog(View view) {
        RankRuleDialog dialog = new RankRuleDialog(this);
        dialog.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_rank_v1;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected UserRankViewModel createViewModel() {
        return createViewModel(UserRankViewModel.class);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("小荟榜单");
        // Index of the tab to show first, which is 0 (the first tab) when the extra is absent.
        int position = getIntent().getIntExtra("position",0);
        titles.add("达人榜");
        titles.add("商家榜");
        titles.add("组织榜");
        titles.add("用户榜");
        fragments.add(RankUserFragment.newInstance(1));
        fragments.add(RankUserFragment.newInstance(2));
        fragments.add(RankUserFragment.newInstance(3));
        fragments.add(RankUserFragment.newInstance(4));
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabs.setViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(position);

        mBinding.ruleText.setOnClickListener(this::showRankDialog);

    }


}
