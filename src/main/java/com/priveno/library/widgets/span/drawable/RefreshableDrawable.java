/*
 * Wraps another Drawable and forwards drawing, bounds, alpha, color filter and sizes to it, while
 * acting as its Drawable.Callback. When the inner drawable invalidates itself or is replaced,
 * every registered Refreshable gets onRefresh, and one that returns false is dropped. Scheduling
 * requests from the inner drawable pass up through this wrapper's own callback.
 */
package com.priveno.library.widgets.span.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priveno.library.widgets.span.refresh.Refreshable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 放在文字里的可刷新图片：包着一张真正的图片（例如动图或稍后才加载好的网络图），
 * 里面的图片要求重绘或被换掉时，通知登记的Refreshable刷新所在的View；返回false的Refreshable被移除。
 */
public class RefreshableDrawable extends Drawable implements Drawable.Callback {

    /**
     * The copy-on-write list lets refresh remove entries while iterating and lets entries be added
     * during a refresh.
     */
    private final CopyOnWriteArrayList<Refreshable> refreshables = new CopyOnWriteArrayList<>();
    @Nullable
    protected Drawable drawable;

    public RefreshableDrawable(@Nullable Drawable drawable) {
        // Run from the constructor so the first drawable gets its callback and bounds; no
        // Refreshable is registered yet, so the refresh has no effect.
        setDrawable(drawable);
    }

    /**
     * 换成另一张图片，并刷新
     */
    public void setDrawable(@Nullable Drawable drawable) {
        if (this.drawable != null) {
            // Detaching the old drawable stops its later invalidations from reaching this wrapper.
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // The new drawable takes the current bounds, so it draws in the same area at once.
            drawable.setBounds(getBounds());
        }
        refresh();
    }

    public void addRefreshable(Refreshable refreshable) {
        // The contains check keeps each Refreshable registered only once.
        if (!refreshables.contains(refreshable)) {
            refreshables.add(refreshable);
        }
    }

    public void removeRefreshable(Refreshable refreshable) {
        refreshables.remove(refreshable);
    }

    /**
     * 通知所有登记者刷新，已失效的移除
     */
    protected void refresh() {
        // The iterator walks a snapshot, so removing from the list inside the loop does not throw.
        Iterator<Refreshable> iterator = refreshables.iterator();
        while (iterator.hasNext()) {
            Refreshable refreshable = iterator.next();
            if (!refreshable.onRefresh()) {
                refreshables.remove(refreshable);
            }
        }
    }

    @Override
    protected void onBoundsChange(@NonNull android.graphics.Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, the same as an empty drawable.
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no drawable nothing is drawn, so the wrapper reports itself as transparent.
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Invalidates through the wrapper's own callback and also notifies the Refreshables, so
        // their host views redraw too.
        invalidateSelf();
        refresh();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        // Passes animation frames on, so animated inner drawables keep running through this
        // wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
