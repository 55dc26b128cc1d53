/*
 * Shows the TopicV2 items of a paged list, one ItemHuibaTopicHotBinding per row. Each holder keeps
 * its binding. Binding a row runs the base class's bind step first, then sets the topic found at
 * the same index of getDataList().
 */
package com.bravilin.module.huiba.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemHuibaTopicHotBinding;
import com.bravilin.entries.TopicV2;
import com.bravilin.widgets.PageDataAdapter;

public class HotTopicAdapter extends PageDataAdapter<TopicV2, HotTopicAdapter.HotTopicViewHolder>{

    @Override
    public void onBindViewHolder(@NonNull HotTopicViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHuibaTopicHotBinding binding = holder.binding;
        // Holders made by onCreateViewHolder always carry a binding; this check only matters for
        // holders built some other way.
        if (binding != null) {
            binding.setTopic(getDataList().get(position));
        }
    }

    @NonNull
    @Override
    public HotTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotTopicViewHolder(ItemHuibaTopicHotBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class HotTopicViewHolder extends RecyclerView.ViewHolder {
        public ItemHuibaTopicHotBinding binding;
        public HotTopicViewHolder(@NonNull ItemHuibaTopicHotBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
