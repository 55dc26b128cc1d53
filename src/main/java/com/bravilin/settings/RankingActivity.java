/*
 * Shows three ranking lists as tabs. The toolbar becomes the action bar with an up button and no
 * title. Three fragments go into TitledFragmentAdapter with matching title ids. The TabLayout is
 * tied to the ViewPager, so tabs and pages move together.
 */
package com.bravilin.settings;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.priveno.library.fragment.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(null);


        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RichRankingFragment());
        fragments.add(new PopularRankingFragment());
        fragments.add(new SignInRankingFragment());

        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(fragments, tabTitles);

        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Titles are listed in the same order as the fragments added in onCreate (rich, popular, then
     * sign-in), so index i of each array belongs to the same tab.
     */
    private static final int[] tabTitles = new int[]{
            R.string.title_ranking_rich,
            R.string.title_ranking_popular,
            R.string.title_ranking_signin,
    };
}
