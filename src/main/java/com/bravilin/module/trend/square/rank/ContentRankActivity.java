/*
 * Hosts four content ranking tabs. setUpView builds parallel title and fragment lists, creating
 * each fragment with a rank type from 11 to 14, hands both lists to a ViewPagerAdapter and links
 * the tab layout to the pager. The "position" intent extra picks the first tab shown and defaults
 * to 0. Playback through the shared VolumePlayerManager is paused and resumed with the activity,
 * and tapping the title opens the ranking rules dialog.
 */
package com.bravilin.module.trend.square.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityContentRankV1Binding;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.dialog.RankRuleDialog;
import com.bravilin.widgets.video.VolumePlayerManager;

import java.util.ArrayList;
import java.util.List;

public class ContentRankActivity extends BaseDataBindActivity<ActivityContentRankV1Binding, ContentRankViewModel> {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_content_rank_v1;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
    private void showRankRules(View view){
        RankRuleDialog rankRuleDialog=new RankRuleDialog(this);
        rankRuleDialog.show();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the app-wide player so video does not keep playing while this screen is hidden.
        VolumePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VolumePlayerManager.getInstance().resume();
    }
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {


        setToolBar("小荟榜单");

        // Titles are added in the same order as the fragments below, index for index.
        titles.add("视频榜");
        titles.add("摄影榜");

        titles.add("文章榜");
        titles.add("图文榜");

        int position = getIntent().getIntExtra("position", 0);
        // Rank types 11 to 14 become each fragment's "type" argument, which its view model uses as
        // rankType.
        fragments.add(ContentRankFragment.newInstance(11));
        fragments.add(ContentRankFragment.newInstance(12));

        fragments.add(ContentRankFragment.newInstance(13));
        fragments.add(ContentRankFragment.newInstance(14));


        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        // Set after the adapter and tab binding so that the requested page already exists.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.tvTitle.setOnClickListener(this::showRankRules);
    }

    @Override
    protected ContentRankViewModel createViewModel() {
        return createViewModel(ContentRankViewModel.class);
    }



}
