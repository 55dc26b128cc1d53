/*
 * Shows a two-column grid of albums under a header that displays the current rank and opens rank
 * lists. Each refresh first fetches the album rank, stores it and binds it to the header, and only
 * then loads album pages. The page fetcher sends no request until `currentRank` is set. A local
 * broadcast receiver, registered in `initData` and unregistered in `onDestroyView`, either reloads
 * the list or removes one cached album from the adapter.
 */
package com.bravilin.module.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.databinding.HeaderAlbumHotItemBinding;
import com.bravilin.entries.Album;
import com.bravilin.entries.Rank;
import com.bravilin.module.albums.AlbumForRankListActivity;
import com.bravilin.module.albums.AlbumListActivity;
import com.bravilin.module.albums.widget.NewAlbumAdapter;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.huiba.widget.HomeHuibaAdapter;
import com.bravilin.services.AlbumService;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.GridSpacingItemDecoration;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;

import java.util.List;

import rx.Subscription;

/**
 * Refresh fragment for albums that chains a rank request in front of every page load, and handles
 * header image clicks itself.
 */
@Deprecated
public class HomeAlbumPageFragment extends BaseRefreshFragment<Album> implements View.OnClickListener {
    private static final String TAG = HomeAlbumPageFragment.class.getSimpleName();
    /**
     * Set only by a successful `loadRank`; page requests are skipped while it is null.
     */
    private Rank currentRank;
    /**
     * Created in `setAdapter`; `loadRank` writes the rank into it, so a rank response must not
     * arrive before the adapter has been set.
     */
    private HeaderAlbumHotItemBinding headerBinding;
    /**
     * Assigned in `createPageAdapter` and kept so broadcast deletions can remove items; it may
     * still be null when a broadcast arrives.
     */
    private NewAlbumAdapter albumAdapter;
    private HomeHuibaAdapter huibaAdapter;

    @Override
    public void onDestroyView() {
        // Paired with the registration in `initData`, so broadcasts stop once the view is gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(trendReceiver);
        super.onDestroyView();
    }

    /**
     * Refresh broadcasts call `load` directly, without fetching the rank again. Delete broadcasts
     * read `trend_id`, which defaults to -1 when the extra is absent, and look that id up in the
     * `CacheManager` cache.
     */
    private BroadcastReceiver trendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null or empty action returns here before the switch, because switching on a null
            // String throws a `NullPointerException`.
            if (TextUtils.isEmpty(action)) return;
            switch (action) {
                case "action_refresh_trend":
                    load();
                    break;
                case "action_delete_trend":
                    long id = intent.getLongExtra("trend_id", -1);
                    Album album = CacheManager.getInstance().getCached(Album.class, id);
                    removeAlbum(album);
                    break;
            }
        }
    };

    /**
     * Does nothing when the album was not found in the cache or the adapter does not exist yet.
     */
    private void removeAlbum(Album album) {
        if (null != album) {
            if (null != albumAdapter) {
                albumAdapter.remove(album);
            }
        }
    }

    /**
     * Pull-to-refresh goes through the rank request, so the list reloads only after the rank
     * arrives.
     */
    @Override
    public void onRefresh() {
        loadRank();
    }

    /**
     * Asks `AlbumService` for the rank of type `"album"`. On success it stores the rank, shows it
     * in the header, then starts page loading. On failure it calls `onRefreshError` so the refresh
     * state is ended.
     */
    private void loadRank() {
        AlbumService albumService = ApiUtils.getService(getActivity(), AlbumService.class);
        ApiUtils.bindFragmentResult(this, albumService.getRankFace("album"))
                .subscribe(new ServerSubscriber<Rank>(getContext()) {
                    @Override
                    public void onNext(Rank rank) {
                        super.onNext(rank);
                        currentRank = rank;
                        headerBinding.setRank(rank);
                        load();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRefreshError();
                    }
                });
    }

    /**
     * Each page is requested with a fixed size of 21 rather than the base page count. When
     * `currentRank` is still null, `createSubscription` returns null and no request is made.
     */
    @NonNull
    @Override
    protected PageFetcher<Album> createDataFetcher() {
        return new RxPageDataFetcher<Album>() {
            /**
             * 创建网络请求任务
             *
             * @param nextPage           请求页码
             * @param pageResultListener 请求完后的回调
             */
            @Override
            protected Subscription createSubscription(int nextPage, PageResultListener<Album> pageResultListener) {
                if (null != currentRank) {
                    AlbumService albumService = ApiUtils.getService(getContext(), AlbumService.class);
                    return ApiUtils.bindFragmentResult(HomeAlbumPageFragment.this, albumService.getGoodAlbumList(nextPage, 21))
                            .subscribe(new PageSubscriber<Album>(getContext(), nextPage, pageResultListener) {
                                @Override
                                public void onNext(List<Album> albums) {
                                    super.onNext(albums);
                                }
                            });
                }
                return null;

            }

        };
    }

    /**
     * The adapter is stored in `albumAdapter` so `removeAlbum` can reach it.
     */
    @Override
    protected PageDataAdapter<Album, ?> createPageAdapter() {
        albumAdapter = new NewAlbumAdapter(getContext());
        return albumAdapter;
    }

    /**
     * Registers for both trend actions before the first rank request, so a refresh broadcast can
     * already trigger `load`.
     */
    @Override
    protected void initData() {
        super.initData();
        IntentFilter intentFilter = new IntentFilter("action_refresh_trend");
        intentFilter.addAction("action_delete_trend");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(trendReceiver, intentFilter);
        loadRank();
    }

    /**
     * Wraps the page adapter in a `HeaderFooterAdapter` and adds the rank header to it. The week
     * and month images send their clicks to `onClick`. The wrapper, not the raw adapter, is what
     * the base class receives.
     */
    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
        headerBinding = HeaderAlbumHotItemBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        View headerView = headerBinding.getRoot();
        headerFooterAdapter.addHeaderView(headerView);
        headerBinding.weekImage.setOnClickListener(this);
        headerBinding.monthImage.setOnClickListener(this);
        View huibaView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_huiba_horiz, recyclerView, false);
        RecyclerView huibaList = huibaView.findViewById(R.id.huiba_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        huibaList.setLayoutManager(linearLayoutManager);
        huibaAdapter = new HomeHuibaAdapter(getContext());
        huibaList.setAdapter(huibaAdapter);
        super.setAdapter(recyclerView, headerFooterAdapter);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // With a span count of 2, items of view type 0 take one column, so two sit side by side.
        // Every other view type, such as the header, returns the span count and fills the whole
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = recyclerView.getAdapter().getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 1;
                }
                return layoutManager.getSpanCount();
            }
        });
        recyclerView.setBackgroundResource(R.color.hf_surface);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is given as 9 dp and converted to pixels for the current density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getContext(), 9.0F), true));
    }

    @Override
    public void load() {
        super.load();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * The weekly rank image opens the rank list with `select_index` 0 and the monthly one with 1.
     * The two "more" labels open the huiba and album list screens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_huiba_label_more:
                startActivity(new Intent(getContext(), HuibaListActivity.class));
                break;
            case R.id.tv_album_label_more:
                startActivity(new Intent(getContext(), AlbumListActivity.class));
                break;
            case R.id.iv_weekly_rank: {
                Intent intent = new Intent(getContext(), AlbumForRankListActivity.class);
                intent.putExtra("select_index", 0);
                startActivity(intent);
            }
            break;
            case R.id.iv_jan_rank: {
                Intent intent = new Intent(getContext(), AlbumForRankListActivity.class);
                intent.putExtra("select_index", 1);
                startActivity(intent);
            }
            break;
        }
    }
}
