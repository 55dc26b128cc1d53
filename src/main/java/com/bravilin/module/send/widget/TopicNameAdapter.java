/*
 * Binds paged Topic items into rows inflated from ItemTopicNameBinding and turns a tap on a row
 * into TagsAdapter.TagListener.select with that topic's name. Each view holder keeps the last
 * topic it bound, so its click handler knows which row was tapped. The adapter's context supplies
 * the inflater.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemTopicNameBinding;
import com.bravilin.entries.Topic;
import com.bravilin.widgets.PageDataAdapter;

public class TopicNameAdapter extends PageDataAdapter<Topic, TopicNameAdapter.TopicViewHolder> {

    private final Context context;
    private final TagsAdapter.TagListener listener;

    public TopicNameAdapter(Context context, TagsAdapter.TagListener listener) {

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTopicNameBinding itemTopicNameBinding = ItemTopicNameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TopicViewHolder(itemTopicNameBinding);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemTopicNameBinding binding;
        /**
         * Replaced on every bind, so a recycled holder reports the topic it shows now and never
         * one from an earlier position.
         */
        public Topic topic;

        public TopicViewHolder(ItemTopicNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        public void bind(Topic topic) {
            this.topic = topic;
            binding.setTopic(topic);
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show the previous topic.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind still holds null and ignores the tap.
            if (topic != null) {
                listener.select(topic.getName());
            }
        }
    }
}
