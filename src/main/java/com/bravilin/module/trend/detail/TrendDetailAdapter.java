/*
 * Binds the rows of a trend detail list, where each row's item type picks its layout and its
 * binding. The constructor registers a layout per type, and convert runs for each bound row: it
 * sets data-binding variables for simple types and then calls the article, image and shop helpers,
 * each of which returns or does nothing for types it does not handle. Image touches from single
 * images and from the pager are all forwarded to one OnImageTouchListener. The pager dots and the
 * article WebView live in adapter fields, so every row of those types shares them.
 */
package com.bravilin.module.trend.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemArticleTextBinding;
import com.bravilin.databinding.ItemTrendDetailShopBinding;
import com.bravilin.entries.Trend;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.module.trend.widget.ShopAdapter;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.widgets.ContentWebView;
import com.bravilin.widgets.RadiusFrameLayout;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class TrendDetailAdapter extends BaseMultiDataBindAdapter<TrendDetailData, BaseDataBindVH> {
    /**
     * Read when a touch happens, not when a row is bound, so a listener set after binding still
     * receives touches from rows already on screen.
     */
    private OnImageTouchListener imageTouchListener;
    /**
     * Dot rows for the pager row that was bound most recently; cleared and rebuilt on each pager
     * bind, and read later by its page-change listener.
     */
    private List<View> indicatorViews = new ArrayList<>();
    /**
     * Runs parallel to indicatorViews: index i holds the iv_dot image inside dot view i, so the
     * two lists always have the same size.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * One WebView shared by every old-style article row; created on first use if setWebView was
     * not called first.
     */
    private ContentWebView webView;

    /**
     * Each registered type maps to exactly one layout, and convert and the bind helpers switch on
     * the same TrendDetailData constants.
     */
    public TrendDetailAdapter(List<TrendDetailData> data) {
        super(data);
        addItemType(TrendDetailData.TYPE_USER, R.layout.item_trend_detail_user);
        addItemType(TrendDetailData.TYPE_TEXT, R.layout.item_trend_detail_text_v2);
        addItemType(TrendDetailData.TYPE_IMAGE, R.layout.item_trend_detail_image_v2);
        addItemType(TrendDetailData.TYPE_IMAGE_NORMAL, R.layout.item_detail_image_normal_v2);
        addItemType(TrendDetailData.TYPE_IMAGE_GIF, R.layout.item_trend_detail_image_gif_v2);
        addItemType(TrendDetailData.TYPE_IMAGE_VIEWPAGER, R.layout.item_trend_detail_image_viewpager);
        addItemType(TrendDetailData.TYPE_ARTICLE, R.layout.item_trend_detail_image_article);
        addItemType(TrendDetailData.TYPE_HUIBA, R.layout.item_trend_detail_huiba_v2);
        addItemType(TrendDetailData.TYPE_TITLE, R.layout.item_trend_detail_title_v2);
        addItemType(TrendDetailData.TYPE_TOP_USER, R.layout.item_trend_detail_top_user_v2);
        addItemType(TrendDetailData.TYPE_COMMENT_EMPTY, R.layout.item_trend_detail_comment_empty);
        addItemType(TrendDetailData.TYPE_COMMENT_LOADING, R.layout.item_trend_detail_comment_loading);
        addItemType(TrendDetailData.TYPE_COMMENT, R.layout.item_trend_detail_comment_v2);
        addItemType(TrendDetailData.TYPE_EMPTY_PLACEHOLDER, R.layout.item_empty_placeholder);
        addItemType(TrendDetailData.TYPE_SHOP, R.layout.item_trend_detail_shop);
        addItemType(TrendDetailData.TYPE_ARTICLE_TITLE, R.layout.item_article_title_v2);
        addItemType(TrendDetailData.TYPE_ARTICLE_TEXT_OLD, R.layout.item_article_text);
        addItemType(TrendDetailData.TYPE_DESC, R.layout.item_article_desc);
    }

    /**
     * Handles three cases: single images (long, GIF or normal) in a RadiusFrameLayout, a
     * multi-image ViewPager with dot indicators, and an article cover. Any other type falls
     * through every branch and does nothing.
     */
    private void bindImageItem(final BaseDataBindVH holder, final TrendDetailData item) {

        if (item.itemType == TrendDetailData.TYPE_IMAGE
                || item.itemType == TrendDetailData.TYPE_IMAGE_GIF
                || item.itemType == TrendDetailData.TYPE_IMAGE_NORMAL) {
                holder.getBinding().setVariable(BR.data, item);
                final RadiusFrameLayout frame = holder.getView(R.id.parent_image);
                frame.setGestureListener(e -> {
                    onImageGesture(item, frame, e);
                });
                // The frame height comes from the item and may have been corrected by an earlier
                // loadLongImage, so a rebound row keeps that corrected height. Params are
                // reassigned only on change, which avoids needless layout requests.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
                if (params.height != item.getHeight()) {
                    params.height = item.getHeight();
                    frame.setLayoutParams(params);
                }

                if (item.itemType == TrendDetailData.TYPE_IMAGE) {

                    loadLongImage(item
                            , holder.getView(R.id.iv_album)
                            , frame);

                }

                if (item.itemType == TrendDetailData.TYPE_IMAGE_GIF) {
                    loadGifImage(item, holder.getView(R.id.iv_album));
                }
                if (item.itemType == TrendDetailData.TYPE_IMAGE_NORMAL) {
                    loadNormalImage(item, holder.getView(R.id.iv_album));
                }

        } else if (item.itemType == TrendDetailData.TYPE_IMAGE_VIEWPAGER) {

                // The wrapper reads imageTouchListener at touch time, so a listener replaced later
                // still gets page touches.
                TrendDetailImageAdapter adapter = new TrendDetailImageAdapter(mContext, item.getImages(), new TrendDetailAdapter.OnImageTouchListener() {
                    @Override
                    public void onImageTouch(int position, MotionEvent event, View target) {
                        if (imageTouchListener != null) {
                            imageTouchListener.onImageTouch(position, event, target);
                        }
                    }
                });
                ViewPager pager = holder.getView(R.id.viewPager);
                LinearLayout llIndicator = holder.getView(R.id.llIndicator);
                HorizontalScrollView scrollIndicator = holder.getView(R.id.scrollIndicator);
                // Returning true swallows every touch, so the user cannot scroll the dot row; only
                // the page listener below scrolls it.
                scrollIndicator.setOnTouchListener((v, event) -> true);

                int count = item.getImages().size();
                llIndicator.removeAllViews();
                indicatorViews.clear();
                indicatorImages.clear();
                float scale = 1;
                for (int i = 0; i < count; i++) {
                    Trend.ImagesBean image = item.getImages().get(i);
                    // Width over height as a double; landscape is above 1 and portrait below. A
                    // zero height with a positive width gives Infinity, which takes the scale-1
                    // branch.
                    double aspect = (image.getWidth() * 1.0 / image.getHeight()) * 1.0;
                    float imageScale;
                    // Clamps each image's scale into 0.67..1. For example, 1200x800 (1.5) gives 1,
                    // 800x1000 (0.8) gives 0.8, and 600x1000 (0.6) gives 0.67.
                    if (aspect > 1) {
                        imageScale = 1;
                    } else {
                        if (aspect < 0.67) {
                            imageScale = 0.67f;
                        } else {
                            imageScale = ((float) aspect);
                        }
                    }
                    Logger.error("ysl", "imageScale==>" + imageScale);
                    // Keeps the minimum over all images, so the pager is sized for the narrowest
                    // one. Scales 1, 0.8 and 0.67 end at 0.67.
                    if (imageScale < scale) {
                        scale = imageScale;
                    }
                    Logger.error("ysl", "scale==>" + scale);
                    // Called on every pass through the loop. The last call uses the minimum over
                    // all images.
                    DensityUtils.setViewScale(mContext, pager, 0, scale);
                    // A single image gets no dots, so both lists stay empty and the page
                    // listener's loops do nothing.
                    if (count > 1) {
                        @SuppressLint("InflateParams") View dotView = LayoutInflater.from(mContext).inflate(R.layout.view_dot_indicator, null);
                        ImageView imgIndicator = dotView.findViewById(R.id.iv_dot);
                        if (i == 0) {
                            dotView.setSelected(true);
                        }
                        indicatorViews.add(dotView);
                        indicatorImages.add(imgIndicator);
                        // Because the lists were cleared and exactly one dot is added per i, index
                        // i is the view just inflated.
                        llIndicator.addView(indicatorViews.get(i));
                    }
                }
                // With more than 10 dots, the row is left-aligned and the dots at the edge are drawn smaller
                if (indicatorImages.size() > 10) {
                    // Dots 8 and 9 (zero-based) mark the right edge of the first window of visible
                    // dots.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llIndicator.getLayoutParams();
                    params.gravity = Gravity.LEFT;
                    llIndicator.setLayoutParams(params);
                    indicatorImages.get(8).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                    indicatorImages.get(9).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llIndicator.getLayoutParams();
                    params.gravity = Gravity.CENTER;
                    llIndicator.setLayoutParams(params);
                }
                // Width of one dot step in pixels, used to turn a page index into a scroll offset.
                int dot = mContext.getResources().getDimensionPixelSize(R.dimen.dp13);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selects only the dot for the current page. The lists are read at
                        // callback time, so they are whichever the latest pager bind built.
                        for (int i = 0; i < indicatorViews.size(); i++) {
                            indicatorViews.get(i).setSelected(i == position);
                        }
                        // Windowing applies only above 10 dots. Each branch first resets all dots,
                        // then shrinks two dots at each edge of the visible window.
                        if (indicatorViews.size() > 10) {
                            // Pages 0 to 6 keep the starting window. From page 7 the window
                            // slides, with two shrunken dots after the current page and two before
                            // the window's left edge.
                            if (position >= 7) {
                                resetIndicators();
                                // Last three pages, since position >= size - 3. With 15 dots these
                                // are pages 12, 13 and 14. The shrunken leading dots then stay
                                // fixed on indices size-9 and size-10 (6 and 5 for 15 dots), and
                                // no trailing dots are shrunk.
                                if (position + 2 >= indicatorImages.size() - 1) {
                                    // An offset past the row's width; HorizontalScrollView clamps
                                    // it, which pins the row to its right end.
                                    scrollIndicator.scrollTo(dot * indicatorViews.size() + 300, 0);
                                    if (position >= 8 && position < indicatorImages.size() - 2) {
                                        indicatorImages.get(position - 6).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                        indicatorImages.get(position - 7).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                                    } else if (position >= 8 && position < indicatorImages.size() - 1) {
                                        indicatorImages.get(position - 7).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                        indicatorImages.get(position - 8).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                                    } else {
                                        indicatorImages.get(position - 8).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                        indicatorImages.get(position - 9).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                                    }
                                } else {
                                    // Middle pages: with 15 dots, page 9 scrolls by two dot
                                    // widths, shrinks indices 3 and 2 on the left and 10 and 11 on
                                    // the right. Page 7 scrolls to 0 and only shrinks 8 and 9.
                                    scrollIndicator.smoothScrollTo(dot * (position - 7), 0);
                                    if (position >= 8) {
                                        indicatorImages.get(position - 6).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                        indicatorImages.get(position - 7).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                                    }
                                    indicatorImages.get(position + 1).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                    indicatorImages.get(position + 2).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                                }
                            } else {
                                // Back to the starting window, matching the state set up at bind
                                // time.
                                scrollIndicator.smoothScrollTo(0, 0);
                                resetIndicators();
                                indicatorImages.get(8).setImageResource(R.drawable.ic_trend_detail_indicator_5);
                                indicatorImages.get(9).setImageResource(R.drawable.ic_trend_detail_indicator_2);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The adapter is set after the listener is registered.
                pager.setAdapter(adapter);


        } else if (item.itemType == TrendDetailData.TYPE_ARTICLE) {
                // Uses the same size-and-format suffix as the long and normal image loads, but
                // goes through Fresco.
                ImageLoadUtils.loadFrescoImage(holder.getView(R.id.iv_album), item.getAlbum() + "_700x.jpg/format/webp");
        }
    }

    /**
     * Guarded by the holder's view type rather than the item's. Rows without trend data or shops
     * are left unbound.
     */
    private void bindShopItem(final BaseDataBindVH holder, final TrendDetailData item) {
        if (holder.getItemViewType() != TrendDetailData.TYPE_SHOP) {
            return;
        }
        if (null != item.trend && null != item.trend.trendShops) {
            ItemTrendDetailShopBinding binding = (ItemTrendDetailShopBinding) holder.getBinding();
            binding.rvShop.setFocusable(false);
            // Each bind builds a new ShopAdapter and layout manager over the same trendShops list.
            // That is why the click position indexes straight into that list.
            BaseQuickAdapter adapter = new ShopAdapter(R.layout.item_trend_shop, item.trend.trendShops);
            binding.rvShop.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.rvShop.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                onShopItemClick(item, adapter1, view, position);
            });

        }
    }

    /**
     * Runs only for the old article-text type. Content is pushed into a bundled HTML page rather
     * than rendered natively.
     */
    private void bindArticleItem(BaseDataBindVH holder, final TrendDetailData item) {
        if (item.itemType != TrendDetailData.TYPE_ARTICLE_TEXT_OLD) {
            return;
        }
        if (webView == null) {
            // Built with the application context, so the shared view does not hold a reference to
            // an Activity.
            setWebView(new ContentWebView(App.getInstance().getApplication()));
        }
        ItemArticleTextBinding binding = (ItemArticleTextBinding) holder.getBinding();
        // The shared view is attached only to an empty frame. Android's addView throws if the view
        // already has a parent, so this relies on it not sitting in another frame.
        if (binding.itemFrame.getChildCount() == 0) {
            binding.itemFrame.addView(webView);
        }
        webView.loadUrl("file:///android_asset/article.html");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String content = item.getContent();
                Logger.error("ysl", "onPageFinished==2>" + content);
                // Gson turns the content into a quoted, escaped JavaScript string literal before
                // it is passed to parseHtml. For example, He said "hi" becomes "He said \"hi\"",
                // so quotes in the content cannot break the script.
                webView.evaluateJavascript("parseHtml(" + GsonUtils.getGson().toJson(content) + ")", null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error("ysl", "shouldOverrideUrlLoading==> " + url);
                // The "http" prefix also matches https. Web links open in WebActivity, "huiapp"
                // links start an ACTION_VIEW intent, and any other URL gets the default handling.
                if (url.startsWith("http")) {
                    WebActivity.openWebUrl(mContext, url);
                    return true;
                } else if (url.startsWith("huiapp")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    AppNavigator.startIntentFromTop(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


        });


    }

    /**
     * Reports the item's own position and the frame as the touch target, matching the pager's
     * callback signature.
     */
    private void onImageGesture(final TrendDetailData item, RadiusFrameLayout frame, MotionEvent e) {
        if (imageTouchListener != null) {
            imageTouchListener.onImageTouch(item.getPosition(), e, frame);
        }
    }

    /**
     * The position comes from the ShopAdapter built on this same trendShops list, so the two line
     * up.
     */
    private void onShopItemClick(final TrendDetailData item, BaseQuickAdapter adapter, View view, int position) {
        WebActivity.openWebUrl(mContext, item.trend.trendShops.get(position).Link);
    }

    /**
     * Returns every dot to the base image before the page listener shrinks the edge dots again.
     */
    private void resetIndicators() {
        for (int i = 0; i < indicatorImages.size(); i++) {
            indicatorImages.get(i).setImageResource(R.drawable.ic_trend_detail_indicator);
        }
    }

    /**
     * Uses two tag slots. The keyed slot R.id.iv_album records the album most recently requested,
     * and the plain tag records the album actually shown. A shown image from a different album is
     * recycled before the new download starts.
     */
    private void loadLongImage(final TrendDetailData item, final SubsamplingScaleImageView imageView, final RadiusFrameLayout frame) {
        if (imageView.getTag() != null) {
            Object preTag = imageView.getTag();
            if (!preTag.equals(item.getAlbum())) {
                imageView.recycle();
            }
        }
        // The view's latest item, so that a download for an item it no longer shows is dropped.
        imageView.setTag(R.id.iv_album, item.getAlbum());
        GlideLoader.with(mContext)
                .download(item.getAlbum() + "_700x.jpg/format/webp")
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                        // Drops the file if the view has since been bound to another album, so a
                        // late download cannot overwrite the newer image.
                        if (!item.getAlbum().equals(imageView.getTag(R.id.iv_album))) {
                            return;
                        }
                        Point point = BitmapRegionUtils.getImageSize(resource);
                        // Scale that fits the image's pixel width to the item width. For example,
                        // item width 1080 and a 700x3000 file give 1.543, with a scaled height of
                        // about 4628.
                        float desScale = (float) item.getWidth() / point.x;
                        // Resizes the frame only when the scaled height is more than 200 px off.
                        // In the example, a stored 4500 is kept, but a stored 4000 becomes 4628
                        // (truncated by the int cast). The new height is also written back to the
                        // item, so later binds reuse it.
                        if (point.y * desScale > item.getHeight() + 200 || point.y * desScale < item.getHeight() - 200) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
                            item.setHeight((int) (point.y * desScale));
                            params.height = item.getHeight();
                            frame.setLayoutParams(params);
                        }
                        // Maximum scale and initial scale are both desScale and zoom is off, so
                        // the image is shown at that one fitted scale.
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                        imageView.setMaxScale(desScale);
                        imageView.setZoomEnabled(false);
                        //设置图片显示
                        imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                        imageView.setScaleAndCenter(desScale, new PointF(0, 0));
                        //保存Tag
                        imageView.setTag(item.getAlbum());

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Frees the decoder when Glide clears the target.
                        imageView.recycle();
                    }
                });


    }

    /**
     * GIFs use the size suffix without the format part, which keeps the file a GIF.
     */
    private void loadGifImage(final TrendDetailData item, GifImageView imageView) {
        GlideLoader.with(mContext)
                .asGif()
                .load(item.getAlbum() + "_700x.jpg")
                .into(imageView);
    }

    /**
     * centerCrop fills the view, whose frame height was already set from the item in
     * bindImageItem.
     */
    private void loadNormalImage(final TrendDetailData item, ImageView imageView) {
        GlideLoader.with(mContext)
                .asBitmap()
                .load(item.getAlbum() + "_700x.jpg/format/webp")
                .centerCrop()
                .into(imageView);
    }

    @Override
    protected void convert(@NonNull final BaseDataBindVH holder, final TrendDetailData item) {
        if (item.itemType == TrendDetailData.TYPE_USER) {
            // Child clicks registered here reach the adapter's item-child click listener, not this
            // class.
            holder.getBinding().setVariable(BR.user, item.user);
            holder.addOnClickListener(R.id.iv_avatar);
            holder.addOnClickListener(R.id.tv_follow);
        }

        if (item.itemType == TrendDetailData.TYPE_TEXT) {
            holder.getBinding().setVariable(BR.data, item.trend);
        }

        if (item.itemType == TrendDetailData.TYPE_DESC) {
            holder.getBinding().setVariable(BR.data, item.getDesc());
        }

        if (item.itemType == TrendDetailData.TYPE_ARTICLE_TITLE) {
            holder.getBinding().setVariable(BR.data, item.title);
        }
        // Only old-style article rows act on this call; every other type returns at once.
        this.bindArticleItem(holder, item);

        this.bindImageItem(holder, item);
        this.bindShopItem(holder, item);

        if (item.itemType == TrendDetailData.TYPE_TITLE) {
            holder.getBinding().setVariable(BR.data, item);
        }

        if (item.itemType == TrendDetailData.TYPE_HUIBA) {
            holder.getBinding().setVariable(BR.data, item.trend);
        }


        if (item.itemType == TrendDetailData.TYPE_TOP_USER) {
            holder.getBinding().setVariable(BR.data, item);
        }

        if (item.itemType == TrendDetailData.TYPE_COMMENT) {
            holder.getBinding().setVariable(BR.comment, item.comment);
            TextView title = holder.itemView.findViewById(R.id.comment_title);

            // Self takes precedence over hot. The else branch clears the icon so a recycled view
            // does not keep the previous comment's badge.
            if (item.comment.isSelf()) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_self_comment, 0);
            } else if (item.comment.isHot()) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hot_comment, 0);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            holder.addOnClickListener(R.id.include_1);
            holder.addOnClickListener(R.id.include_2);
            holder.addOnClickListener(R.id.include_3);
            holder.addOnClickListener(R.id.ll_top);
            holder.addOnClickListener(R.id.tv_show_more_comment);
            holder.addOnClickListener(R.id.user_avatar);
        }
    }


    @Override
    public void onViewRecycled(@NonNull BaseDataBindVH holder) {
        super.onViewRecycled(holder);
        // Only long-image rows hold a SubsamplingScaleImageView, so only those are recycled here.
        // The plain tag is left as is, so rebinding the same album skips the extra recycle call in
        // loadLongImage.
        if (holder.getItemViewType() == TrendDetailData.TYPE_IMAGE) {
            SubsamplingScaleImageView imageView = holder.getView(R.id.iv_album);
            if (imageView != null) {
                imageView.recycle();
            }
        }
    }

    /**
     * Lets the caller supply the shared article WebView; bindArticleItem creates one only when
     * none is set.
     */
    public void setWebView(ContentWebView webView2) {
        this.webView = webView2;
    }


    /**
     * Single image rows report their item position with the image frame, and pager rows pass along
     * whatever TrendDetailImageAdapter reports.
     */
    public interface OnImageTouchListener {
        void onImageTouch(int position, MotionEvent event, View target);
    }


    /**
     * Takes effect for rows already bound, since every touch path reads the field at touch time.
     */
    public void setImageTouchListener(OnImageTouchListener listener) {
        this.imageTouchListener = listener;
    }

}
