/*
 * Pager adapter over a given list of fragments with optional tab titles. getItemPosition decides
 * which pages survive notifyDataSetChanged: POSITION_NONE makes FragmentStatePagerAdapter drop a
 * page and create it again from getItem. getPageTitle reads titles when they exist.
 */
package com.bravilin.widgets;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.module.trend.square.SquareFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    /**
     * Null when the two-argument constructor is used; getPageTitle then falls back to the
     * superclass.
     */
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    /**
     * A SquareFragment always stays. A BaseDataBindFragment with an empty tracking name also
     * stays. Any other BaseDataBindFragment stays only while it is still in the list and its
     * tracking name equals the title at its index; everything else is rebuilt.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof SquareFragment) {
            return POSITION_UNCHANGED;
        } else if (object instanceof BaseDataBindFragment) {
            BaseDataBindFragment squareFragment = (BaseDataBindFragment) object;
            if (TextUtils.isEmpty(squareFragment.getTrackingName())) {
                return POSITION_UNCHANGED;
            } else {
                int index = fragments.indexOf(object);
                if (index == -1) {
                    return POSITION_NONE;
                }
                // When titles is non-null it must cover this index here.
                if (titles != null && TextUtils.equals(squareFragment.getTrackingName(), titles.get(index))) {
                    return POSITION_UNCHANGED;
                }
                return POSITION_NONE;
            }
        } else {
            return POSITION_NONE;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > position) {
            // With 3 titles, position 1 returns titles[1].
            return titles.get(position % titles.size());
        }
        return super.getPageTitle(position);
    }

}
