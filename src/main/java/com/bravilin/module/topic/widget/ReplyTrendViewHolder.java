/*
 * Holds one reply trend row whose data binding shares a single handler, created once per holder,
 * with the row's views. bind points the handler and the layout at the new item and inflates the
 * image stub when the item has images.
 */
package com.bravilin.module.topic.widget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.BR;
import com.bravilin.databinding.ItemTopicDetailTrendBinding;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public class ReplyTrendViewHolder extends RecyclerView.ViewHolder {


    private final ViewDataBinding binding;

    private final TopicReplyTrendHandler handler;

    public ReplyTrendViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        handler = new TopicReplyTrendHandler();
        // The handler object stays bound for the holder's lifetime; only its data changes on each
        // bind.
        binding.setVariable(BR.handler, handler);
    }

    public void bind(TopicReplyTrend item) {
        handler.setData(item);
        binding.setVariable(BR.replyTrend, item);
        // The cast means any binding passed in must be an ItemTopicDetailTrendBinding whenever an
        // item has images.
        if (item.getImages() != null && item.getImages().size() > 0) {
            ViewStubProxy imageStub = ((ItemTopicDetailTrendBinding) binding).imageStub;
            if(imageStub != null) {
                if (!imageStub.isInflated()) {
                    imageStub.getViewStub().inflate();
                }
            }
        }

        // Forces the bindings to apply now so a recycled row does not show the previous item's
        // values.
        binding.executePendingBindings();
    }
}
