/*
 * Multi-type header adapter for SZData rows. The constructor maps five item types to layouts, and
 * convert sets BR.data on every row. Only the horizontal user list gets extra setup. That list
 * shares one SZHeaderSubAdapter across binds, and setNewData gives it the users on each bind. The
 * attach and detach hooks start and stop autoplay for any holder whose binding is a banner
 * binding.
 */
package com.bravilin.module.shanzhai;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemShanzhaiHeadBannerBinding;
import com.bravilin.databinding.ItemShanzhaiRecyclerviewBinding;
import com.bravilin.entries.SZData;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.view.SpaceItemDecoration;

import java.util.List;

public class SZHeaderAdapter extends BaseMultiDataBindAdapter<SZData, BaseDataBindVH> {


    /**
     * Created once in the constructor; every user-list row that binds points its RecyclerView at
     * this instance.
     */
    private SZHeaderSubAdapter subAdapter;

    public SZHeaderAdapter(List<SZData> data) {
        super(data);
        addItemType(SZData.TYPE_ACTION, R.layout.item_shanzhai_head_action);
        addItemType(SZData.TYPE_TITLE, R.layout.item_shanzhai_head_title);
        addItemType(SZData.TYPE_BUTTON, R.layout.item_shanzhai_identify_button);
        addItemType(SZData.TYPE_USER_LIST, R.layout.item_shanzhai_recyclerview);
        addItemType(SZData.TYPE_DIVIDER_10DP, R.layout.item_list_divider_10dp);
        this.subAdapter = new SZHeaderSubAdapter();
        setHasStableIds(true);
    }


    private void bindUserList(ItemShanzhaiRecyclerviewBinding binding, SZData data) {
        // A manager is built on every bind, but it is installed only when the holder's
        // RecyclerView has none yet.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        // The same check applies to the adapter, so a rebound holder keeps its adapter and only
        // the data is replaced below.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(subAdapter);
        }
        subAdapter.setNewData(data.getUsers());
        // The count check adds the spacing decoration only once. Without it, every rebind would
        // add another decoration and widen the gaps each time.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new SpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp15), false, 3));
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH holder, SZData item) {
        holder.getBinding().setVariable(BR.data, item);
        // Only TYPE_USER_LIST needs setup beyond the BR.data variable.
        switch (item.getItemType()) {
            case SZData.TYPE_USER_LIST:
                bindUserList((ItemShanzhaiRecyclerviewBinding) holder.getBinding(), item);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseDataBindVH holder) {
        super.onViewAttachedToWindow(holder);
        // Autoplay starts when the banner comes on screen and is stopped in
        // onViewDetachedFromWindow, so it runs only while the banner is attached.
        if (holder.getBinding() instanceof ItemShanzhaiHeadBannerBinding) {
            ((ItemShanzhaiHeadBannerBinding) holder.getBinding()).bannerView.startAutoPlay();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindVH holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getBinding() instanceof ItemShanzhaiHeadBannerBinding) {
            ((ItemShanzhaiHeadBannerBinding) holder.getBinding()).bannerView.stopAutoPlay();
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the base id unchanged.
        return super.getItemId(position);
    }
}
