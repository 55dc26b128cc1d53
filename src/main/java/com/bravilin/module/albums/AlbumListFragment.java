/*
 * Pages through the album list 21 at a time and shows it as a two-column grid under a divider
 * header. createDataFetcher supplies each page, createPageAdapter the item adapter, and
 * initRecyclerView the grid layout and spacing. setAdapter wraps the item adapter in a
 * HeaderFooterAdapter before passing it to the base class. Subclasses replace only the request and
 * keep this layout.
 */
package com.bravilin.module.albums;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Album;
import com.bravilin.module.albums.widget.NewAlbumAdapter;
import com.bravilin.services.AlbumService;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.GridSpacingItemDecoration;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;

import rx.Subscription;

@Deprecated
public class AlbumListFragment extends BaseRefreshFragment<Album> {
    @NonNull
    @Override
    protected PageFetcher<Album> createDataFetcher() {
        return new RxPageDataFetcher<Album>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Album> resultListener) {
                AlbumService albumService = ApiUtils.getService(getContext(), AlbumService.class);
                // Requests 21 albums per page; the page number comes from the pager.
                return ApiUtils.bindFragmentResult(AlbumListFragment.this, albumService.getAlbumList(page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, resultListener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Album, ?> createPageAdapter() {
        return new NewAlbumAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Rows of view type 0 take one of the two columns; any other view type spans the whole
        // row. The adapter is read from the RecyclerView each time a row is measured.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recyclerView.getAdapter().getItemViewType(position) == 0) {
                    return 1;// 每行N个
                }
                return gridLayoutManager.getSpanCount();
            }
        });
        recyclerView.setBackgroundResource(R.color.hf_surface);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Adds 9dp of spacing, converted to pixels, between cells of the two-column grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getContext(), 9.0F), true));
    }

    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Wraps the page adapter so a thick divider sits above the first album; the base class
        // receives the wrapper.
        HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(getContext(), adapter);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.include_thick_divider_vertical, recyclerView, false);
        headerAdapter.addHeaderView(header.getRootView());

        super.setAdapter(recyclerView, headerAdapter);
    }

}
