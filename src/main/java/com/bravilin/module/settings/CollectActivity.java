/*
 * Shows two SquareFragment lists as tabs in a ViewPager, both playing through the shared
 * VolumePlayerManager singleton. The manager is bound to this activity in onStart. Each onResume
 * installs a fresh event listener and resumes playback, and onPause pauses it. Switching tabs
 * changes the player mode to suit the page, and tapping the current tab again scrolls that list to
 * the top.
 */
package com.bravilin.module.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.trend.square.SquareFragment;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.bravilin.widgets.video.PlayerEventListener;
import com.priveno.library.widgets.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private final static int[] EMPTY_IDS = {};
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private TabLayout tabLayout;
    private int currentTab = 0;

    private void initViews() {

        // Clears any playback left in the shared player and sets mode 88, the mode onTabSelected
        // uses for tab 0, which is the page shown first.
        VolumePlayerManager.getInstance().destroy();
        VolumePlayerManager.getInstance().setPlayMode(88);

        viewPager = findViewById(R.id.view_pager);
        adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        List<Fragment> fragments = new ArrayList<>();
        // Page order matters: index 0 pairs with mode 88 and index 1, built with type 7, pairs
        // with mode 7 in onTabSelected.
        fragments.add(SquareFragment.newInstanceForObjectType(""));
        fragments.add(SquareFragment.newInstanceWithType(7));

        adapter.setFragments(fragments, EMPTY_IDS);
        // ViewPager raises limits below 1 to 1, so the neighbouring page is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentTab);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        setToolBar("",true);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VolumePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Player actions are broadcast as MessageEvent(99) on the default EventBus, and the
        // player's back action is routed to this activity's back handling.
        VolumePlayerManager.getInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerAction() {
                EventBus.getDefault().post(new MessageEvent(99));
            }

            @Override
            public void onBack() {
                CollectActivity.this.onBackPressed();
            }
        });
        VolumePlayerManager.getInstance().resume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        VolumePlayerManager.getInstance().bindActivity(this);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Both pages are SquareFragment instances, so the cast holds for either tab.
        SquareFragment fragment = (SquareFragment) adapter.getItem(position);
        fragment.backToTop();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        // Keeps the player mode in step with the visible page: 88 for the first tab and 7 for the
        // other.
        if (tab.getPosition() == 0) {
            VolumePlayerManager.getInstance().setPlayMode(88);
        } else {
            VolumePlayerManager.getInstance().setPlayMode(7);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
