/*
 * Base PageFetcher whose subclasses start each page load as an Rx subscription. The latest
 * subscription is stored so that cancelFetch can unsubscribe it.
 */
package com.bravilin.utils.rx;

import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public abstract class RxPageDataFetcher<DATA> implements PageFetcher<DATA> {

    private Subscription mSubscription;

    @Override
    public void cancelFetch() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void loadPage(int pageNumber, PageResultListener<DATA> listener) {
        // Replaces the stored subscription without unsubscribing the previous one, so cancelFetch
        // reaches only the most recent load.
        mSubscription = createSubscription(pageNumber, listener);
    }

    protected abstract Subscription createSubscription(int pageNumber, PageResultListener<DATA> listener);
}
