/*
 * Supplies one ViewPager page per image bean, and uses the page's inflated View itself as the
 * pager's key object. instantiateItem picks a GIF layout when the URL ends in ".gif" and loads
 * that image through Glide's GIF path. Still images go through Glide with size suffixes appended
 * to the URL: the first page loads a 300x rendition and then swaps in a 700x one, while other
 * pages load 700x directly. Images much taller than wide are center-cropped. Each page's root
 * layout forwards its touch events, tagged with the page index, to the shared image-touch
 * listener.
 */
package com.bravilin.module.trend.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.widgets.CustomerFrameLayout;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.load.GlideRequest;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class TrendDetailImageAdapter extends PagerAdapter {
    private static final String TAG = "TrendDetailImageAdapter";
    private Context context;
    private List<Trend.ImagesBean> images = new ArrayList<>();
    private TrendDetailAdapter.OnImageTouchListener listener;
    /**
     * Reassigned on every instantiateItem call, so it only describes the page built most recently.
     * Deferred callbacks use the per-page copy instead.
     */
    private boolean isTall = false;

    /**
     * The list is kept as given, and getCount reads its size on every call. A caller that changes
     * the list must call notifyDataSetChanged.
     */
    public TrendDetailImageAdapter(Context context, List<Trend.ImagesBean> images, TrendDetailAdapter.OnImageTouchListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    /**
     * With no listener, the event is only logged and then dropped.
     */
    private void dispatchGesture(int position, CustomerFrameLayout root, MotionEvent e) {
        Logger.debug("ysl", "root.setGestureListener==>" + e.getAction());
        if (listener != null) {
            listener.onImageTouch(position, e, root);
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page View returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Trend.ImagesBean image = images.get(position);
        String imageUrl = image.getImgSrc();
        // Both layouts must contain R.id.root and R.id.iv_album. For GIFs this first inflation is
        // discarded and replaced.
        View v = LayoutInflater.from(context).inflate(R.layout.item_trend_detail_image, container, false);
        // The suffix check is case-sensitive, and it throws if getImgSrc returns null.
        if (imageUrl.endsWith(".gif")) {
            v = LayoutInflater.from(context).inflate(R.layout.item_trend_detail_image_gif, container, false);
        }

        CustomerFrameLayout root = v.findViewById(R.id.root);
        int h = image.getHeight();
        int w = image.getWidth();
        //是否是长截图
        isTall = h > w && ((h - w) > 200);
        // Per-page copy captured by the Glide callback, because later pages may overwrite the
        // field before the thumbnail finishes.
        final boolean pageTall = isTall;
        Logger.debug(TAG, "instantiateItem===>" + position + "|heightThanWidth:" + isTall + "|h:" + h + "x" + w + "||" + imageUrl);
        if (imageUrl.endsWith(".gif")) {
            GifImageView iv = v.findViewById(R.id.iv_album);
            // GIFs bypass the disk cache and fall back to the default placeholder drawable on
            // error.
            GlideLoader.with(context).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(imageUrl)
                    .error(R.drawable.default_image_holder)
                    .into(iv);
        } else {
            ImageView iv = v.findViewById(R.id.iv_album);
            if (position == 0) {
                // The thumbnail request has no error drawable. If it fails, the ImageView stays
                // empty and the 700x request below is never started.
                GlideRequest<Drawable> thumbRequest = GlideLoader.with(context)
                        .load(imageUrl + "_300x.jpg/format/webp");
                if (isTall){
                    thumbRequest.centerCrop();
                }

                thumbRequest.into(
                        new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Logger.debug(TAG, "第一次加载完成--->" + imageUrl + "_300x.jpg/format/webp");
                                iv.setImageDrawable(resource);
                                // Started only from the thumbnail's ready callback, so the sharper
                                // image always replaces one that is already visible.
                                GlideRequest<Drawable> request = GlideLoader.with(context)
                                        .load(imageUrl+"_700x.jpg/format/webp");
                                if (pageTall){
                                    request.centerCrop();
                                }
                                request.error(R.drawable.default_image_holder)
                                        .into(new CustomTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                Logger.debug(TAG, "第二次加载完成--->" + imageUrl + "_700x.jpg/format/webp");
                                                iv.setImageDrawable(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                            }
                                        });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                // Loaded straight into the ImageView, so Glide binds this request to that view.
                GlideRequest<Drawable> request = GlideLoader.with(context)
                        .load(imageUrl+ "_700x.jpg/format/webp");

                if (isTall){
                    request.centerCrop();
                }
                request.error(R.drawable.default_image_holder)
                        .into(iv);
            }
        }

        // position and root are captured per page, so the listener can tell which page was
        // touched.
        root.setGestureListener(e -> dispatchGesture(position, root, e));
        // The page must be attached to the container before it is returned, as the PagerAdapter
        // contract requires.
        container.addView(v);
        return v;

    }


}
