/*
 * Loads the tag list through RecommendViewModel and shows one RecommendChildFragment per tag in a
 * ViewPager with linked sliding tabs. currentPosition tracks the selected page. updateCurrentChild
 * hands the parent's scroll callback to that child and reports its isScrolledFar, so the parent
 * reacts to whichever tab is shown. updateCurrentChild runs on page selection, on resume and when
 * a callback is set, and does nothing until both the pager adapter and the callback exist;
 * backToTop forwards to the current child.
 */
package com.bravilin.module.trend.square.recommend;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentRecommendBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.trend.square.BaseTrendFragment;
import com.bravilin.widgets.ViewPagerAdapter;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class RecommendV2Fragment extends BaseDataBindFragment<FragmentRecommendBinding, RecommendViewModel> {
    private ArrayList<String> huibaNames = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPosition = 0;
    private ViewPagerAdapter pagerAdapter;
    /**
     * The parent's scroll callback, passed down to whichever child is selected.
     */
    private BaseTrendFragment.ScrollListener trendCallback;

    private void onHuibasLoaded(List list) {
        // Names and fragments are rebuilt together so tab i's title matches page i; each fragment
        // gets its tag ID as its argument.
        fragments.clear();
        huibaNames.clear();
        for (int i = 0; i < list.size(); i++) {
            TopHuiba topHuiba = (TopHuiba) list.get(i);
            fragments.add(RecommendChildFragment.newInstance(topHuiba.getID()));
            huibaNames.add(topHuiba.getName());
        }
        setupViewPager();
    }

    public static RecommendV2Fragment newInstance() {
        Bundle bundle = new Bundle();

        RecommendV2Fragment fragment = new RecommendV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewPager() {
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, huibaNames);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every tab's page alive, so switching tabs keeps each child's loaded list and its
        // once-only scroll listener.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // 设置SlidingTabLayout与ViewPager关联
        binding.slidingTabs.setViewPager(binding.viewPager);
        binding.slidingTabs.setSnapOnTabClick(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.debug("dev", "当前选中===" + position);
                // Stored before updateCurrentChild, which reads it to pick the child.
                currentPosition = position;
                updateCurrentChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void backToTop() {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (pagerAdapter == null) {
            return;
        }
        // Guards against a position left over from a longer tab list.
        if (currentPosition >= pagerAdapter.getCount()) {
            return;
        }
        Fragment f = pagerAdapter.getItem(currentPosition);
        if (f instanceof BaseTrendFragment) {
            ((BaseTrendFragment) f).backToTop();
        }
        // The visibility check limits this call to a child currently on screen.
        if (f instanceof BaseDataBindFragment && f.isVisible()) {
            ((BaseDataBindFragment) f).backToTop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentChild();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.huibasLiveData.observe(this, list -> {
            onHuibasLoaded(list);
        });
    }

    @Override
    public void setScrollCallback(BaseTrendFragment.ScrollListener scrollCallback) {
        super.setScrollCallback(scrollCallback);
        this.trendCallback = scrollCallback;
        updateCurrentChild();
    }

    @Override
    protected RecommendViewModel initViewModel() {
        return createViewModel(RecommendViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The tag list loads as the views are built; tabs appear when huibasLiveData emits.
        viewModel.loadHuibas();
    }

    public void updateCurrentChild() {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (pagerAdapter == null) {
            return;
        }
        if (trendCallback == null) {
            return;
        }

        // Same stale-position guard as in backToTop.
        if (currentPosition >= pagerAdapter.getCount()) {
            return;
        }
        Fragment f = pagerAdapter.getItem(currentPosition);

        if (f instanceof BaseDataBindFragment) {
            ((BaseDataBindFragment) f).setScrollCallback(trendCallback);
            // Pushes the child's current scroll state at once, so the parent matches the newly
            // selected tab without waiting for a scroll.
            trendCallback.onScrollThreshold(((BaseDataBindFragment) f).isScrolledFar);
        }

    }
}
