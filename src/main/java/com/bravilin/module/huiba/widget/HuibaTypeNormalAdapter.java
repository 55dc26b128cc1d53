/*
 * Renders TopHuiba items through the ItemHuibaTypeNormalBinding data-binding layout. Each view
 * holder creates one HuibaHandler, exposes it to its layout and keeps it for every later bind.
 * Binding a row gives the handler the new item first, then sets the layout's huiba variable and
 * forces the binding to run at once.
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemHuibaTypeNormalBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.widgets.PageDataAdapter;

public class HuibaTypeNormalAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {
    private static final String TAG = "HuibaTypeNormalAdapter";
    private final Context context;


    public HuibaTypeNormalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates CommentViewHolder, so every row reaches bind.
        if (holder instanceof CommentViewHolder) {
            TopHuiba item = getItemAtPosition(position);
            ((CommentViewHolder) holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHuibaTypeNormalBinding binding = ItemHuibaTypeNormalBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemHuibaTypeNormalBinding binding;
        private HuibaHandler huibaHandler;

        public CommentViewHolder(ItemHuibaTypeNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One handler per holder, reused across recycling; bind swaps its data instead of
            // creating a new handler.
            huibaHandler = new HuibaHandler();
            binding.setHuibaHandler(huibaHandler);
        }


        public void bind(TopHuiba huiba) {
            huibaHandler.setData(huiba);
            binding.setHuiba(huiba);
            // Runs bindings now instead of on the next frame, so a recycled row never briefly
            // shows the previous item.
            binding.executePendingBindings();
        }

    }
}
