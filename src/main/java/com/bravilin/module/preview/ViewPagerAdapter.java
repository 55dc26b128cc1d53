/*
 * Supplies the preview pages from a list the activity owns and may still fill, since the adapter
 * holds the list itself rather than a copy.
 */
package com.bravilin.module.preview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseImageFragment> fragments;


    public ViewPagerAdapter(FragmentManager fm, List<BaseImageFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public BaseImageFragment getItem(int position) {
        // With an empty list there is no page to return, so it returns null.
        if (fragments.size() == 0) {
            return null;
        }
        // The pager only asks for positions below getCount, so the modulo leaves them as they are.
        // With 3 pages, position 2 stays 2.
        return fragments.get(position % fragments.size());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
