/*
 * Binds the rows of the article editor list; each row is an ArticleData whose item type selects
 * one of the seven layouts registered in the constructor. For every row, convert sets the
 * data-binding variable and then does work by type: it sizes text boxes, sizes and fills image and
 * GIF frames, wires the delete icons, and reports when a text row gains focus. Images come from a
 * local file path through a subsampling view whose scale fits the file to the row width. GIFs go
 * through the Glide loader at the row's stored size.
 */
package com.bravilin.module.send.article;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravilin.AppConfig;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemSendArticleGifBinding;
import com.bravilin.databinding.ItemSendArticleTextBinding;
import com.bravilin.entries.ArticleData;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.utils.RoundedCornersTransform;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.widgets.RadiusFrameLayout;
import com.priveno.library.load.GlideLoader;

import java.io.File;
import java.util.List;

public class SendArticleAdapter extends BaseMultiDataBindAdapter<ArticleData, BaseDataBindVH> {
    /**
     * Null until setFocusPositionListener is called; focus events are dropped while it is null.
     */
    private FocusPositionListener listener;

    public SendArticleAdapter(List<ArticleData> data) {
        // Registers one layout per row type; the type an ArticleData reports decides which layout
        // convert receives.
        super(data);

        //查看头布局的定义
        addItemType(ArticleData.UI_HEADER, R.layout.item_send_article_header);
        //标题的布局
        addItemType(ArticleData.UI_TITLE, R.layout.item_send_article_title);
        //副标题的布局
        addItemType(ArticleData.UI_DESC, R.layout.item_send_article_desc);
        //正文的布局
        addItemType(ArticleData.UI_TEXT, R.layout.item_send_article_text);
        //图片的布局
        addItemType(ArticleData.UI_IMAGE, R.layout.item_send_article_image);
        //GIF的布局
        addItemType(ArticleData.UI_GIF, R.layout.item_send_article_gif);
        //汇吧
        addItemType(ArticleData.UI_HUIBA, R.layout.item_send_article_huiba);

    }

    @Override
    protected void convert(@NonNull BaseDataBindVH iVieHolder, ArticleData item) {
        // BR.data is set for every row type before any type-specific work, so the layout's binding
        // expressions see the current item.
        iVieHolder.getBinding().setVariable(BR.data, item);
        if (item.getItemType() == ArticleData.UI_TEXT) {
            EditText editText = iVieHolder.getView(R.id.edit_content);
            // Only the last row gets a 150 dp minimum height, giving the trailing text block a
            // large tap area. The else branch resets it to 0 because a recycled holder may still
            // carry the taller value from an earlier bind.
            if (iVieHolder.getAdapterPosition() == (getData().size() - 1)) {
                editText.setMinHeight(SizeUtils.dp2px(150));
            } else {
                editText.setMinHeight(SizeUtils.dp2px(0));
            }

        }

        // The frame is sized from the item's stored width and height before any content loads, so
        // the row keeps its space while the image decodes.
        if (item.getItemType() == ArticleData.UI_IMAGE || item.getItemType() == ArticleData.UI_GIF) {
            RadiusFrameLayout radiusFrameLayout = iVieHolder.getView(R.id.radiusLayout);
            applyLayoutSize(item, radiusFrameLayout);
        }

        if (item.getItemType() == ArticleData.UI_IMAGE) {
            SubsamplingScaleImageView imageView = iVieHolder.getView(R.id.imageView);
            RadiusFrameLayout radiusFrameLayout = iVieHolder.getView(R.id.radiusLayout);
            // loadImage may overwrite the item's height and the frame height that applyLayoutSize
            // just set.
            loadImage(item, imageView, radiusFrameLayout);
        }

        if (item.getItemType() == ArticleData.UI_GIF) {
            ItemSendArticleGifBinding binding = (ItemSendArticleGifBinding) iVieHolder.getBinding();
            loadGif(item, binding, iVieHolder);
        }

        // Both delete ids are registered on every row type, not only on image rows.
        iVieHolder.addOnClickListener(R.id.iv_delete, R.id.iv_image_delete);

        if (item.getItemType() == ArticleData.UI_TEXT) {
            ItemSendArticleTextBinding binding = (ItemSendArticleTextBinding) iVieHolder.getBinding();
            // The listener is replaced on each bind and captures the holder, so the position is
            // read when focus arrives rather than at bind time.
            binding.editText.setOnFocusChangeListener((v, hasFocus) -> onTextFocusChanged(iVieHolder, v, hasFocus));
        }
    }

