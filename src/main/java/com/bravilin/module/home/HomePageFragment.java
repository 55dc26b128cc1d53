/*
 * Hosts the home screen's pager with its tab strip and search shortcut. The view setup builds one
 * child page, wires the hidden TabLayout to the ViewPager and registers this fragment as the tab
 * listener. The shared currentTab index links the methods: selectTab and onTabSelected write it,
 * onViewCreated restores the pager from it, and trackTabEvent reports it to analytics on each
 * resume and tab change. Reselecting a tab asks that page to scroll back to its top.
 */
package com.bravilin.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseFragment;
import com.bravilin.components.BasePageFragment;
import com.bravilin.module.search.SearchDataActivity;
import com.priveno.library.widgets.FragmentAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

@Deprecated
public class HomePageFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    public static final long TAB_SWITCH_DELAY_MS = 500L;
    public static final String TAG = HomePageFragment.class.getSimpleName();


    private static final String GUIDE_KEY = "show_guide_key_1";

    /**
     * Passed to the adapter together with the fragment list; it holds no entries.
     */
    private static final int[] EMPTY_IDS = new int[]{
    };

    private ViewPager viewPager;
    private FragmentAdapter pagerAdapter;
    /**
     * Kept across view recreation, so a tab chosen before the view exists is applied when
     * onViewCreated sets the pager's current item.
     */
    public int currentTab = 0;
    private TabLayout tabLayout;
    private long lastClickTime;

    /**
     * Maps currentTab to an analytics event id for positions 0 to 5; any other position keeps the
     * initial value. The result is sent on each resume and tab selection.
     */
    private void trackTabEvent() {
        String eventId = "";
        switch (currentTab) {
            case 0: {
                eventId = "";
                break;
            }
            case 1: {
                eventId = "";
                break;
            }
            case 2: {
                eventId = "";
                break;
            }
            case 3: {
                eventId = "";
                break;
            }
            case 4: {
                eventId = "";
                break;
            }
            case 5: {
                eventId = "";
                break;
            }

        }

        MobclickAgent.onEvent(getActivity(), eventId);
    }


    /**
     * Only pages that extend BasePageFragment can be scrolled; any other fragment at that position
     * is left as it is.
     */
    public void scrollItemToTop(int position) {
        Fragment currentFragment = pagerAdapter.getItem(position);
        if (currentFragment instanceof BasePageFragment) {
            BasePageFragment basePageFragment = (BasePageFragment) currentFragment;
            basePageFragment.backToTop();
        }
    }


    public void selectFirstTab() {
        selectTab(0);
    }

    /**
     * Returns early when the index is unchanged. Before the view exists viewPager is null, so only
     * the index is stored and onViewCreated applies it later.
     */
    public void selectTab(int index) {
        if (currentTab == index) {
            return;
        }
        currentTab = index;
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search: {
                // Returns when the fragment is detached, because both the intent and the
                // transition need a live activity.
                if (getActivity() == null) {
                    return;
                }
                // Uses a shared-element transition from the tapped view under the name "search",
                // so the search screen can animate from it.
                startActivity(new Intent(getActivity(), SearchDataActivity.class)
                        , ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "search")
                                .toBundle());
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackTabEvent();
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        scrollItemToTop(tab.getPosition());
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Writes currentTab before tracking, so the event reports the newly selected position.
        currentTab = tab.getPosition();
        trackTabEvent();
        // Clears Glide's in-memory image cache on each tab switch, before the pager moves to the
        // new page.
        Glide.get(getContext().getApplicationContext())
                .clearMemory();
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
        List<Fragment> fragments = new ArrayList<>();

        // Only one page is added, so position 0 is the only page the pager can show.
        fragments.add(new NewHuibaHomeFragment());

        pagerAdapter.setFragments(fragments, EMPTY_IDS);

        // Keeps up to three pages on each side of the current one alive while off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);
        tabLayout = view.findViewById(R.id.tabs);
        // Binds the tabs to the pager, so swiping pages also selects tabs and fires onTabSelected,
        // even though the tab strip is hidden below.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setVisibility(View.GONE);

        view.findViewById(R.id.tv_search).setOnClickListener(this);
    }
}
