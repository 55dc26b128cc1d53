/*
 * Loads banner carousel images: when the item passed in is a Banner entry, it appends a fixed
 * size-and-format suffix to that entry's image URL and loads it into the view; other item types
 * are ignored.
 */
package com.bravilin.module.home;

import android.content.Context;
import android.widget.ImageView;

import com.bravilin.entries.Banner;
import com.bravilin.utils.ImageLoadUtils;
import com.youth.banner.loader.ImageLoader;

@Deprecated

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if (path instanceof Banner) {
            ImageLoadUtils.loadBannerImage(imageView, ((Banner) path).getImage()+"_800x320.jpg/format/webp");
        }

    }
}
