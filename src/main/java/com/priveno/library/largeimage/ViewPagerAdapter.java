package com.priveno.library.largeimage;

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


    /**
     * An empty list yields a null item. The modulo keeps any index inside the list.
     */
    @Override
    public BaseImageFragment getItem(int i) {
        if (fragments.size() == 0) {
            return null;
        }
        return fragments.get(i % fragments.size());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Every page reports POSITION_NONE, so notifyDataSetChanged rebuilds them all: the state
     * adapter keeps its fragments by page, so one that moved would show at its old page.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}
