/* Stand-in for banner 1.x (com.youth.banner), not served by the registry:
 * an endless image carousel. start() builds one page per image through the ImageLoader, the pages turn by
 * themselves every delay time (paused while the user drags), and a click on a page tells the OnBannerListener. */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();

    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private int bannerStyle;
    private boolean autoPlay = true;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1 && playing) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int count = images.size();
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    // The pages are [last, 1st .. last, 1st]: jump from an end copy back to the real page.
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                    if (autoPlay && !playing) {
                        startAutoPlay();
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoPlay();
                }
            }
        });
    }

    /** The images to show, one page each. */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /** Makes the page views and shows the images. */
    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** The time between two page turns, in ms. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** The indicator style; 0 (the only one the app sets) draws no indicator. */
    public Banner setBannerStyle(int bannerStyle) {
        // The style is only stored and never read, so no indicator is ever drawn whatever value is
        // set; in banner 1.x the styles other than 0 draw an indicator or a title over the pages.
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** The animation of a page turn. */
    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the images and starts turning them. */
    public Banner start() {
        stopAutoPlay();
        pages.clear();
        int count = images.size();
        if (count > 0 && imageLoader != null) {
            if (count == 1) {
                pages.add(makePage(0));
            } else {
                pages.add(makePage(count - 1));
                for (int i = 0; i < count; i++) {
                    pages.add(makePage(i));
                }
                pages.add(makePage(0));
            }
        }
        viewPager.setAdapter(new PagesAdapter());
        if (count > 1) {
            viewPager.setCurrentItem(1, false);
            if (autoPlay) {
                startAutoPlay();
            }
        }
        return this;
    }

    private View makePage(int position) {
        ImageView view = imageLoader.createImageView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageLoader.displayImage(getContext(), images.get(position), view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(position);
            }
        });
        return view;
    }

    /** Starts turning the pages every delay time. */
    public void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(turnPage);
        playing = true;
        handler.postDelayed(turnPage, delayTime);
    }

    /** Stops turning the pages. */
    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    /** Stops the page turns and drops every pending one (a banner that has nothing to show). */
    public void releaseBanner() {
        stopAutoPlay();
        handler.removeCallbacksAndMessages(null);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
