/*
 * Full-screen pager of image pages, entered through a shared-element transition from the tapped
 * image. start() passes the image list and the tapped index. onCreate postpones the enter
 * transition and builds one page per image, and the first page then resumes the transition. The
 * fragment list is shared by reference with the adapter and is filled before the adapter is
 * attached.
 */
package com.bravilin.module.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Trend;
import com.bravilin.module.expression.GifAssets;
import com.priveno.library.largeimage.PreViewPager;

import java.util.ArrayList;
import java.util.List;

public class BasePreViewImageActivityV3 extends BaseActivity {

    private PreViewPager viewPager;
    private ViewPagerAdapter adapter;

    private List<BaseImageFragment> fragments = new ArrayList<>();
    private ArrayList<Trend.ImagesBean> images;
    private int position;

    public static void start(Activity activity, ArrayList<Trend.ImagesBean> images, int position, View imageView) {
        Intent intent = new Intent(activity, BasePreViewImageActivityV3.class);
        intent.putExtra("data", images);
        intent.putExtra("position", position);
        // The shared-element name "image" + position must match the name PreViewFragmentV2 gives
        // its image view, "image" + bean position, or the transition finds no target.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "image" + position).toBundle();
        AppNavigator.startIntentFromTopWithOptions(intent,bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image_preview);
        // The enter transition stays paused until the page at the starting index loads or fails
        // its thumbnail, so the shared element animates into a view that already has content.
        supportPostponeEnterTransition();
        viewPager = findViewById(R.id.view_pager);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        position = getIntent().getIntExtra("position", 0);

        images = getIntent().getParcelableArrayListExtra("data");

        for (int i = 0; i < images.size(); i++) {
            Trend.ImagesBean imagesBean = images.get(i);
            // Positions are list indexes, so each page can compare its own index with the starting
            // index.
            imagesBean.setPosition(i);
            boolean isGif = GifAssets.isGifUrl(imagesBean.getImgSrc());
            // GIF URLs are used unchanged for all three sizes. Otherwise suffixes pick a size, for
            // example "a" becomes thumbnail "a_200x200.jpg/format/webp", larger
            // "a_700x.jpg/format/webp" and source "a_0.jpg/format/webp".
            imagesBean.setThumbnail(isGif ? imagesBean.getImgSrc() : (imagesBean.getImgSrc() + "_200x200.jpg/format/webp"));
            imagesBean.setLargerUrl(isGif ? imagesBean.getImgSrc() : (imagesBean.getImgSrc() + "_700x.jpg/format/webp"));
            imagesBean.setSource(isGif ? imagesBean.getImgSrc() : (imagesBean.getImgSrc() + "_0.jpg/format/webp"));
            // Every page gets the same starting index, and only the page whose position equals it
            // resumes the transition.
            PreViewFragmentV2 fragment = PreViewFragmentV2.newInstance(imagesBean, position);
            fragments.add(fragment);
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }
}
