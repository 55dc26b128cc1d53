/*
 * Fragment for the trend feed of followed users, plugging FollowTrendViewModel and
 * FollowTrendAdapter into BaseSquareFragment, reporting play type 0 and the page name
 * "TrendListForAtte", and reloading after a scroll to top.
 */
package com.bravilin.module.trend.square.folllow;

import android.os.Bundle;

import com.bravilin.module.trend.base.BaseSquareFragment;

public class FollowTrendFragment extends BaseSquareFragment<FollowTrendViewModel, FollowTrendAdapter> {

    @Override
    public int getPlayType() {
        return 0;
    }

    public static FollowTrendFragment newInstance() {

        Bundle args = new Bundle();

        FollowTrendFragment fragment = new FollowTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FollowTrendViewModel initViewModel() {
        // createAdapter below reads viewModel.trendList, so the view model must already exist when
        // the adapter is created.
        return createViewModel(FollowTrendViewModel.class);
    }

    @Override
    protected FollowTrendAdapter createAdapter() {
        return new FollowTrendAdapter(viewModel.trendList);
    }


    @Override
    protected void scrollToTop() {
        // Besides the base scroll, schedules a reload through the view model's loadDelayed.
        super.scrollToTop();
        viewModel.loadDelayed();
    }

    @Override
    public String getPageName() {
        return "TrendListForAtte";
    }
}
