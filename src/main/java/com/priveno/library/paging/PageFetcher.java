package com.priveno.library.paging;

/**
 * Source of page data; results go back through the listener passed to loadPage.
 */
public interface PageFetcher<DATA> {

    /**
     * load data with pageIndex
     *
     * @param page     loading page index
     * @param observer observer.onPageLoaded() —— load success
     *                 observer.onPageError()  —— load error
     */
    void loadPage(int page, PageResultListener<DATA> observer);

    /**
     * cancel last load
     */
    void cancelFetch();

}
