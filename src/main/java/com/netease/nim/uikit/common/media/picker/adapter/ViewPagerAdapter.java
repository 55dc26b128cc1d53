/*
 * Backs a fragment pager with a list of fragments that the caller supplies. The adapter keeps a
 * reference to that list rather than a copy, so getCount always reflects the list's current size.
 * The behavior flag is passed straight to FragmentStatePagerAdapter.
 */
package com.netease.nim.uikit.common.media.picker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm,behavior);
        mFragments = fragments;
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments.size() == 0) return null;
        // Positions wrap around with modulo: with 3 fragments, position 4 returns the fragment at
        // index 1. An empty list returns null before the division by zero can happen.
        return mFragments.get(position % mFragments.size());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
