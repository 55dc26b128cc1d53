/*
 * First-run guide made of a four-page pager with one indicator view per page, where the enter
 * button appears only on the last page and leads to login. onCreate wires the adapter and page
 * listener, then calls onPageSelected(0) directly so the indicators and button are set before any
 * page change is reported. Tapping enter records the "splash_show" flag and closes this screen.
 */
package com.bravilin.setup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bravilin.R;
import com.bravilin.account.LoginActivity;
import com.bravilin.base.BaseActivity;
import com.bravilin.setup.adapter.SplashPagerAdapter;
import com.bravilin.utils.SharedPrefsUtils;

/**
 * Splash Activity
 */

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private View[] pageIndicators;

    private PagerAdapter pageAdapter;

    private View enterButton;

    /**
     * Empty override: any full-screen request made through this method has no effect on this
     * screen.
     */
    @Override
    protected void setFullScreen(boolean fullscreen) {
        // ignore
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // find page indicator views
        pageIndicators = new View[] {
                findViewById(R.id.page_0),
                findViewById(R.id.page_1),
                findViewById(R.id.page_2),
                findViewById(R.id.page_3),
        };
        // setup view pager
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageAdapter = new SplashPagerAdapter(this);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0,false);
        // 引导页进入按钮
        enterButton = findViewById(R.id.splash_enter);
        enterButton.setOnClickListener(this);
        // 更新页面指示
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // nothing
    }

    @Override
    public void onPageSelected(int i) {
        // show enter button if last page
        enterButton.setVisibility(i == pageAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
        // update
        for (int j = 0; j < pageIndicators.length; j++) {
            pageIndicators[j].setSelected(i == j);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // nothing
    }

    @Override
    public void onClick(View view) {
        // Starts login, stores the flag that the guide was shown, then finishes so going back does
        // not return to the guide.
        startActivity(new Intent(this, LoginActivity.class));
        SharedPrefsUtils.putBoolean(this, "splash_show", true);
        finish();
    }
}
