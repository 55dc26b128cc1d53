/*
 * Binds TopHuiba items to ItemHuibaNormalBinding rows of a paged list that has a single view type.
 * Each holder creates one HuibaHandler, sets it on its binding, and gives it the current item on
 * every bind, so the handler always matches the row's item.
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemHuibaNormalBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.widgets.PageDataAdapter;

public class HuibaNormalAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {

    private static final String TAG="HuibaNormalAdapter";

    private final Context context;


    public HuibaNormalAdapter(Context context) {
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CommentViewHolder, so this branch always runs.
        if (holder instanceof CommentViewHolder) {
            TopHuiba data = getItemAtPosition(position);
            ((CommentViewHolder) holder).bind(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHuibaNormalBinding binding = ItemHuibaNormalBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);

    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemHuibaNormalBinding binding;
        private HuibaHandler handler;


        public CommentViewHolder(ItemHuibaNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this. handler=new HuibaHandler();
            binding.setHandler(handler);
        }

        public void bind(TopHuiba item) {
            handler.setData(item);
            binding.setHuiba(item);
            // Applies the new item at once, so a recycled row does not keep showing the old item
            // until the next frame.
            binding.executePendingBindings();
        }

    }








}
