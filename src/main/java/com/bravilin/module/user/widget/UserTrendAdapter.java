/*
 * Shows a user's trends in a paged list with one layout per trend type. getItemViewType asks
 * TrendHandler for the item's type, onCreateViewHolder inflates the matching item binding and
 * wraps it in a TrendViewHolder, and onBindViewHolder hands the item to the holder and, when the
 * row has a tv_huiba TagListView, refreshes that view's visibility from the entry at the same
 * position.
 */
package com.bravilin.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravilin.R;
import com.bravilin.databinding.ItemUserIndexActivityBinding;
import com.bravilin.databinding.ItemUserIndexAlbumBinding;
import com.bravilin.databinding.ItemUserIndexArticleBinding;
import com.bravilin.databinding.ItemUserIndexFleasBinding;
import com.bravilin.databinding.ItemUserIndexTopicBinding;
import com.bravilin.databinding.ItemUserIndexTopicReplyBinding;
import com.bravilin.databinding.ItemUserIndexTrendBinding;
import com.bravilin.databinding.ItemUserIndexVideoBinding;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.trend.widget.TrendViewHolder;
import com.bravilin.widgets.PageDataAdapter;
import com.bravilin.widgets.TagListView;

/**
 * 用户主页的动态
 */
public class UserTrendAdapter extends PageDataAdapter<Trend, TrendViewHolder> {
    private final Context context;
    private User user;

    private static final String TAG = "UserTrendAdapter";

    /**
     * The context is used only to obtain the LayoutInflater for new rows.
     */
    public UserTrendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TrendViewHolder holder, int position) {
        // The tag view below reads its entry through getDataList() rather than getItemAtPosition;
        // both index by the same position.
        holder.bindTrend(getItemAtPosition(position));

        TagListView tv =  holder.itemView.findViewById(R.id.tv_huiba);
        // findViewById returns null when the inflated layout has no tv_huiba, and such rows end
        // here.
        if(tv==null){
            return;
        }
        tv.updateVisibility(getDataList().get(position));
    }

    @Override
    public TrendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so a trend that TrendHandler maps to 2 gets the
        // article binding and one mapped to 9 gets the video binding.
        switch (viewType) {
            case 0:
                ItemUserIndexTrendBinding trendBinding = ItemUserIndexTrendBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(trendBinding);
            case 1:
                ItemUserIndexAlbumBinding albumBinding = ItemUserIndexAlbumBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(albumBinding);
            case 2:
                ItemUserIndexArticleBinding articleBinding = ItemUserIndexArticleBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(articleBinding);
            case 5:
                ItemUserIndexFleasBinding fleaBinding = ItemUserIndexFleasBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(fleaBinding);
            case 6:
                ItemUserIndexTopicBinding topicBinding = ItemUserIndexTopicBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(topicBinding);
            case 7:
                ItemUserIndexTopicReplyBinding repliesBinding = ItemUserIndexTopicReplyBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(repliesBinding);
            case 8:
                ItemUserIndexActivityBinding holdBinding = ItemUserIndexActivityBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(holdBinding);
            case 9:
                ItemUserIndexVideoBinding videoBinding = ItemUserIndexVideoBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TrendViewHolder(videoBinding);
        }
        // Any other type, such as 3 or 4, throws IllegalArgumentException, so TrendHandler must
        // only yield the listed types for entries shown here.
        throw new IllegalArgumentException();
    }


    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the entry's content, so recycled holders are matched to layouts
        // by trend kind.
        return TrendHandler.getItemType(getItemAtPosition(position));
    }
}
