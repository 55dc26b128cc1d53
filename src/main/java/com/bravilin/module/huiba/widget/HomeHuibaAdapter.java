/*
 * Binds TopHuiba items to ItemHomeHuibaBinding rows of a paged list. Each holder owns one
 * HuibaHandler, set as the binding's handler and given the current item on every bind, so the
 * handler follows whatever item a recycled row now shows. The icon is loaded rounded, and a size
 * suffix is added to its URL unless the URL is the plus icon.
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.databinding.ItemHomeHuibaBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.PageDataAdapter;

public class HomeHuibaAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {

    private Context context;

    public HomeHuibaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CommentViewHolder, so this check always passes
        // here.
        if (holder instanceof CommentViewHolder) {
            TopHuiba data = getItemAtPosition(position);
            ((CommentViewHolder) holder).bind(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeHuibaBinding binding = ItemHomeHuibaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemHomeHuibaBinding binding;
        private HuibaHandler handler;

        public CommentViewHolder(ItemHomeHuibaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new HuibaHandler();
            binding.setHandler(handler);
        }
        public void bind(TopHuiba item) {
            handler.setData(item);
            binding.setHuiba(item);
            // A null or empty face URL leaves the icon view as it was.
            if (!TextUtils.isEmpty(item.getFaceUrl())) {
                // Request a 200x200 thumbnail unless the url is the plus icon
                if (!(item.getFaceUrl().contains(context.getString(R.string.glide_plus_icon_string) ))) {
                    // For example, a face URL of "a/b" is loaded as "a/b_200x200.jpg".
                    ImageLoadUtils.setRoundedImage(binding.icon, item.getFaceUrl() + "_200x200.jpg");
                } else {
                    ImageLoadUtils.setRoundedImage(binding.icon, item.getFaceUrl());
                }
            }
            binding.executePendingBindings();
        }
    }
}
