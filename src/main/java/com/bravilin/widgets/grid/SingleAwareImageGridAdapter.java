/*
 * Supplies SimpleNineGridView with image beans, choosing the image variant from the wrapper's
 * getCount value instead of its one-mode flag. When getCount is 1, the lo450 webp variant is
 * appended to the source; otherwise the 200x200 variant is used. Expression assets keep their raw
 * source in both cases. Every load gets the same placeholder, error color and rounded-corner
 * transform. GIF detection, bounds-checked lookup and the nine-item cap match
 * DefaultImageGridAdapter.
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
 * {@link SimpleNineGridView} image data provider that loads a larger image
 * when the wrapper holds a single image
 */
public class SingleAwareImageGridAdapter implements NineGridDataSource<Trend.ImagesBean > {
    private List<Trend.ImagesBean> data;

    public SingleAwareImageGridAdapter(List<Trend.ImagesBean>  data) {
        this.data = data;
    }

    @Override
    public NineGridViewWrapper createWrapper(Context context) {
        return  new NineGridViewWrapper(context);
    }

    @Override
    public boolean isGif(int position) {
        // The suffix match ignores case, and positions past the list report false.
        return data!=null && position<data.size() && getItem(position).getImgSrc().toLowerCase().endsWith("gif");
    }

    @Override
    public void bindImage(NineGridViewWrapper wrapper, Trend.ImagesBean source) {
        if (wrapper != null && source != null) {
            // Only getCount decides the larger variant here, regardless of whether
            // SimpleNineGridView set one-mode.
            if (wrapper.getCount() == 1) {
                GlideLoader.with(wrapper.getContext()).load(GifAssets.isExpression(source.getImgSrc())?source.getImgSrc():source.getImgSrc() + "_lo450.jpg/format/webp").placeholder(R.drawable.default_image_holder).error(R.color.color_eeeeee).transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX)).into(wrapper);
            } else {
                GlideLoader.with(wrapper.getContext()).load(GifAssets.isExpression(source.getImgSrc())?source.getImgSrc():source.getImgSrc() + "_200x200.jpg/format/webp").placeholder(R.drawable.default_image_holder).error(R.color.color_eeeeee).transform(new RoundedCornersTransform(AppConfig.DIVIDER_SIZE_PX)).into(wrapper);
            }
        }
    }

    @Override
    public Trend.ImagesBean getItem(int position) {
        // Returns null at or beyond the count, which is 0 when the data is null.
        if (position >= this.getItemCount()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public List<Trend.ImagesBean>  getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getMaxCount() {
        // SimpleNineGridView trims to nine cells and subtracts this value from the total to get
        // hiddenCount.
        return 9;
    }
}
