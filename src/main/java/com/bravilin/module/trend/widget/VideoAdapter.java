/*
 * Binds video trends into one data-bound layout. It fills the video cover and registers the child
 * views whose clicks reach the item-child listener.
 */
package com.bravilin.module.trend.widget;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.widgets.VideoCoverImageView;

import java.util.List;

public class VideoAdapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {

    public VideoAdapter(@Nullable List<Trend> data) {
        super(R.layout.item_trend_all_video_v2, data);
        setHasStableIds(true);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        // A trend without a Video gets one built from itself and stored on it, so later binds
        // reuse it.
        if (item.getVideo() == null) {
            item.setVideo(Video.create(item));
        }
        helper.getBinding().setVariable(BR.trend, item);
        helper.addOnClickListener(R.id.top_layout,
                R.id.user_avatar,
                R.id.tv_nick,
                R.id.action_share,
                R.id.action_comment,
                R.id.action_top,
                R.id.iv_action);
        VideoCoverImageView view = helper.getView(R.id.iv_album);
        view.setVideo(item.getVideo());
        // The cover loads the first image's source with a fixed size and format suffix appended,
        // so every trend shown here must have at least one image.
        ImageBindingAdapters.loadUri(view, item.getImages().get(0).getImgSrc()+"_400x/format/webp");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
