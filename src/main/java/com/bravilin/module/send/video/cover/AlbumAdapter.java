/*
 * Binds media-store image items into grid cells. Each cell loads the item's URI with Glide as a
 * square of imageSize pixels with rounded corners, and its check box mirrors the item's selected
 * flag. Taps on that box are left to the owning fragment.
 */
package com.bravilin.module.send.video.cover;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.AppConfig;
import com.bravilin.R;
import com.bravilin.utils.RoundedCornersTransform;
import com.priveno.library.load.GlideLoader;
import com.zhihu.matisse.internal.entity.Item;

public class AlbumAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    /**
     * Edge length in pixels of the square decode target given to override(). AlbumPikerFragment
     * passes in its computed item size.
     */
    public int imageSize;
    public RecyclerView recyclerView;

    public AlbumAdapter(int imageSize) {
        super(R.layout.item_cover_album);
        this.imageSize = imageSize;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Item item) {
        // Disk caching is off, so every bind decodes from the content URI again. The grey colour
        // shows until that decode finishes.
        GlideLoader.with(mContext)
                .asDrawable()
                .load(item.uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(imageSize, imageSize)
                .placeholder(R.color.color_e0e0e0)
                .transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX))
                .into((ImageView) helper.getView(R.id.iv_album));
        // The check box follows item.selected. Taps on it go to the item-child click listener, not the
        // item click listener.
        helper.setChecked(R.id.check_view, item.selected);
        helper.addOnClickListener(R.id.check_view);
    }

}
