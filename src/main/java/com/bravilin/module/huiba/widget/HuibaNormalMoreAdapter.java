/*
 * Mixes TopHuiba rows with a "more" entry in one paged list, choosing each row's view type from
 * the item's id. Items with a positive id get a normal row bound the same way as in
 * HuibaNormalAdapter. Any other item, such as one with id 0 or -1, gets a more row whose click
 * opens HuibaListActivity. Both getItemViewType and onCreateViewHolder use ViewType ordinals, so
 * the two stay in step.
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemHuibaNormalBinding;
import com.bravilin.databinding.ItemHuibaNormalMoreBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.widgets.PageDataAdapter;

public class HuibaNormalMoreAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {

    private final Context context;


    public HuibaNormalMoreAdapter(Context context) {
        this.context = context;
    }

    // Items without a positive id act as the "more" entry
    @Override
    public int getItemViewType(int position) {
        // For example, id 5 gives ITEM_CONTENT (0), and id 0 gives ITEM_MORE (1).
        if (getItemAtPosition(position).getID()>0){
            return ViewType.ITEM_CONTENT.ordinal();
        }

        return ViewType.ITEM_MORE.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            TopHuiba data = getItemAtPosition(position);
            ((CommentViewHolder) holder).bind(data);
        }else if (holder instanceof MoreViewHolder) {
            // The more holder's bind ignores the item, so every more row looks the same.
            TopHuiba data = getItemAtPosition(position);
            ((MoreViewHolder) holder).bind(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ITEM_CONTENT falls through to the more row.
        if (viewType==ViewType.ITEM_CONTENT.ordinal()) {
            ItemHuibaNormalBinding binding = ItemHuibaNormalBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommentViewHolder(binding);
        }else {
            ItemHuibaNormalMoreBinding moreBinding = ItemHuibaNormalMoreBinding.inflate(LayoutInflater.from(context), parent, false);

            return new MoreViewHolder(moreBinding);
        }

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
            binding.executePendingBindings();
        }

    }

    public class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public MoreViewHolder(ItemHuibaNormalMoreBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(TopHuiba item) {
        }

        @Override
        public void onClick(View v) {
            // Starts from the clicked view's context rather than the context stored in the
            // adapter.
            v.getContext().startActivity(new Intent(v.getContext(), HuibaListActivity.class));
        }
    }

    /**
     * The ordinals are the view type ints: ITEM_CONTENT is 0 and ITEM_MORE is 1.
     */
    public enum ViewType {
        ITEM_CONTENT,
        ITEM_MORE
    }

}
