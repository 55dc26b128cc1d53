/*
 * Shows device images in a three-column grid and lets one be chosen as a video cover, then crops
 * it. The cursor arrives through ImageMediaCollection, which is attached in onActivityCreated and
 * started from initData; it is turned into Item rows for AlbumAdapter. Check-box taps and cell
 * taps both move a single selection, tracked by selectedPosition. The submit button sends the
 * selected URI to the crop screen with the w/h aspect from the arguments.
 */
package com.bravilin.module.send.video.cover;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.utils.ImageCropUtils;
import com.priveno.library.base.BaseLazyFragment;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class AlbumPikerFragment extends BaseLazyFragment implements ImageMediaCollection.CursorCallback {

    private AlbumAdapter adapter;
    private RecyclerView recyclerView;
    public int itemSize;
    private ImageMediaCollection mediaCollection;
    /**
     * Adapter index of the one selected item. -1 means nothing is selected, and cropSelectedCover
     * refuses to proceed in that case.
     */
    private int selectedPosition = -1;


    /**
     * Computes the size once and caches it in itemSize. If the grid is not set up yet it returns 0
     * without caching, so a later call computes it again.
     */
    private int computeItemSize(Context ctx) {
        if (itemSize == 0) {
            if (recyclerView == null) return itemSize;
            recyclerView.getLayoutManager();
            final int spanCount = 3;
            final int availableWidth = ScreenUtils.getScreenWidth() - ctx.getResources().getDimensionPixelSize(R.dimen.dp3) * (spanCount - 1);
            // Screen width minus the two dp3 gaps, split over three columns with integer division,
            // then scaled to 80%. Example: a 1080 px screen with dp3 = 9 px gives 1062 / 3 = 354,
            // and 354 * 0.8 = 283.
            itemSize = (int) (availableWidth / spanCount * 0.8f);
        }
        return itemSize;
    }

    @Override
    protected void initData() {
        // Loading needs the collection created in onActivityCreated. If initData runs earlier,
        // nothing is loaded.
        if (mediaCollection == null) return;
        mediaCollection.startLoading();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching to the activity ties the loader to the activity's LoaderManager, and makes
        // this fragment the cursor callback.
        mediaCollection = new ImageMediaCollection();
        mediaCollection.attach(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaCollection.detach();
    }


    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_album);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridItemDecoration(getContext(), 3));
        adapter = new AlbumAdapter(computeItemSize(getContext()));
        recyclerView.setAdapter(adapter);
        // Check-box taps arrive here as child clicks because AlbumAdapter registers check_view.
        // Taps elsewhere in a cell go to the item click listener.
        adapter.setOnItemChildClickListener((adapter, itemView, position) -> selectItem(adapter, itemView, position));
        adapter.setOnItemClickListener((adapter, itemView, position) -> onItemClicked(adapter, itemView, position));
        view.findViewById(R.id.iv_submit).setOnClickListener(this::cropSelectedCover);
    }

    /**
     * Clears and re-binds the previous selection, then marks the tapped item. The tapped row is
     * not re-bound here, unlike in onItemClicked.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition != -1 && adapter.getItem(selectedPosition) != null) {
            ((Item) adapter.getItem(selectedPosition)).selected = false;
            adapter.notifyItemChanged(selectedPosition);
        }
        ((Item) adapter.getItem(position)).selected = true;
        selectedPosition = position;
    }

    /**
     * Same selection change as selectItem, but it also re-binds the tapped row so its check box
     * shows the new state.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition != -1 && adapter.getItem(selectedPosition) != null) {
            ((Item) adapter.getItem(selectedPosition)).selected = false;
            adapter.notifyItemChanged(selectedPosition);
        }
        ((Item) adapter.getItem(position)).selected = true;
        selectedPosition = position;
        adapter.notifyItemChanged(position);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_cover_album;
    }


    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<Item> data = new ArrayList<>();
        // Each cursor row becomes one Item, in the loader's sort order of newest first. An empty
        // result leaves the adapter's current data untouched.
        while (cursor.moveToNext()) {
            Item item = Item.valueOf(cursor);
            data.add(item);
        }
        if (data.isEmpty()) return;
        adapter.setNewData(data);
    }

    @Override
    public void onCursorReset() {

    }

    /**
     * A long toast is shown when nothing is selected. Otherwise the crop is launched with request
     * code 26, the code that CoverPickerActivity.onActivityResult handles. The w and h arguments
     * set the crop aspect.
     */
    private void cropSelectedCover(View v) {
        if (selectedPosition == -1) {
            ToastUtils.showLong("请选择一张封面");
            return;
        }
        if (getArguments() == null) return;
        Item item = adapter.getItem(selectedPosition);
        int w = getArguments().getInt("w");
        int h = getArguments().getInt("h");
        ImageCropUtils.cropAvatarFromActivity(getActivity(), item.uri, 26, new float[]{w, h});
    }


    /**
     * Stores the source URI as a string together with the target width and height.
     * cropSelectedCover reads w and h from these arguments.
     */
    public static AlbumPikerFragment newInstance(Uri uri, int w, int h) {
        Bundle args = new Bundle();
        AlbumPikerFragment fragment = new AlbumPikerFragment();
        args.putString("data", uri.toString());
        args.putInt("w", w);
        args.putInt("h", h);
        fragment.setArguments(args);
        return fragment;
    }


}
