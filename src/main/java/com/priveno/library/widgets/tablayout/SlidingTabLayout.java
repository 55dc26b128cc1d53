/*
 * Shows a horizontally scrolling row of text tabs linked to a ViewPager. setViewPager collects the
 * titles, and attach registers this view as the pager's page-change listener. notifyDataSetChanged
 * then rebuilds one TextView per title inside the single LinearLayout child. From then on the
 * pager's callbacks drive the shared currentTab and currentPositionOffset: onPageScrolled uses
 * them to scroll the strip, and onDraw uses them to slide the rounded indicator between
 * neighbouring tabs. Tab clicks only ask the pager to change page, so the callbacks remain the one
 * path that moves the selection and restyles the tabs.
 */
package com.priveno.library.widgets.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 与ViewPager联动的可横向滚动的文字标签栏：选中的标签文字加粗变深，下面有一条随翻页滑动的指示线，
 * 点标签翻到对应页，当前标签尽量滚到中间。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Text colors for the selected tab and for the others; the selected color also paints the
     * indicator.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    /**
     * The scroll view's only child; tabs are added in title order, so a child's index equals its
     * page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next page, as onPageScrolled
     * reports it; it is reset to 0 when scrolling goes idle.
     */
    private float currentPositionOffset;
    /**
     * When true, tab clicks and setCurrentTab(int) change page without the pager's slide
     * animation.
     */
    private boolean snapOnTabClick;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and onDraw is where the indicator is
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // Width wraps the tabs so the row can grow wider than the view and scroll; height fills so
        // tabs and indicator share the full height.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The indicator keeps a fixed 16dp by 3dp size whatever the width of the tab it sits
        // under.
        indicatorHeight = dp(3);
        indicatorWidth = dp(16);
        tabPadding = (int) dp(12);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 关联ViewPager，标签文字取自适配器的页标题
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.titles.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty label, so every page still gets a tab and indices
            // stay aligned.
            titles.add(title == null ? "" : title.toString());
        }
        attach(viewPager);
    }

    /**
     * 关联ViewPager，标签文字由调用方给出（个数应与页数相同）
     */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.isEmpty()) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles.clear();
        this.titles.addAll(titles);
        attach(viewPager);
    }

    private void attach(ViewPager viewPager) {
        // Removing this listener from a previous pager keeps a re-attached layout from taking
        // callbacks from two pagers at once.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // The pager's page at attach time becomes the selected tab before the tabs are built and
        // styled.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * 按当前标题重建标签
     */
    public void notifyDataSetChanged() {
        // Rebuilding from scratch drops the old tabs together with their click listeners.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab already shown does nothing; otherwise the pager's
                    // callbacks, not this listener, update currentTab and the styles.
                    if (viewPager != null && viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position, !snapOnTabClick);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Clamps after the titles shrink: currentTab 5 with 3 titles becomes 2, and with no titles
        // it becomes 0, which matches no tab.
        if (currentTab >= titles.size()) {
            currentTab = Math.max(titles.size() - 1, 0);
        }
        updateTabStyles();
    }

    /**
     * 点标签时直接翻到对应页，不做滑动动画
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, !snapOnTabClick);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // setCurrentItem may itself fire the page callbacks, which then overwrite this value with
        // the pager's own position.
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        }
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * 把当前标签滚到可见区域的中间附近
     */
    private void scrollToCurrentTab() {
        // Null when currentTab matches no tab, for instance before the tabs are built.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // Centres the tab, shifted by the scroll progress: a tab at left 300 with width 100,
        // offset 0.5 and a view width of 500 gives 300 + 50 - 200 = 150; only a negative result is
        // clamped here.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(target, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // Also skips drawing in the layout editor's preview.
        if (tab == null || isInEditMode()) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Between pages both edges move linearly toward the next tab: a left edge of 0, a next
        // left edge of 100 and offset 0.25 give 25.
        if (next != null && currentPositionOffset > 0f) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        float center = (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(center - indicatorWidth / 2, bottom - indicatorHeight,
                center + indicatorWidth / 2, bottom, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the page on the left of the visible gap, so the indicator
        // follows at once while the text styles wait for onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On idle, the state is read back from the pager and the offset zeroed, so the indicator
        // rests exactly under the selected tab.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentTab = viewPager.getCurrentItem();
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }
    }
}
