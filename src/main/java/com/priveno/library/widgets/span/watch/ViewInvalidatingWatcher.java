/*
 * Holds its View weakly, so a watcher left on text does not keep the view alive. onRefresh lets a
 * redraw through only while the view exists and its Activity, when the context is one, is neither
 * finishing nor destroyed. It also throttles invalidate to at most once per 60 ms.
 */
package com.priveno.library.widgets.span.watch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.view.View;

import com.priveno.library.widgets.span.drawable.RefreshableDrawable;
import com.priveno.library.widgets.span.image.RefreshDrawableProvider;
import com.priveno.library.widgets.span.refresh.Refreshable;

import java.lang.ref.WeakReference;

/**
 * 监听图片span的加入与移除，将自身注册到drawable上或从drawable上注销，
 * 刷新时在限定间隔内重绘View。
 */
public class ViewInvalidatingWatcher implements SpanWatcher, Refreshable {

    private static final int REFRESH_INTERVAL_MS = 60;

    private long lastRefreshTime;
    private WeakReference<View> viewRef;

    public ViewInvalidatingWatcher(View view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
        // Registering and unregistering both go through getRefreshDrawable, which returns the
        // span's cached drawable, so removal reaches the same object that was registered.
        if (what instanceof RefreshDrawableProvider) {
            RefreshableDrawable refreshDrawable = ((RefreshDrawableProvider) what).getRefreshDrawable();
            if (refreshDrawable != null) {
                refreshDrawable.addRefreshable(this);
            }
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
        if (what instanceof RefreshDrawableProvider) {
            RefreshableDrawable refreshDrawable = ((RefreshDrawableProvider) what).getRefreshDrawable();
            if (refreshDrawable != null) {
                refreshDrawable.removeRefreshable(this);
            }
        }
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {

    }

    @Override
    public boolean onRefresh() {
        View view = viewRef.get();
        if (view==null){
            return false;
        }
        Context context = view.getContext();
        if (context instanceof Activity) {
            // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
            // alone. Either case clears the reference, so later calls return false at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    viewRef.clear();
                    return false;
                }
            }
            if (((Activity) context).isFinishing()) {
                viewRef.clear();
                return false;
            }
        }
        long now = System.currentTimeMillis();
        long diff = now - lastRefreshTime;
        // lastRefreshTime starts at 0, so the first call always invalidates. A call 50 ms after
        // the last redraw is skipped but still returns true, while one after 61 ms redraws.
        if (diff > REFRESH_INTERVAL_MS) {
            lastRefreshTime = now;
            view.invalidate();
        }
        return true;
    }
}
