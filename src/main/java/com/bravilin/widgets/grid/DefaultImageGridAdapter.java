/*
 * Supplies SimpleNineGridView with image beans: it creates plain wrappers, flags GIF positions by
 * file suffix and caps the grid at nine items. bindImage loads through GlideLoader with a
 * placeholder, an error color and rounded corners, and picks the source by case. An expression
 * asset keeps its raw image source. A wrapper in single-image mode uses the wrapper's
 * thumbnailUrl. Any other cell gets the 200x200 webp variant appended to the source.
 */
package com.bravilin.widgets.grid;

import android.content.Context;

import com.bravilin.AppConfig;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.module.expression.GifAssets;
import com.bravilin.utils.RoundedCornersTransform;
import com.priveno.library.load.GlideLoader;

import java.util.List;

/**
 * default {@link SimpleNineGridView} image data provider,this adapter
 * provide a base image load function
 */
public class DefaultImageGridAdapter implements NineGridDataSource<Trend.ImagesBean> {
    /**
     * Backing list, which may be null; getItemCount then reports 0 and getItem returns null.
     */
    private List<Trend.ImagesBean> data;

    public DefaultImageGridAdapter(List<Trend.ImagesBean> data) {
        this.data = data;
    }

    @Override
    public NineGridViewWrapper createWrapper(Context context) {
        return  new NineGridViewWrapper(context);
    }

    @Override
    public boolean isGif(int position) {
        // The suffix is matched case-insensitively, so "a.GIF" counts. Out-of-range positions
        // report false before getItem is reached.
        return data!=null && position<data.size() && getItem(position).getImgSrc().toLowerCase().endsWith("gif");
    }

    @Override
    public void bindImage(NineGridViewWrapper wrapper, Trend.ImagesBean source) {
        if (wrapper != null && source != null) {
            // SimpleNineGridView.onLayout sets one-mode just before it calls bindImage, so this
            // branch follows the current image count.
            if (wrapper.isOneMode()) {
                GlideLoader.with(wrapper.getContext()).load(GifAssets.isExpression(source.getImgSrc())?source.getImgSrc():wrapper.thumbnailUrl(source)).placeholder(R.drawable.default_image_holder).error(R.color.color_eeeeee).transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX)).into(wrapper);
            } else {
                GlideLoader.with(wrapper.getContext()).load(GifAssets.isExpression(source.getImgSrc())?source.getImgSrc():source.getImgSrc() + "_200x200.jpg/format/webp").placeholder(R.drawable.default_image_holder).error(R.color.color_eeeeee).transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX)).into(wrapper);
            }
        }
    }

    @Override
    public Trend.ImagesBean getItem(int position) {
        // Positions at or past the count return null rather than throwing; with null data the
        // count is 0, so every such call returns null.
        if (position >= this.getItemCount()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public List<Trend.ImagesBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getMaxCount() {
        // SimpleNineGridView trims longer lists to this many cells and reports the excess as
        // hiddenCount; for example, 12 images show 9 with 3 hidden.
        return 9;
    }
}
