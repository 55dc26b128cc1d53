/*
 * Hosts two tabs, topics and articles, in a ViewPager below a toolbar that serves as the action
 * bar. The titles array and the fragment list are matched by position: index 0 pairs the topic
 * title with TopicFragment, and index 1 pairs the article title with ArticleFragment.
 */
package com.bravilin.huiba;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.priveno.library.adapter.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HuibaActivity extends BaseActivity {


    /**
     * This array must keep the same length and order as the fragment list built in onCreate.
     */
    private static final int[] titles = new int[]{R.string.title_topic, R.string.title_article};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiba);
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolBar);
        //让Toolbar作为我们的ActionBar
        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the activity title so the toolbar shows no title text.
        setTitle(null);


        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TopicFragment());
        fragments.add(new ArticleFragment());

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(fragments, titles);

        pager.setAdapter(adapter);

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page and keeps tab selection and pager position in sync.
        tabs.setupWithViewPager(pager);

    }
}
