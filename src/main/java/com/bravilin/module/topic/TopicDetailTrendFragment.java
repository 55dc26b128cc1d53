/*
 * Hosts the heat and newest reply lists as two tabs over a ViewPager. onViewCreated builds both
 * pages, gives them to a FragmentAdapter, links the TabLayout to the pager and opens on the second
 * page. Selecting a tab moves the pager, a quick repeated reselect scrolls the current page back
 * to the top, and onRefresh is passed on to whichever page is visible.
 */
package com.bravilin.module.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseFragment;
import com.bravilin.components.BasePageFragment;
import com.priveno.library.widgets.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailTrendFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentAdapter pagerAdapter;


    /**
     * A new instance is created in every onViewCreated; onRefresh calls these fields, which hold
     * the same objects as pageFragments.
     */
    private TopicDetailHeatTrendFragment heatTrendFragment;
    private TopicDetailNewestTrendFragment newestTrendFragment;

    /**
     * Index into pageFragments; 1 selects the newest trend page, because the heat page is added
     * first.
     */
    private int startPage = 1;

    private List<Fragment> pageFragments = new ArrayList<>();
    private static final int[] EMPTY_TYPES = {};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_huiba_detail_trend, container, false);

    }

    public void onRefresh() {

        // Uses the pager's current index with the same list order the adapter was given, and
        // refreshes only a visible page; each page's own onRefresh still does nothing until it has
        // a topic id.
        Fragment fragment = pageFragments.get(viewPager.getCurrentItem());

        if (fragment.isVisible()) {
            if (fragment instanceof TopicDetailNewestTrendFragment) {
                newestTrendFragment.onRefresh();
            }
            if (fragment instanceof TopicDetailHeatTrendFragment) {
                heatTrendFragment.onRefresh();
            }
        }
    }


    /**
     * Time in milliseconds of the last reselect that opened a new double-tap window.
     */
    private long lastTabTime;
    public static final long DOUBLE_TAP_INTERVAL = 500;

    // A second reselect within the interval scrolls the page back to the top.
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // For example, a reselect at 1000 ms records the time; another at 1300 ms is 300 ms later,
        // which is not over 500, so the page scrolls to the top. lastTabTime is not updated in
        // that branch, so a third reselect at 1400 ms also scrolls.
        long now = System.currentTimeMillis();
        if ((now - lastTabTime) > DOUBLE_TAP_INTERVAL) {
            lastTabTime = now;
        } else {
            int pos = tab.getPosition();
            // Only BasePageFragment pages can scroll back; both pages here are.
            Fragment fragment = pagerAdapter.getItem(pos);
            if (fragment instanceof BasePageFragment) {
                ((BasePageFragment) fragment).backToTop();
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.view_pager);

        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), getContext());

        heatTrendFragment = new TopicDetailHeatTrendFragment();
        newestTrendFragment = new TopicDetailNewestTrendFragment();
        // Cleared first, so a view created again does not add the pages twice.
        pageFragments.clear();
        pageFragments.add(heatTrendFragment);
        pageFragments.add(newestTrendFragment);

        pagerAdapter.setFragments(pageFragments, EMPTY_TYPES);

        viewPager.setAdapter(pagerAdapter);

        // Set after the adapter is attached, so the index refers to pages that already exist.
        viewPager.setCurrentItem(startPage);

        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Added after setupWithViewPager so that this fragment also receives selections and
        // reselects.
        tabLayout.addOnTabSelectedListener(this);
    }

}
