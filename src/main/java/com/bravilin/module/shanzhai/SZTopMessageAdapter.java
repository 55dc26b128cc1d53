/*
 * Binds message and discover entries to one row layout, and chooses the row's content by adapter
 * position. The row at position 0 is always drawn as the message center, with a fixed icon and
 * title and an unread badge. Every other row loads its icon from the item's icon source and shows
 * the item's name.
 */
package com.bravilin.module.shanzhai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.UserCenterLinkData;

public class SZTopMessageAdapter extends BaseDataBindAdapter<com.bravilin.entries.UserCenterLinkData.DiscoverDTO, BaseDataBindVH> {

    public SZTopMessageAdapter() {
        super(R.layout.item_shanzhai_message);
        setHasStableIds(true);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH holder, com.bravilin.entries.UserCenterLinkData.DiscoverDTO item) {

        holder.getBinding().setVariable(BR.data, item);

        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvUnReadCount = holder.getView(R.id.tv_unread_count);
        // The choice depends on position, not on the item's content, so the message-center entry
        // must come first in the data.
        if (holder.getAdapterPosition() == 0) { // 消息中心
            ivIcon.setImageResource(R.drawable.ic_message);
            tvTitle.setText("消息中心");
            // The unread count is held as a string and must contain a decimal integer, or
            // Integer.valueOf throws here.
            int unReadCount = Integer.valueOf(item.getUnReadCount());
            if (unReadCount <= 0) {
                // INVISIBLE, not GONE, so the hidden badge still takes up its space and the row
                // layout does not move.
                tvUnReadCount.setVisibility(View.INVISIBLE);
            } else {
                tvUnReadCount.setVisibility(View.VISIBLE);
                // The badge is capped: 150 shows as "99+" and 42 shows as "42".
                if (unReadCount > 99) {
                    tvUnReadCount.setText("99+");
                } else {
                    tvUnReadCount.setText("" + unReadCount);
                }
            }
        } else { // 子类型
            // 展示图标
            ImageBindingAdapters.loadUri(ivIcon, item.getIconSrc());
            tvTitle.setText(item.getName());
        }
    }
}
