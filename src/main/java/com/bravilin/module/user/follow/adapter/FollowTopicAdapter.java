/*
 * Shows the topics a user follows as data-bound RecyclerView rows. onBindViewHolder runs the
 * PageDataAdapter base logic first, then gives the holder the NewTopic at that position. The
 * holder binds it together with a TopicHandler that it owns.
 */
package com.bravilin.module.user.follow.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemFollowTopicBinding;
import com.bravilin.entries.NewTopic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 用户关注的话题
 */
public class FollowTopicAdapter extends PageDataAdapter<NewTopic, FollowTopicAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setTopic(getDataList().get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemFollowTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class VH extends RecyclerView.ViewHolder {

        /**
         * Created once per holder and reused for every topic the recycled row shows.
         */
        private final TopicHandler topicHandler = new TopicHandler();
        private final ItemFollowTopicBinding binding;

        public VH(ItemFollowTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setTopic(NewTopic data) {
            binding.setTopic(data);
            binding.setHandler(topicHandler);
            // The handler gets the nested topic field, while the layout is bound to the whole
            // NewTopic wrapper.
            topicHandler.setData(data.topic);
            // Applies the bindings at once so a reused row never shows the previous topic for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
