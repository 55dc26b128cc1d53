/*
 * A horizontal bottom bar of equally weighted BaseTabItem views, with a single selection held in
 * selected. Each item's click listener calls setSelect with the index the item had when it was
 * added. setSelect unchecks the previous item, checks the new one and notifies every listener; a
 * click on the selected item calls onRepeat instead. Message badges are forwarded to items by
 * index, and out-of-range indexes are ignored.
 */
package com.priveno.library.widgets.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priveno.library.widgets.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向平分排列的BaseTabItem，同一时刻只有一个选中；点击别的项时通知onSelected，
 * 点击已选中的项时通知onRepeat。
 */
public class PageNavigationView extends LinearLayout {

    /**
     * 导航项选中的回调
     */
    public interface OnTabItemSelectedListener {
        /**
         * old is -1 when nothing was selected before.
         */
        void onSelected(int index, int old);

        void onRepeat(int index);
    }

    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 means there are no items yet; the first addItem selects item 0 without notifying
     * listeners.
     */
    private int selected = -1;

    public PageNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public PageNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 在末尾加一个导航项；第一个加入的项默认选中
     */
    public void addItem(@NonNull final BaseTabItem item) {
        // The index is captured for the click listener; items are never removed, so it stays
        // valid.
        final int index = items.size();
        items.add(item);
        // Width 0 with weight 1 splits the bar evenly among the items.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(index);
            }
        });
        // Every item starts unchecked; only the first one added becomes checked.
        item.setChecked(false);
        if (selected < 0) {
            selected = index;
            item.setChecked(true);
        }
    }

    public void addTabItemSelectedListener(@NonNull OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * 选中第index项并通知；已选中时通知onRepeat
     */
    public void setSelect(int index) {
        // Out-of-range indexes do nothing and notify no one.
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        // State is updated before the listeners run, so getSelected inside a callback already
        // returns the new index.
        selected = index;
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * 第index项是否显示消息红点
     */
    public void setHasMessage(int index, boolean hasMessage) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setHasMessage(hasMessage);
        }
    }

    /**
     * 第index项的消息数（0为不显示）
     */
    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setMessageNumber(number);
        }
    }
}
