/*
 * Main recommend feed built on the shared square-fragment base, which supplies the list screen.
 * Its adapter wraps the view model's trendList so both share one list, and a scroll to top also
 * asks the view model for a delayed load.
 */
package com.bravilin.module.trend.square.recommend;

import android.os.Bundle;

import com.bravilin.module.trend.base.BaseSquareFragment;

public class RecommendFragment extends BaseSquareFragment<RecommendViewModel, RecommendAdapter> {

    public static RecommendFragment newInstance() {
        Bundle bundle = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecommendViewModel initViewModel() {

        return createViewModel(RecommendViewModel.class);
    }

    @Override
    protected RecommendAdapter createAdapter() {
        return new RecommendAdapter(viewModel.trendList);
    }

    @Override
    protected void scrollToTop() {
        super.scrollToTop();
        viewModel.loadDelayed();
    }

    @Override
    public int getPlayType() {
        return 1;
    }

    @Override
    public String getPageName() {
        return "TrendListForMain";
    }
}
