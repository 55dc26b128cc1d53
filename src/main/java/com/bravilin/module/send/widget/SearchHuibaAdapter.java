/*
 * Lists TopHuiba search results, showing a normal row for items with a positive ID and a prompt
 * row for the rest. getItemViewType picks the type from the item's ID, onCreateViewHolder inflates
 * item_huiba or item_huiba_empty to match, and onBindViewHolder fills the views. Taps go to the
 * TagListener. A normal row posts a MessageEvent with the item's ID on the default EventBus and
 * calls select with its name. The prompt row calls remove with its name.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.R;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.utils.RoundCornerBitmapTransform;
import com.bravilin.widgets.PageDataAdapter;

import org.greenrobot.eventbus.EventBus;

public class SearchHuibaAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {
    private static final String TAG = "SearchHuibaAdapter";
    private final Context context;
    private final TagsAdapter.TagListener listener;

    public SearchHuibaAdapter(Context context, TagsAdapter.TagListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public enum ItemType {
        ITEM_CONTENT,
        ITEM_EMPTY
    }

    @Override
    public int getItemViewType(int position) {
        TopHuiba item = getItemAtPosition(position);
        // Any ID of zero or below, such as 0 or -1, selects the prompt row.
        if (item.getID() > 0) {
            return ItemType.ITEM_CONTENT.ordinal();
        } else {
            return ItemType.ITEM_EMPTY.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopHuiba item = getItemAtPosition(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            h.bind(item);
            h.nameView.setText(item.getName());
            h.countView.setText(item.getDescribe());
            // A fixed size suffix is appended to the face URL before loading, and the image is
            // drawn with rounded corners.
            String imgUrl = item.getFaceUrl() + "_100x100.jpg";
            Glide.with(context).load(imgUrl).apply(new RequestOptions().transform(new RoundCornerBitmapTransform(context, 2))).into(h.photo);
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder h = (EmptyViewHolder) holder;
            h.bind(item);
            // The name is HTML-escaped before it goes into markup, so a name such as a<b shows as
            // typed instead of being read as a tag. String.valueOf turns a null name into the text
            // "null".
            String source = "没有“<font color='#ff6699'>" + TextUtils.htmlEncode(String.valueOf(item.getName()))
                    + "</font>”分区，点击创建";
            h.tipsView.setText(Html.fromHtml(source));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the ItemType ordinal returned by getItemViewType, so the two methods
        // must agree on it.
        if (viewType == ItemType.ITEM_EMPTY.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_huiba_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_huiba, parent, false);
            return new ItemViewHolder(view);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView photo;
        public TopHuiba huiba;
        private TextView nameView;
        private TextView countView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            photo = itemView.findViewById(R.id.iv_photo);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
        }

        public void bind(TopHuiba huiba) {
            this.huiba = huiba;
        }

        @Override
        public void onClick(View v) {
            if (huiba != null) {
                // The event carries the code 6 and the item's ID as a Long. The name passes
                // through String.valueOf, so a null name arrives as the text "null".
                EventBus.getDefault().post(new MessageEvent(6, Long.valueOf(huiba.getID())));
                listener.select(String.valueOf(huiba.getName()));
            }
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TopHuiba huiba;
        private TextView tipsView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tipsView = itemView.findViewById(R.id.tv_empty_tips);
        }

        public void bind(TopHuiba huiba) {
            this.huiba = huiba;
        }

        @Override
        public void onClick(View v) {
            if (huiba != null) {
                // The prompt row reports its raw name through remove rather than select.
                listener.remove(huiba.getName());
            }
        }
    }
}
