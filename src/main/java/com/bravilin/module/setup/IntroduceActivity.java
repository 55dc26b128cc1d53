/*
 * Runs the intro pager, which uses SplashAdapter pages and four indicator views, and marks the
 * intro as seen when it ends. A click on the registered view and arrival on the last page both end
 * it the same way. Each opens login, writes true under SPLASH_SHOW_KEY through SharedPrefsUtils,
 * and finishes the activity. onCreate calls onPageSelected(0) itself so the first indicator is
 * already selected when the screen appears.
 */
package com.bravilin.module.setup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.setup.widget.SplashAdapter;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.utils.SharedPrefsUtils;

public class IntroduceActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Preference key; this activity stores true under it once the intro has been completed.
     */
    public final static String SPLASH_SHOW_KEY = "splash_show";
    private View[] pageIndicators;
    private PagerAdapter pagerAdapter;

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    protected void onLoginStatusChanged(boolean isLogin) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private View skipView;

    @Override
    public void onClick(View view) {
        LoginActivityV2.openLoginV3(this);
        SharedPrefsUtils.putBoolean(IntroduceActivity.this, SPLASH_SHOW_KEY, true);
        IntroduceActivity.this.finish();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setStatusBarFullTransparent();
        // Four indicators, matched by index to pager positions; onPageSelected marks indicator i
        // as selected only when i equals the selected position.
        pageIndicators = new View[]{findViewById(R.id.page_0), findViewById(R.id.page_1), findViewById(R.id.page_2), findViewById(R.id.page_3)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter = new SplashAdapter(this));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0, false);
        // Selects the first indicator at start-up without waiting for a page change event.
        onPageSelected(0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With SplashAdapter's four pages, selecting position 3 ends the intro. Swiping onto the
        // last page therefore leads to login exactly as a click does.
        if (position == pagerAdapter.getCount() - 1) {
            LoginActivityV2.openLoginV3(this);
            SharedPrefsUtils.putBoolean(IntroduceActivity.this, SPLASH_SHOW_KEY, true);
            IntroduceActivity.this.finish();
        }
        // Still runs after finish(), because finish only schedules the activity's end; it updates
        // the indicators either way.
        for (int i = 0; i < pageIndicators.length; i++) {
            pageIndicators[i].setSelected(position == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
