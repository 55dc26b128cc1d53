/*
 * Lists Tag items through ItemTagBinding and reports a tapped tag's name to a TagListener.
 * TagListener is also used by ShopNameAdapter and SearchHuibaAdapter, which call select and
 * remove; this adapter calls only select.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemTagBinding;
import com.bravilin.entries.Tag;
import com.bravilin.widgets.PageDataAdapter;

public class TagsAdapter extends PageDataAdapter<Tag, TagsAdapter.TagViewHolder> {
    private final Context context;
    private final TagListener listener;

    /**
     * Callbacks for picking a tag by name, previewing a source and removing one; implementers
     * receive each value as a plain string.
     */
    public interface TagListener {
        void select(String tag);

        void preview(String src);

        void remove(String src);
    }

    public TagsAdapter(Context context, TagListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        Tag item = getItemAtPosition(position);
        holder.bind(item);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTagBinding binding = ItemTagBinding.inflateWithParent(LayoutInflater.from(context), parent, false);
        return new TagViewHolder(binding);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemTagBinding binding;

        public TagViewHolder(ItemTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        public void bind(Tag item) {
            binding.setTag(item);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The name is read from the binding's current Tag, so the tap reports whatever bind
            // last set.
            listener.select(binding.getTag().getName());
        }
    }
}
