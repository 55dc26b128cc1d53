/*
 * Adds pull-to-refresh on top of BasePageFragment's paging. onCreateView inflates the refresh
 * layout and hands the list to initRecyclerView, and onViewCreated connects the pull gesture to
 * load(). The page callbacks close the header only for page 1, so later-page loads never touch it.
 * The refresh layout is held weakly and rechecked before each use, because a subclass may supply
 * its own view or the view may be gone when a response arrives.
 */
package com.bravilin.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.widgets.RefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Paged list fragment with pull-to-refresh. The list sits in a SmartRefreshLayout whose header is
 * a RefreshView; pulling down calls onRefresh, which reloads from page 1. Further pages load
 * through the footer trigger of BasePageFragment. The refresh ends when the first page arrives or
 * fails, or when a subclass reports onRefreshError.
 */
public abstract class BaseRefreshFragment<DATA> extends BasePageFragment<DATA> {
    /**
     * Page size used when a subclass does not override getPageCount.
     */
    private static final int PAGE_COUNT = 20;

    /**
     * Weak, so a response that outlives the view cannot keep the layout alive. Every use checks
     * both the reference and what it points to.
     */
    protected WeakReference<SmartRefreshLayout> mSwipeLayout;
    protected RefreshView mRefHeader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_refresh_recycler_view, container, false);
        mSwipeLayout = new WeakReference<>(root.findViewById(R.id.refresh));
        mRecyclerView = root.findViewById(R.id.recycler_view);
        mRefHeader = root.findViewById(R.id.refresh_header);
        // Each fragment class keeps its own last-update key for the header.
        mRefHeader.setKEY("header" + getClass().getSimpleName());
        initRecyclerView(mRecyclerView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that inflate their own layout set mSwipeLayout in their onCreateView.
        SmartRefreshLayout refreshLayout = mSwipeLayout == null ? null : mSwipeLayout.get();
        // If the reference is null or cleared, no pull gesture is attached.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> onRefresh());
        }
    }

    /**
     * Called when the user pulls the list down. Reloads the list from the first page.
     */
    public void onRefresh() {
        load();
    }

    /**
     * Ends a running pull-to-refresh as failed, for subclasses whose refresh request failed.
     */
    public void onRefreshError() {
        finishRefresh(false);
    }

    @Override
    public void onPageDataChanged(int page, List<DATA> pageList, boolean isLastPage) {
        super.onPageDataChanged(page, pageList, isLastPage);
        // Only the first page ends the pull. For example, page 3 arriving leaves the header as it
        // is.
        if (page == 1) {
            finishRefresh(true);
        }
    }

    @Override
    public void onPageLoadError(int page) {
        super.onPageLoadError(page);
        // A failure on page 2 or later does not stop the header.
        if (page == 1) {
            finishRefresh(false);
        }
    }

    @Override
    protected int getPageCount() {
        // A subclass can override this to change the page size.
        return PAGE_COUNT;
    }

    /**
     * Stops the refresh header, if the refresh layout is still alive.
     */
    private void finishRefresh(boolean success) {
        SmartRefreshLayout refreshLayout = mSwipeLayout == null ? null : mSwipeLayout.get();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(success);
        }
    }
}
