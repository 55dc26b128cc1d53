/*
 * Shows a trend's images in a RecyclerView, each inside a RatioLayout shaped to the image, and
 * opens NormalImagePreviewActivity when one is tapped. setImages stores the DetailImgInfo list and
 * builds a parallel list of URLs for the preview. bind caps each cell's height at 2.5 times its
 * width, and images taller than that load through a transformation that draws only their top part.
 * Non-GIF URLs get a "_700x.jpg" suffix before loading. The position stored as the layout's tag
 * tells onClick which index to pass to the preview.
 */
package com.bravilin.module.trend.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.R;
import com.bravilin.entries.DetailImgInfo;
import com.priveno.android.widget.RatioLayout;
import com.priveno.library.log.Logger;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TrendImagesAdapter extends RecyclerView.Adapter<TrendImagesAdapter.TrendImageContentViewHolder> {

    private Context context;

    /**
     * Image metadata in display order. Its indices match those of imageUrls, and both are filled
     * by setImages.
     */
    private List<DetailImgInfo> details;

    /**
     * URLs passed to the preview activity. They are rebuilt only when setImages receives a
     * non-empty list, so a null or empty list leaves the previous URLs in place.
     */
    private ArrayList<String>imageUrls;

    public TrendImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TrendImageContentViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public TrendImageContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrendImageContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_image, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero items.
        return details != null&&!details.isEmpty() ? details.size() : 0;
    }

    /**
     * This only swaps the data and does not notify the adapter, so callers must trigger the
     * refresh themselves.
     */
    public void setImages(List<DetailImgInfo> images) {
        this.details = images;
        if(details!=null&&!details.isEmpty()){
            imageUrls=new ArrayList<>(details.size());
            for (DetailImgInfo detailImgInfo:details ){
                imageUrls.add(detailImgInfo.getImgUrl());
            }
        }
    }

    public class TrendImageContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RatioLayout ratioLayout;
        private final ImageView imageView;
        public TrendImageContentViewHolder(View itemView) {
            super(itemView);
            this.ratioLayout = (RatioLayout) itemView;
            this.imageView = ((ImageView) itemView.findViewById(R.id.image));
        }

        public void bind(int position) {
            DetailImgInfo image = details.get(position);
            if (image != null) {
                // Height is capped at 2.5 times the width. A 400x1500 image gives th = min(1500,
                // 1000) = 1000, while a 400x600 image keeps 600.
                int th = (int) Math.min(image.getHeight(),image.getWidth()*2.5F);
                ratioLayout.setRatio( image.getWidth(),th);
                ratioLayout.invalidate();
                // onClick reads this tag back to choose the preview index.
                ratioLayout.setTag(position);
                Logger.debug("imagesAdapter","height : "+th+" | image.getHeight() : "+image.getHeight());
                // Only images shortened by the cap take the cropping path, and all others load
                // unchanged.
                if(th<image.getHeight()){
                    // Glide is asked for an output of width by th, and the transform fills it from
                    // the top region of the decoded bitmap. That region is as wide as the bitmap
                    // and 2.5 times as tall as its width, so a 400-wide bitmap contributes its top
                    // 1000 rows.
                    Glide.with(context)
                            .load(image.getImgUrl().endsWith(".gif")? image.getImgUrl():image.getImgUrl()+ "_700x.jpg")
                            .apply( new RequestOptions()
                                    .override(image.getWidth(),th)
                                    .transform(new BitmapTransformation() {
                                        @Override
                                        protected Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                                            if(toTransform==null)return null;
                                            // The output bitmap is taken from Glide's pool at the
                                            // requested size, using the source bitmap's config.
                                            Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig());
                                            new Canvas(result).drawBitmap(toTransform,
                                                    new Rect(0, 0, toTransform.getWidth(), (int) (toTransform.getWidth()*2.5F)),
                                                    new Rect(0, 0, result.getWidth(), result.getHeight()), null);
                                            return result;
                                        }
                                        @Override
                                        public void updateDiskCacheKey(MessageDigest messageDigest) {
                                        }
                                    })).into(imageView);
                }else {
                    Glide.with(context)
                            .load(image.getImgUrl().endsWith(".gif")? image.getImgUrl():image.getImgUrl()+ "_700x.jpg")
                            .into(imageView);
                }

            }
            ratioLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag set in bind becomes extra_position, the index into the imageUrls list sent
            // with the intent.
            int position = ((int) v.getTag());
            Intent intent = new Intent(context, NormalImagePreviewActivity.class);
            // The full URL list goes to the preview together with the tapped index.
            intent.putStringArrayListExtra("extra_images",imageUrls);

            try {
                Logger.verbose("adapter"," 图片下标 "+position);
                intent.putExtra("extra_position", position);
            } catch (NumberFormatException e) {
            }

            context.startActivity(intent);
        }
    }
}
