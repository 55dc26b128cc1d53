/*
 * Binds extracted video frames into the horizontal strip, loading each bitmap center-cropped with
 * Glide.
 */
package com.bravilin.module.send.video.cover;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.R;
import com.priveno.library.load.GlideLoader;

public class ShotAdapter extends BaseQuickAdapter<ShotData, BaseViewHolder> {
    public ShotAdapter() {
        super(R.layout.item_video_shot);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShotData item) {
        GlideLoader.with(mContext)
                .load(item.getBitmap())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_album));
        // Every frame except the selected one is covered by the mask view.
        helper.setVisible(R.id.view_mask, !item.selected);
    }

}
