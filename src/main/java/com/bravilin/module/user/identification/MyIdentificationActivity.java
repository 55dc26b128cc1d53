/*
 * Hosts two tabs over a ViewPager: the published list (PublishFragment) and the appraised list
 * (AppraisalFragment), with titles shown by the tab layout. setUpView builds the fragment and
 * title lists, attaches them through ViewPagerAdapter, connects the tab strip to the pager, and
 * then asks the view model to load the summary info.
 */
package com.bravilin.module.user.identification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityMyIdentificationBinding;
import com.bravilin.widgets.ViewPagerAdapter;

import java.util.ArrayList;

public class MyIdentificationActivity extends BaseDataBindActivity<ActivityMyIdentificationBinding, MyIdentificationViewModel> {
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * 初始化数据
     */
    private void initData() {
        mViewModel.loadInfo();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("我的鉴定");

        fragments.clear();
        // Tab order comes from this list, and PublishFragment comes first.
        fragments.add(PublishFragment.newInstance());
        fragments.add(AppraisalFragment.newInstance());


        // Titles are paired with fragments by index, so this order has to match the fragments list
        // above.
        mTitles.add("我发布的");
        mTitles.add("我鉴定的");

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                fragments, mTitles);
        mBinding.viewPager.setAdapter(pagerAdapter);

        // The tab strip reads its pages from the pager, so it is connected only after the adapter
        // is set.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        // Runs after the tabs are set up. It fetches the summary into the view model's infoData
        // field.
        initData();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_identification;
    }

    @Override
    protected MyIdentificationViewModel createViewModel() {
        return createViewModel(MyIdentificationViewModel.class);
    }

}
