package com.bravilin.module.shanzhai;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bravilin.entries.Banner;
import com.bravilin.utils.ImageLoadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * 小图 banner 的图片加载：Banner 的图片按 banner 缩略图尺寸取，裁剪后切圆角（半径以像素给出）
 */
public class BannerThumbLoader extends ImageLoader {

    private final int radius;

    public BannerThumbLoader(int radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (!(path instanceof Banner)) {
            return;
        }
        String image = ((Banner) path).getImage();
        if (TextUtils.isEmpty(image) || ImageLoadUtils.isActivityDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView)
                .load(image + "_800x320.jpg/format/webp")
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }
}
