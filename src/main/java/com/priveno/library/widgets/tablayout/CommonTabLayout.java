/*
 * A bar of equal-width tabs, each a child LinearLayout, with the indicator painted by this
 * FrameLayout itself. setTabData copies the entities and rebuilds the tab views through
 * notifyDataSetChanged. updateTabStyles then sets title colors and picks icons from currentTab and
 * iconVisiblePositions, and it runs again on every selection or change of icon visibility. onDraw
 * puts a rounded indicator under the center of the current tab. A click changes currentTab before
 * the listener is told; a click on the current tab reports a reselect instead.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priveno.library.widgets.tablayout.listener.CustomTabEntity;
import com.priveno.library.widgets.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 平分宽度的标签栏，不依赖ViewPager：每个标签是文字加可选图标，选中的文字加粗变深、下方有指示线，
 * 点击通过OnTabSelectListener通知。图标只在setIconVisiblePosition给出的位置显示。
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Dark grey for the selected title and for the indicator.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Positions allowed to show an icon; empty by default, so no icons show until it is set.
     */
    private final Set<Integer> iconVisiblePositions = new HashSet<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; starts at 0 and is lowered when fewer tabs are set.
     */
    private int currentTab;
    private final float indicatorHeight;
    private final float indicatorWidth;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; this flag is needed for the indicator to be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 3 dp by 16 dp, which is 9 px by 48 px at density 3.
        indicatorHeight = dp(3);
        indicatorWidth = dp(16);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    private float dp(float value) {
        // Converts dp to px with the current display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置全部标签并重建；标签不能为空
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            // Null or empty input throws instead of leaving the bar empty.
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        if (currentTab >= tabEntities.size()) {
            // Example: currentTab 4 with three new tabs becomes 2.
            currentTab = tabEntities.size() - 1;
        }
        notifyDataSetChanged();
    }

    /**
     * 只在这些位置显示图标
     */
    public void setIconVisiblePosition(List<Integer> positions) {
        iconVisiblePositions.clear();
        if (positions != null) {
            iconVisiblePositions.addAll(positions);
        }
        // The set persists, so it also applies to tab views built later by setTabData.
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        // No range check and no listener call. A value with no matching tab leaves every tab
        // unselected, and onDraw draws no indicator.
        this.currentTab = currentTab;
        updateTabStyles();
        invalidate();
    }

    private void notifyDataSetChanged() {
        // Existing tab views are thrown away and rebuilt from tabEntities.
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setSingleLine();
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) dp(14);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.leftMargin = (int) dp(2);
            tab.addView(title);
            // The title is child 0 and the icon child 1; updateTabStyles relies on that order.
            tab.addView(icon, iconParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        // setCurrentTab runs first, so the listener already sees the new
                        // currentTab and styling.
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            ImageView icon = (ImageView) tab.getChildAt(1);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            CustomTabEntity entity = tabEntities.get(i);
            // Resource 0 means no icon, so the icon stays hidden even at an allowed position.
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconVisiblePositions.contains(i) && iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, and then no indicator is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: a tab from 360 to 720 px has center 540. A 48 px indicator then spans 516 to
        // 564, sitting on the bottom padding edge with corner radius half its height.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(center - indicatorWidth / 2, bottom - indicatorHeight,
                center + indicatorWidth / 2, bottom, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }
}
