/*
 * Shows a paged list of DetailImgInfo images, one per row, each in a subsampling image view sized
 * to the screen width. On every bind the holder cancels its previous Glide download and resizes
 * the view from the image's own size. It releases the old image when the URL changed, then
 * downloads the file into a new CustomTarget that shows it at one fixed scale with zoom turned
 * off. The view's tag holds the last URL shown, and a rebind compares against it to decide whether
 * to recycle.
 */
package com.bravilin.module.albums.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.bravilin.databinding.ItemAlbumImageBinding;
import com.bravilin.entries.DetailImgInfo;
import com.bravilin.handlers.AlbumImageHandler;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.largeimage.ImageUtils2;
import com.priveno.library.load.GlideLoader;

import java.io.File;

/**
 * 图集图片适配器
 */
@Deprecated
public class AlbumImageAdapter extends PageDataAdapter<DetailImgInfo, AlbumImageAdapter.AlbumImageViewHolder> {
    private final Context context;


    public AlbumImageAdapter(Context context) {

        this.context = context;

    }


    private float computeScale(View parent, Point point) {

        int padding = parent.getPaddingLeft() + parent.getPaddingRight();
        return (parent.getContext().getResources().getDisplayMetrics().widthPixels - padding) / (float) point.x;
    }


    @Override
    public void onBindViewHolder(@NonNull AlbumImageViewHolder holder, int position) {
        DetailImgInfo info = getItemAtPosition(position);
        // Writes the row's current adapter position into the item on every bind, so the item's
        // sort value follows its place in the list.
        info.setSort(position);
        holder.bind(info);
    }

    @NonNull
    @Override
    public AlbumImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAlbumImageBinding binding = ItemAlbumImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AlbumImageViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AlbumImageViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public class AlbumImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemAlbumImageBinding binding;
        private final AlbumImageHandler handler;
        /**
         * The download in flight for this holder, or null; kept so the next bind can cancel it.
         */
        private CustomTarget<File> target;

        public AlbumImageViewHolder(ItemAlbumImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new AlbumImageHandler();
            binding.setAlbumImageHandler(handler);
        }

        /**
         * Ratio of screen width to the image's own width; for a 1080-pixel screen and a 540-pixel
         * image it is 2.
         */
        private float computeImageScale(DetailImgInfo info) {
            return DensityUtils.getScreenWidth(context) / info.getWidth();
        }

        public void bind(DetailImgInfo info) {
            // Clearing the old target cancels its download, so a late result for a previous item
            // cannot land in this recycled row.
            if (target != null) {
                Glide.with(context).clear(target);
                target = null;
            }
            handler.setData(info);
            if (info != null) {
                info.getImgUrl().startsWith("https://");
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) binding.imageView.getLayoutParams();
                // The view is resized only when its layout height is not 0; for example a 540x800
                // image on a 1080-pixel screen gets 1080x1600.
                if (margin.height != 0) {

                    margin.width = DensityUtils.getScreenWidth(context);
                    margin.height = (int) (info.getHeight() * computeImageScale(info));
                    binding.imageView.setLayoutParams(margin);
                }

                // Recycling releases the previous image only when the view last showed a different
                // URL; an untagged view or the same URL is left as is.
                if (binding.imageView.getTag() != null && !binding.imageView.getTag().equals(info.getImgUrl())) {
                    binding.imageView.recycle();
                }
                // A fixed suffix is appended to the image URL and the result is downloaded as a
                // File, which the view then reads by its path.
                GlideLoader.with(context)
                        .download(info.getImgUrl() + "_700x.jpg/format/webp")
                        .into(target = new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                                // Equal minimum and maximum scale plus disabled zoom pin the view
                                // to the one factor ImageUtils2 derives from the file's pixel
                                // size.
                                float scale = ImageUtils2.getScaleFactor(BitmapRegionUtils.getImageSize(resource));
                                binding.imageView.setMinScale(scale);
                                binding.imageView.setMaxScale(scale);
                                binding.imageView.setZoomEnabled(false);
                                binding.imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                                binding.imageView.setScaleAndCenter(scale, new PointF(0, 0));
                                // Tagged only after the image is set, so the tag names the URL
                                // actually shown.
                                binding.imageView.setTag(info.getImgUrl());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
            binding.executePendingBindings();
        }
    }

}
