/*
 * Shows a paged list of NewTopic items in data-bound rows. Each holder owns one TopicHandler,
 * created by a field initializer and attached to the binding in the constructor. On bind, the
 * handler receives only the wrapped topic field while the binding receives the whole NewTopic.
 */
package com.bravilin.module.message.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemTopicMessageBinding;
import com.bravilin.entries.NewTopic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.PageDataAdapter;

public class TopicMessageAdapter extends PageDataAdapter<NewTopic, TopicMessageAdapter.TopicViewHolder> {

    private final Context mContext;

    public TopicMessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, int position) {
        holder.setTopic(getItemAtPosition(position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemTopicMessageBinding binding = ItemTopicMessageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TopicViewHolder(binding);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        private final ItemTopicMessageBinding mBinding;

        /**
         * Field initializers run before the constructor body, so mHandler already exists when the
         * constructor passes it to the binding.
         */
        public final TopicHandler mHandler = new TopicHandler();

        public TopicViewHolder(ItemTopicMessageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.setHandler(mHandler);
        }

        public void setTopic(NewTopic newTopic) {
            mHandler.setData(newTopic.topic);
            mBinding.setTopic(newTopic);
            mBinding.executePendingBindings();
        }
    }
}
