/*
 * Lists the trends of one huiba section that match a search key, paging the results into a
 * TrendAdapter. newInstance stores the key, section id and hot flag in the arguments. loadData
 * reads the id and flag back for every request, and it takes the key from getSearchKey of the base
 * class. A first page replaces the adapter data and records the id of its first trend, which is
 * then sent with later requests. The fragment is registered on the default EventBus from onCreate
 * to onDestroy, and while visible it opens the full-screen player when a play event arrives for a
 * video row.
 */
package com.bravilin.module.huiba.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.ItemSearchHuibaBinding;
import com.bravilin.databinding.ItemSearchUserBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.module.search.adapter.GridItemDecoration;
import com.bravilin.module.search.fragments.BaseSearchResultFragment;
import com.bravilin.module.trend.square.TrendAdapter;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.module.video.VideoFullscreenActivity;
import com.bravilin.services.HuibaApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuiBaTrendSearchFragment extends BaseSearchResultFragment<TrendAdapter> {

    
    private boolean flagLoaded = false;

    private ItemSearchHuibaBinding huibaBinding;

    private ItemSearchUserBinding userBinding;

    private View titleView;


    /**
     * Starts at -1 and is overwritten only by a non-empty first page; every request sends its
     * current value.
     */
    private long latestTrendId=-1;

    
    public static HuiBaTrendSearchFragment newInstance(String key, long id,boolean ishot) {
        Bundle args = new Bundle();
        args.putString("search_key", key);
        args.putLong("search_id", id);
        args.putBoolean("search_is_hot", ishot);
        HuiBaTrendSearchFragment fragment = new HuiBaTrendSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is assigned before super.setUpView and initRecyclerView run, so those steps
        // find it non-null.
        adapter = new TrendAdapter(new ArrayList<>(), 0);
        super.setUpView(view, savedInstanceState);
        initRecyclerView(view);
        view.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), ContextCompat.getColor(view.getContext(), R.color.windowBackground)));
        // The header bindings and the title view are inflated with recyclerView as parent only for
        // layout params; attachToParent is false, so none of them is added here.
        huibaBinding = ItemSearchHuibaBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        userBinding = ItemSearchUserBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_title, recyclerView, false);
        RecyclerView rvHuiba = huibaBinding.getRoot().findViewById(R.id.rv);
        rvHuiba.addItemDecoration(new GridItemDecoration());
        recyclerView.addItemDecoration(new TrendItemDecoration(false));
    }

    @Override
    protected void initData() {

    }

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events can arrive before setUpView has created the adapter.
        if (adapter == null) return;
        int position = adapter.getVideoPosition();
        // Only react while the player is in the huiba video mode
        if (44 != VolumePlayerManager.getInstance().getPlayMode()) {
            LogUtils.d("status --> index is" + VolumePlayerManager.getInstance().getPlayMode());
            return;
        }

        // A position of -1 is treated as no video row, and a null context means the fragment is
        // detached; in both cases nothing is launched.
        if (position != -1 && getContext() != null) {
            if (isVisible()) {
                if (event.eventId == MessageEvent.ACTION_VIDEO_PLAY) {
                    Intent intent = new Intent(getContext(), VideoFullscreenActivity.class);
                    // The row at getVideoPosition supplies both the data source and the video
                    // extras for VideoFullscreenActivity.
                    intent.putExtra("source", adapter.getData().get(adapter.getVideoPosition()).getDataSource());
                    intent.putExtra("data",adapter.getData().get(adapter.getVideoPosition()).getVideo());
                    startActivity(intent);
                }
            } else {
                LogUtils.d("status --> is not visible");
            }
        } else {
            LogUtils.d("status --> position = -1");
        }
    }

    @Override
    public void loadData(int page) {
        // Only the first page shows the loading dialog, but onCompleted and onError dismiss it for
        // every page.
        if (page==1){
            showLoading();
        }

        // Without arguments there is no section id to query, so nothing is requested.
        if (getArguments() == null) return;
        // Sends the section id, hot flag, current key, latestTrendId, page number and a page size
        // of 10.
        App.getService(HuibaApi.class).getHotTrendListForHuiba(getArguments().getLong("search_id"), getArguments().getBoolean("search_is_hot"), getSearchKey(), latestTrendId, page, 10)
                .compose(RxUtils.<List<Trend>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                        // The base class is given the number of the page that failed.
                        loadError(page);
                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> trendServerResult) {
                        if (page == 1) {
                            // Page 1 replaces the list, so a new key does not mix with the results
                            // of the old one.
                            adapter.setNewData(trendServerResult.getData());
                        } else {
                            adapter.addData(trendServerResult.getData());
                        }
                        // Remember the newest trend of the first page for later paging requests
                        if (page==1&&trendServerResult.getData().size()>0){
                            latestTrendId=trendServerResult.getData().get(0).getId();
                        }
                        adapter.loadMoreComplete();
                        // Only an empty page calls loadMoreEnd; a page of 3 out of 10 leaves
                        // load-more open.
                        if (trendServerResult.getData().size() == 0) adapter.loadMoreEnd();
                    }
                });

    }


}
