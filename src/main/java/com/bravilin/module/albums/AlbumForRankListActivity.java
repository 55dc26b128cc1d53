/*
 * Ranking screen with a ViewPager of two fragments, weekly first and monthly second, linked to a
 * TabLayout. The activity is its own tab listener: selecting a tab moves the pager, and a repeated
 * tap on the current tab is timed against DOUBLE_CLICK_INTERVAL.
 */
package com.bravilin.module.albums;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.components.BasePageFragment;
import com.google.android.material.tabs.TabLayout;
import com.priveno.library.widgets.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄影排行榜：周榜、月榜两页，extra "select_index" 选中打开时的那一页（默认周榜）；
 * 连点当前标签回到顶部。
 */
public class AlbumForRankListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Milliseconds between two reselects of the current tab that count as a double tap.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static final int[] EMPTY_IDS = {};
    private static final String[] TAB_TITLES = {"周榜", "月榜"};
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private long lastTabReselectTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_for_rank_list);
        setToolBar("摄影排行榜", true);

        viewPager = findViewById(R.id.view_pager);
        adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AlbumWeeklyListFragment());
        fragments.add(new AlbumJanListFragment());
        adapter.setFragments(fragments, EMPTY_IDS);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards;
        // the loop stops at the shorter of the two counts, so getTabAt never returns null here.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < TAB_TITLES.length && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
        tabLayout.addOnTabSelectedListener(this);
        int selectIndex = getIntent().getIntExtra("select_index", 0);
        // Out-of-range values fall back to the first page; for example select_index 2 or -1 opens
        // the weekly list.
        viewPager.setCurrentItem(selectIndex >= 0 && selectIndex < fragments.size() ? selectIndex : 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        long now = System.currentTimeMillis();
        // Only the first tap's time is stored. With reselects at 0, 300 and 450 ms both later taps
        // scroll to top, because a successful double tap leaves lastTabReselectTime at 0 ms; a tap
        // at 700 ms starts a new pair.
        if (now - lastTabReselectTime <= DOUBLE_CLICK_INTERVAL) {
            Fragment f = adapter.getItem(tab.getPosition());
            // Pages that are not a BasePageFragment ignore the double tap.
            if (f instanceof BasePageFragment) {
                ((BasePageFragment) f).backToTop();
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
