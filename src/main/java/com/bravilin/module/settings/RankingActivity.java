/*
 * Hosts four ranking lists as tabs in a ViewPager: albums, rich users, popular users and sign-in
 * users. Selecting a tab moves the pager to it. Reselecting the current tab twice within
 * DOUBLE_CLICK_INTERVAL scrolls that list back to the top.
 */
package com.bravilin.module.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.components.BasePageFragment;
import com.priveno.library.widgets.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Maximum gap in milliseconds between two reselects of the current tab that counts as a double
     * tap.
     */
    public static final long DOUBLE_CLICK_INTERVAL = 500;
    private final static int[] EMPTY_IDS = {};
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private TabLayout tabLayout;
    private int currentTab = 0;

    private void initData() {
        viewPager = findViewById(R.id.view_pager);
        adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        List<Fragment> fragments = new ArrayList<>();
        // Tab order follows this list order, which setupWithViewPager uses.
        fragments.add(new AlbumRankingListFragment());
        fragments.add(new RichUserRankingFragment());
        fragments.add(new PopluarUserRankingFragment());
        fragments.add(new SignInUserRankingFragment());
        adapter.setFragments(fragments, EMPTY_IDS);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentTab);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_for_rank_list);
        setToolBar("", true);
        initData();
    }

    private long lastTabReselectTime;

    /**
     * A reselect only records its time, unless it comes within 500 ms of the last recorded one.
     * Trace: reselects at 1000, 1300 and 1900 ms give record, scroll, then 900 > 500 so record
     * again. A scrolling tap does not update the recorded time.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        long now = System.currentTimeMillis();
        if ((now - lastTabReselectTime) <= DOUBLE_CLICK_INTERVAL) {
            int position = tab.getPosition();
            Fragment f = adapter.getItem(position);
            // Pages that are not BasePageFragment are skipped, so a quick double tap on them does
            // nothing.
            if (f instanceof BasePageFragment) {
                BasePageFragment fragment = (BasePageFragment) f;
                fragment.backToTop();
            }
        } else {
            lastTabReselectTime = now;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


}
