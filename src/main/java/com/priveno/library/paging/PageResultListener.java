/*
 * Callbacks a PageFetcher uses to report one page's success or failure.
 */
package com.priveno.library.paging;

import java.util.List;

public interface PageResultListener<DATA> {

    void onPageLoaded(int page, List<DATA> data);

    void onPageError(int page);

}
