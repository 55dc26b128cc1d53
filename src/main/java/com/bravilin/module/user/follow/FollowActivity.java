/*
 * Hosts two tabs, one listing followed users and one listing followed sections, in a ViewPager
 * linked to a TabLayout. Both tab fragments are created for the signed-in user's id. Activity
 * results are passed on to the first fragment, the user list.
 */
package com.bravilin.module.user.follow;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.widgets.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class FollowActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i, so they must be added in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to index 0, the FollowUserFragment, which uses them to update follow
        // state. The sections tab receives none.
        fragments.get(0).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_follow);
        viewPager = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.tab);
        titles.add("用户");
        titles.add("分区");
        // This needs a signed-in account, because the token value is dereferenced without a null
        // check.
        long userId = App.getInstance().getAccountComponent().getData().getValue().getUser().getId();
        fragments.add(FollowUserFragment.newInstance(userId));
        fragments.add(FollowHuiBaFragment.newInstance(userId));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the fragment count (2), so both tabs stay created while
        // switching between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        setToolBar("我的关注", true);
    }
}
