/*
 * Hosts the square trend feed. It builds TrendSquareViewModel and a SquareAdapter over the view
 * model's trendList. It listens on the default EventBus from onCreate to onDestroy: a huiba update
 * copies the follow flag onto the huiba with the same ID in the view model's huiba trend.
 * Scrolling to the top also calls loadDelayed on the view model.
 */
package com.bravilin.module.trend.square.guangchang;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.trend.base.BaseSquareFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareTrendFragment extends BaseSquareFragment<TrendSquareViewModel, SquareAdapter> {

    public static SquareTrendFragment newInstance() {
        Bundle args = new Bundle();
        SquareTrendFragment fragment = new SquareTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TrendSquareViewModel initViewModel() {
        return createViewModel(TrendSquareViewModel.class);
    }

    @Override
    protected SquareAdapter createAdapter() {
        // The adapter is given viewModel.trendList, so viewModel must be non-null by the time this
        // is called.
        return new SquareAdapter(viewModel.trendList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration happens once
        // here and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, whichever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.eventId) {
            // huiba follow status changed
            case MessageEvent.ACTION_UPDATE_SQUARE_HUIBA:
                TopHuiba updated = (TopHuiba) event.data;
                // A linear scan by ID changes only the first match. If no huiba matches, nothing
                // changes.
                for (int index = 0; index < viewModel.getHuibaTrend().getHuibas().size(); index++) {
                    TopHuiba huiba = viewModel.getHuibaTrend().getHuibas().get(index);
                    if (updated.getID() == huiba.getID()) {
                        huiba.setHuibaFollow(updated.isHuibaFollow());
                        LogUtils.d("");
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public String getPageName() {
        return "TrendListForSquare";
    }


    @Override
    protected void scrollToTop() {
        super.scrollToTop();

        viewModel.loadDelayed();
    }

    @Override
    public int getPlayType() {
        return 2;
    }
}
