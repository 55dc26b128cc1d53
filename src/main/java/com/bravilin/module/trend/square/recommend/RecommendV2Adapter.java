/*
 * Binds each Trend to a two-column grid cell, sizing the first image from its own width-to-height
 * ratio before loading a resized copy.
 */
package com.bravilin.module.trend.square.recommend;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.utils.DensityUtils;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.log.Logger;

public class RecommendV2Adapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {
    private Context context;
    private int imageWidth = 0;

    public RecommendV2Adapter(Context context) {
        super(R.layout.item_recommend_child);
        this.context = context;

        // Cell width is half the screen after the dp28 margin, e.g. (1080 - 84) / 2 = 498 px.
        imageWidth = (DensityUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dp28)) / 2;
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH helper, Trend item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.data, item);
        DebugLog.d("dev", "convert==>" + item.getItemType());
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            ImageView imageView = ((ImageView) helper.getView(R.id.iv_img));

            Trend.ImagesBean imagesBean = item.getImages().get(0);
            String url = imagesBean.getImgSrc() + "_300x.jpg/format/webp";
            int imageW = imagesBean.getWidth();
            int imageH = imagesBean.getHeight();
            // The ratio is a double, so a zero height gives Infinity and takes the square branch,
            // while 0 by 0 gives NaN and keeps the raw sizes.
            double widthHeight = imageW * 1.0 / imageH * 1.0;
            Logger.debug("dev", "url==>" + url + " 图宽:" + imageW + "|图高：" + imageH + "|w/h:" + widthHeight + " |当前宽度:" + imageWidth);
            // Example: an 800x400 image (ratio 2) shows as an imageWidth square; 300x900 (ratio
            // 0.33) keeps width 300 and gets height 300 / 0.67 = 447. Ratios from 0.67 to 1 are
            // passed to setViewSize as they are.
            if (widthHeight > 1) {//宽图按正方形显示
                imageW = imageWidth;
                imageH = imageWidth;
            } else if (widthHeight < 0.67) {//过窄的图按0.67的宽高比限制高度
                imageH = (int) (imageW / 0.67);
            }
            DensityUtils.setViewSize(context, imageView, imageWidth, imageW, imageH);
            ImageBindingAdapters.loadUri(imageView, url);
        }
    }
}
