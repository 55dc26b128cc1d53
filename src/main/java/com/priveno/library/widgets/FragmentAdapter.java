/*
 * A FragmentPagerAdapter backed by a replaceable list of fragments and a parallel array of string
 * resource ids used as titles. After setFragments, getItemPosition reports removed fragments as
 * gone. getItemId keys each page by the identity of its fragment object, so a page is tied to a
 * fragment instance rather than to a position.
 */
package com.priveno.library.widgets;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器：页面与标题（字符串资源id）一一对应，没有标题的页标题为空。
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();
    private int[] titleIds = new int[0];

    public FragmentAdapter(@NonNull FragmentManager fm, Context context) {
        // This behavior flag keeps the setUserVisibleHint calls on the fragments.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.context = context;
    }

    /**
     * 换成这些页面与标题并刷新
     */
    public void setFragments(List<Fragment> fragments, int[] titleIds) {
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        // titleIds may be shorter than the fragment list; positions without a title return null.
        this.titleIds = titleIds == null ? new int[0] : titleIds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names stored fragments by item id, so a new fragment instance at
        // the same position gets a new id and the old fragment isn't reused.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Fragments no longer in the list return POSITION_NONE, so the pager removes them after
        // notifyDataSetChanged.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (context != null && position < titleIds.length) {
            return context.getString(titleIds[position]);
        }
        return null;
    }
}
