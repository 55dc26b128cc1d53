/*
 * Circular image view for IM avatars. loadAvatar has Glide fetch the URL as a bitmap,
 * center-cropped and resized to a square.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bravilin.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public final class IMAvatarView extends CircleImageView {
    public IMAvatarView(Context context) {
        super(context);
    }

    public IMAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAvatar(String url) {
        // Both sides of the request are capped at avatar_max_size, so large images are decoded at
        // avatar scale. A failed load shows the default avatar, the same drawable used as the
        // placeholder.
        int size = getResources().getDimensionPixelSize(R.dimen.avatar_max_size);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .centerCrop()
                .override(size, size)
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .into(this);
    }
}
