/*
 * Adapter for a paged list of topics; each row binds a Topic and a TopicHandler through an
 * ItemTopicBinding created from the adapter's context.
 */
package com.bravilin.module.topic.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemTopicBinding;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 帖子列表的适配器
 */

public class TopicAdapter extends PageDataAdapter<Topic, TopicAdapter.TopicViewHolder> {


    private final Context context;

    public TopicAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // The item is taken from the paged data at the given position and passed to the holder.
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTopicBinding binding = ItemTopicBinding.inflateWithParent(LayoutInflater.from(context), parent, false);
        return new TopicViewHolder(binding);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per holder and bound in the constructor, so rebinding only changes its
         * data.
         */
        public final TopicHandler handler = new TopicHandler();

        private final ItemTopicBinding binding;

        public TopicViewHolder(ItemTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setHandler(handler);
        }


        /**
         * Updates handler and layout together, then applies the bindings at once so recycled rows
         * never briefly show old data.
         */
        public void bind(Topic topic) {
            handler.setData(topic);
            binding.setTopic(topic);
            binding.executePendingBindings();
        }
    }
}
