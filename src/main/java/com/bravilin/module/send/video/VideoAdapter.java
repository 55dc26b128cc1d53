/*
 * Binds each picked video Item into a grid cell. The selection flag drives the mask, the selected
 * state and an inset padding, the duration is shown as elapsed time, and the thumbnail is loaded
 * as a rounded image.
 */
package com.bravilin.module.send.video;

import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.AppConfig;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.zhihu.matisse.internal.entity.Item;

public class VideoAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_video_v3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Item item) {
        // Duration is in milliseconds and is divided by 1000 to give seconds, e.g. 125000 becomes
        // 125, shown as "02:05"; the integer division drops the remainder.
        helper.setVisible(R.id.view_mask, item.selected)
                .setText(R.id.tv_time, DateUtils.formatElapsedTime(item.duration / 1000));
        if (item.uri != null) {
            ImageBindingAdapters.loadRoundImage((ImageView) helper.getView(R.id.iv_album), item.uri.toString());
        } else {
            // A null uri loads no thumbnail and only shows a long toast.
            ToastUtils.showLong("error--> uri == null");
        }
        helper.itemView.setSelected(item.selected);
        // Padding is explicitly reset to 0 when unselected, so a recycled cell does not keep the
        // selected inset.
        if (item.selected) {
            helper.itemView.setPadding(AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX);
        } else {
            helper.itemView.setPadding(0, 0, 0, 0);
        }
    }

}
