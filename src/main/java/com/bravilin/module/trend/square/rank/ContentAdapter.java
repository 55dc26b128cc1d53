/*
 * Renders ranked content rows. The base square adapter draws each trend by its view type, and this
 * subclass adds a zero-padded rank label colored by position and hides the per-item action button.
 */
package com.bravilin.module.trend.square.rank;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.module.trend.base.BaseSquareAdapter;

import java.util.List;

public class ContentAdapter extends BaseSquareAdapter{
    public ContentAdapter(List<Trend> list) {
        super(list);
        // Each number is a view type code bound to its layout; a new row kind needs its own entry
        // here.
        addItemType(0, R.layout.item_trend_normal);
        addItemType(1, R.layout.item_trend_album);
        addItemType(9, R.layout.item_trend_video);
        addItemType(91, R.layout.item_trend_video_larger);
        addItemType(8, R.layout.item_trend_activity);
        addItemType(7, R.layout.item_trend_topic_reply);
        addItemType(6, R.layout.item_trend_topic);
        addItemType(5, R.layout.item_trend_rmb);
        addItemType(2, R.layout.item_trend_article);
        addItemType(11, R.layout.layout_item_topic_hot);
    }

    @Override
    protected void convert(BaseDataBindVH helper, final Trend item) {

        super.convert(helper, item);

        helper.setVisible(R.id.iv_action, false)
                .setVisible(R.id.tv_rank, true);

        String num = "";
        // Positions 0 to 8 get a leading "0", so position 0 shows "01" and position 9 shows "10".
        if (helper.getAdapterPosition() < 9) {
            num = String.format("%s", "0");
        }
        helper.setText(R.id.tv_rank,num + (helper.getAdapterPosition() + 1) );
        // Positions 0 to 3, shown as 01 to 04, use the accent color; from position 4 on, the label
        // is grey.
        if (helper.getAdapterPosition() > 3) {
            helper.setTextColor(R.id.tv_rank, Color.parseColor("#BDBDBD"));
        } else {
            helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext,R.color.colorAccent));
        }

    }

}
