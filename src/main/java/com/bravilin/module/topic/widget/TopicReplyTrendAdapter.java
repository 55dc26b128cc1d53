/*
 * Adapter for a paged list of reply trends, creating ItemTopicDetailTrendBinding rows held by
 * ReplyTrendViewHolder.
 */
package com.bravilin.module.topic.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravilin.databinding.ItemTopicDetailTrendBinding;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.widgets.PageDataAdapter;

public class TopicReplyTrendAdapter extends PageDataAdapter<TopicReplyTrend, ReplyTrendViewHolder> {

    private static final String TAG = "TopicReplyTrendAdapter";
    private final Context context;

    public TopicReplyTrendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyTrendViewHolder holder, int position) {
        // Binding is left to ReplyTrendViewHolder, which updates its handler and the layout.
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public ReplyTrendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This binding type satisfies the cast in ReplyTrendViewHolder.bind for items with images.
        ItemTopicDetailTrendBinding binding = ItemTopicDetailTrendBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReplyTrendViewHolder(binding);

    }
}
