package com.bravilin.utils.rx;

import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import o.o_2;

/**
 * Each loadPage replaces the stored subscription, so cancelFetch reaches only the latest one.
 * Before any load it does nothing.
 */
public abstract class RxPageDataFetcher<DATA> implements PageFetcher<DATA> {

    private o_2 mSubscription;

    @Override
    public void cancelFetch() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void loadPage(int pageNumber, PageResultListener<DATA> listener) {
        mSubscription = createSubscription(pageNumber, listener);
    }

    protected abstract o_2 createSubscription(int pageNumber, PageResultListener<DATA> listener);
}
