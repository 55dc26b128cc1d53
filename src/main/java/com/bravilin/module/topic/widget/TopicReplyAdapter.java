/*
 * Adapter for a paged list of topics that, in addition to binding each row, loads a thumbnail of
 * the first image. amendData also moves matching topics to the front of the list.
 */
package com.bravilin.module.topic.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemTopicReplyBinding;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.log.Logger;

/**
 * 帖子列表的适配器
 */

public class TopicReplyAdapter extends PageDataAdapter<Topic, TopicReplyAdapter.TopicViewHolder> {


    private final Context context;

    public TopicReplyAdapter(Context context) {
        this.context = context;
    }
    /**
     * Each topic whose id matches is removed and reinserted at index 0, with a full refresh,
     * before the base amendData runs. For example, with ids [4, 9, 2] and id 2 the list becomes
     * [2, 4, 9].
     */
    @Override
    public void amendData(long id) {
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            if (getDataList().get(i).getId() == id) {
                Topic topic = getDataList().get(i);
                // The list size stays the same and the earlier items shift right by one, so the
                // loop never visits the moved topic again.
                getDataList().remove(i);
                getDataList().add(0, topic);
                notifyDataSetChanged();
            }

        }
        super.amendData(id);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTopicReplyBinding binding = ItemTopicReplyBinding.inflateWithParent(LayoutInflater.from(context), parent, false);
        return new TopicViewHolder(binding);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public final TopicHandler handler = new TopicHandler();

        private final ItemTopicReplyBinding binding;

        public TopicViewHolder(ItemTopicReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setHandler(handler);
        }


        /**
         * Applies the bindings first, then sets the image view's visibility and source directly.
         */
        public void bind(Topic topic) {
            handler.setData(topic);
            binding.setTopic(topic);


            binding.executePendingBindings();


            // Only the first image is loaded, with "_200x200.jpg" appended to its address, for
            // example "a/b" becomes "a/b_200x200.jpg".
            if (topic != null && topic.getImgList() != null && topic.getImgList().size() > 0)
            {
                binding.topicImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadFrescoImage(binding.topicImage, topic.getImgList().get(0) + "_200x200.jpg");
                Logger.verbose("加载图片数据", topic.getImgList().get(0) + "_200x200.jpg");
            } else
            {
                // Hidden explicitly so a recycled row does not keep the image of an earlier topic.
                binding.topicImage.setVisibility(View.GONE);

            }

        }
    }
}
