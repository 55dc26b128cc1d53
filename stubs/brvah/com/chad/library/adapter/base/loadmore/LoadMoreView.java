/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by the registry:
 * the footer a BaseQuickAdapter shows while paging; a subclass names its layout and the loading / failed / end views,
 * of which the one matching the current load-more state is shown. */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** Whether the footer disappears (instead of showing the end view) once there is no more to load. */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndGone() {
        return loadMoreEndGone;
    }

    /** Creates the footer view; by default inflates getLayoutId(). */
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    /** Shows the view that matches the current state and hides the others. */
    public void convert(BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case STATUS_LOADING:
                show(holder, true, false, false);
                break;
            case STATUS_FAIL:
                show(holder, false, true, false);
                break;
            case STATUS_END:
                show(holder, false, false, true);
                break;
            case STATUS_DEFAULT:
            default:
                show(holder, false, false, false);
                break;
        }
    }

    private void show(BaseViewHolder holder, boolean loading, boolean fail, boolean end) {
        setShown(holder.getView(getLoadingViewId()), loading);
        setShown(holder.getView(getLoadFailViewId()), fail);
        if (getLoadEndViewId() != 0) {
            setShown(holder.getView(getLoadEndViewId()), end);
        }
    }

    private static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The footer layout. */
    public abstract @LayoutRes int getLayoutId();

    /** The view shown while a page is loading. */
    protected abstract @IdRes int getLoadingViewId();

    /** The view shown when loading a page failed; clicking it retries. */
    protected abstract @IdRes int getLoadFailViewId();

    /** The view shown when there are no more pages. */
    protected abstract @IdRes int getLoadEndViewId();
}
