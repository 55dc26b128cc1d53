/*
 * Drives paged loading. loadCurrentPage asks the fetcher for currentPage unless a request is
 * already in flight. A result for currentPage stores the data, moves to the next page and reports
 * reachedEnd when the page has fewer than pageCount items; results for any other page are ignored.
 * reset cancels the fetch, clears the pages and returns to initialPage.
 */
package com.priveno.library.paging;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.List;

public class PageController<DATA> implements PageResultListener<DATA> {

    public static final String TAG = "PageController";

    public interface PageCallback<DATA> {
        void onPageDataChanged(int page, List<DATA> data, boolean reachedEnd);

        void onPageLoadError(int page);

        void onPageReset();
    }

    private final PageFetcher<DATA> fetcher;
    private final PageCallback<DATA> callback;
    private boolean loading = false;
    private final int initialPage;
    private final int pageCount;
    private int currentPage;
    private SparseArray<List<DATA>> pages = new SparseArray<>();

    public PageController(int initialPage,
                          int pageCount,
                          @NonNull PageFetcher<DATA> fetcher,
                          @NonNull PageCallback<DATA> callback) {
        this.initialPage = initialPage;
        this.currentPage = initialPage;
        this.pageCount = pageCount;
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onPageError(int page) {
        if (loading && currentPage == page) {
            loading = false;
            callback.onPageLoadError(page);
        }
    }

    @Override
    public void onPageLoaded(int page, @NonNull List<DATA> data) {
        System.out.println("page" + page + "isLoading" + loading + "---size" + data.size() + "---mPageCount" + pageCount + "----");
        if (data.size() < pageCount) {
            System.out.println("page" + "---------" + "true");
        }

        // An empty first page is reported as an error, yet it still passes the check below and is
        // also delivered as data with reachedEnd true whenever pageCount is above 0.
        if (loading && 1 == page && data.size() == 0) {
            callback.onPageLoadError(page);
        }

        if (loading && currentPage == page) {
            loading = false;
            currentPage++;

            pages.append(page, data);
            // For example, with pageCount 20, page 3 returning 12 items reports reachedEnd true
            // and moves currentPage to 4.
            callback.onPageDataChanged(page, data, data.size() < pageCount);
        }
    }

    public void loadCurrentPage() {
        if (!loading) {
            System.out.println("loadPage:" + currentPage);
            loading = true;
            // Any earlier fetch is cancelled before this page is requested, so only one request
            // runs at a time.
            fetcher.cancelFetch();
            fetcher.loadPage(currentPage, this);
        }
    }

    public void reset() {
        loading = false;
        pages.clear();
        currentPage = initialPage;
        fetcher.cancelFetch();
        callback.onPageReset();
    }

}
