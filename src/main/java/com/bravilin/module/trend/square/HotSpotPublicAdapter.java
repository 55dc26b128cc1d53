/*
 * Binds each public hotspot entry to an item_hot_spot row. The whole item goes to the binding's
 * data variable, then the title, click count and an optional coloured tag are set on the views
 * directly. Because rows are recycled, every bind writes all four views.
 */
package com.bravilin.module.trend.square;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.HotspotPublic;

public class HotSpotPublicAdapter extends BaseDataBindAdapter<HotspotPublic, BaseDataBindVH> {

    public HotSpotPublicAdapter() {
        super(R.layout.item_hot_spot);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, HotspotPublic item) {
        helper.getBinding().setVariable(BR.data,item);
        TextView tvTitle = helper.getView(R.id.tv_title);
        CardView bgTag = helper.getView(R.id.bg_tag);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView tvCount = helper.getView(R.id.tv_count);

        tvTitle.setText(item.getTitle());
        tvCount.setText(item.getClickCount().toString());
        if (item.getTag() != null) {
            HotspotPublic.TagDTO tag = item.getTag();
            // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on a value it cannot parse, so colorCode must use one of
            // those forms.
            bgTag.setCardBackgroundColor(Color.parseColor(tag.getColorCode()));
            // A null tag skips this block; the else branch clears what the recycled row last set
            // on bg_tag and tv_tag.
            tvTag.setText(tag.getName());
        } else {
            bgTag.setCardBackgroundColor(Color.TRANSPARENT);
            tvTag.setText("");
        }

    }
}
