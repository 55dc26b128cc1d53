/*
 * Shows the hui-ba entries a user follows as RecyclerView rows built with data binding.
 * onCreateViewHolder inflates one ItemFollowHuibaBinding per row. onBindViewHolder lets the
 * PageDataAdapter base act first, then passes the entry at that position to the holder's bind.
 */
package com.bravilin.module.user.follow.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemFollowHuibaBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 用户关注的汇吧列表
 */
public class FollowHuiBaAdapter extends PageDataAdapter<TopHuiba, FollowHuiBaAdapter.VH> {


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getDataList().get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemFollowHuibaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class VH extends RecyclerView.ViewHolder {

        public ItemFollowHuibaBinding binding;
        public HuibaHandler huibaHandler;

        public VH(@NonNull ItemFollowHuibaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder keeps one HuibaHandler for its whole life, and bind only swaps the
            // handler's data, so a recycled row reuses the same handler object.
            huibaHandler = new HuibaHandler();
        }

        public void bind(TopHuiba huiba) {
            binding.setHuiba(huiba);
            binding.setHandler(huibaHandler);
            huibaHandler.setData(huiba);
            // Pushes the new values onto the views now instead of on the next frame, so a recycled
            // row does not briefly show the previous entry.
            binding.executePendingBindings();
        }
    }
}