    /**
     * Copies the item's pixel width and height into the frame's layout params; setLayoutParams is
     * needed so the new size takes effect.
     */
    private void applyLayoutSize(ArticleData item, RadiusFrameLayout radiusFrameLayout) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) radiusFrameLayout.getLayoutParams();
        layoutParams.height = item.getHeight();
        layoutParams.width = item.getWidth();
        radiusFrameLayout.setLayoutParams(layoutParams);
    }

    private void onTextFocusChanged(BaseDataBindVH iVieHolder, View v, boolean hasFocus) {
        if (hasFocus && listener != null) {
            // getAdapterPosition is read at event time, so it reflects any insertions or removals
            // made since the bind.
            listener.onFocusPosition(iVieHolder.getAdapterPosition());
        }
    }

    private void loadGif(ArticleData item, ItemSendArticleGifBinding binding, @NonNull BaseDataBindVH iVieHolder) {
        // Disk caching is off, so each bind decodes the GIF from the item's url again. override
        // fixes the decode size to the row size, and the corner radius is the app divider size in
        // pixels.
        GlideLoader.with(this.mContext).asGif().load(item.getUrl())
                .override(item.getWidth(), item.getHeight())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX))
                .into(binding.gifImage);
    }

    private void loadImage(ArticleData item, SubsamplingScaleImageView view, RadiusFrameLayout radiusFrameLayout) {
        // The tag holds the path the view last showed; a recycled view that showed a different
        // path is recycled before the new image is set.
        if (view.getTag() != null && !view.getTag().equals(item.getUrl())) {
            view.recycle();
        }
        File file = new File(item.getUrl());
        if (!file.exists()) {
            // A missing file is only logged, and execution goes on to read the image size.
            LogUtils.d("不存在--------");
        }
        Point point = BitmapRegionUtils.getImageSize(file);
        // Scale maps the file's pixel width to the row width: a 2000 px wide file in a 1000 px row
        // gives 0.5.
        float scale = item.getWidth() / (float) point.x;

        //按比例缩放后的高度与当前高度相差超过200时,重新设置布局高度
        if (point.y * scale > item.getHeight() + 200 || point.y * scale < item.getHeight() - 200) {
            // Example: a 2000x3000 file at scale 0.5 needs 1500 px. A stored height of 1200 is 300
            // off, beyond the 200 px tolerance, so the item itself is set to 1500 and later binds
            // and drafts keep it. Differences of 200 or less keep the existing height.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) radiusFrameLayout.getLayoutParams();
            item.setHeight((int) (point.y * scale));
            layoutParams.height = item.getHeight();
            radiusFrameLayout.setLayoutParams(layoutParams);
        }

        view.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        view.setTag(item.getUrl());
        // A custom minimum scale type, a maximum scale equal to the fit scale, and zoom turned off
        // together pin the image at that single scale, anchored at source point (0,0).
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        view.setMaxScale(scale);
        view.setZoomEnabled(false);
        view.setImage(ImageSource.uri(file.getAbsolutePath()));
        view.setScaleAndCenter(scale, new PointF(0, 0));
        view.setTag(item.getUrl());
    }

    public void setFocusPositionListener(FocusPositionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the adapter position of a text row when it gains focus.
     */
    public interface FocusPositionListener {
        void onFocusPosition(int position);
    }
}
