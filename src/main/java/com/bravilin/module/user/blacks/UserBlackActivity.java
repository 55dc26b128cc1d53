/*
 * Blacklist screen with two tabs, each backed by its own fragment in a ViewPager. The fragment
 * list and the title list are filled in the same order: index 0 pairs UserBlackFragment with the
 * first title and index 1 pairs TopicBlackFragment with the second.
 */
package com.bravilin.module.user.blacks;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.widgets.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserBlackActivity extends BaseActivity {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_black);

        setToolBar("黑名单", true);
        viewPager =  findViewById(R.id.vp);
        tabLayout =  findViewById(R.id.tabs);

        fragments.add(new UserBlackFragment());
        fragments.add(new TopicBlackFragment());

        titles.add("用户");
        titles.add("问答");


        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(viewPagerAdapter);
        // The tabs are built from the pager adapter's titles, so this call must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
