/*
 * Backs the intro ViewPager with one ImageView page per IMAGES entry, each inflated from
 * splash_image. Each page view is both added to the container and returned as the page key.
 * isViewFromObject can therefore compare by identity, and destroyItem removes that same view.
 */
package com.bravilin.module.setup.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bravilin.R;

import java.util.Arrays;
import java.util.List;

public class SplashAdapter extends PagerAdapter {


    /**
     * Four entries make four pages. The last entry is never shown, because instantiateItem sets no
     * image at the last position.
     */
    private static final List<Integer> IMAGES = Arrays.asList(R.drawable.start_1, R.drawable.start_2, R.drawable.start_3, R.drawable.start_3);
    private final Context context;


    public SplashAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.splash_image, container, false);
        container.addView(imageView);
        // The last page is left blank; IntroduceActivity ends as soon as that page is selected.
        if (position != IMAGES.size() - 1) {
            imageView.setImageResource(IMAGES.get(position));
        }
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
