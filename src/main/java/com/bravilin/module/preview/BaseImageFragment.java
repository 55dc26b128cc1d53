/*
 * Base for the image pages in the preview pager. Each page reads its image and the pager's
 * starting index from its argument bundle and must load a thumbnail and then a larger image.
 */
package com.bravilin.module.preview;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.bravilin.entries.Trend;

public abstract class BaseImageFragment extends Fragment {

    public static final String dataKey = "extra_data";
    public static final String firstPositionKey = "extra_first_position";
    public static final String positionKey = "extra_position";

    public Trend.ImagesBean image;

    //加载图片
    public abstract void showImage(Trend.ImagesBean bean, Drawable drawable);

    //开始这个fragment 加载当前的缩略图 用于第一次进入
    public abstract void loadThumbnail(Trend.ImagesBean bean);

    public Trend.ImagesBean getImageData() {
        // Gives null when the fragment was created without arguments.
        if (getArguments() != null) {
            return getArguments().getParcelable(dataKey);
        }
        return null;
    }

    /**
     * Gives -1 without arguments, but 0 when arguments exist and lack the key, because
     * Bundle.getInt defaults to 0.
     */
    public int getFirstPosition() {
        if (getArguments() != null) {
            return getArguments().getInt(firstPositionKey);
        }
        return -1;
    }
}
