/*
 * Subscriber that delivers one page of list results to a PageResultListener under a page number
 * fixed at construction. A ServerErrorException whose result status is 10001 becomes an empty
 * successful page. Every other error first goes through ServerSubscriber's reporting and then
 * reaches the listener as onPageError for that page.
 */
package com.bravilin.utils.rx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priveno.library.paging.PageResultListener;

import java.util.ArrayList;
import java.util.List;

public class PageSubscriber<DATA> extends ServerSubscriber<List<DATA>> {

    private static final String TAG = "PageSubscriber";
    private final int mPage;
    private final PageResultListener<DATA> mCallback;

    public PageSubscriber(Context context, int page, @NonNull PageResultListener<DATA> callback) {
        super(context);
        this.mPage = page;
        this.mCallback = callback;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerResult.ServerErrorException) {
            ServerResult result = ((ServerResult.ServerErrorException) e).result;
            //内容没有数据
            if(result.getStatus()==10001){
                //告知没有数据
                mCallback.onPageLoaded(mPage,new ArrayList<>());
                // Returning before super.onError means the empty-page case is neither reported
                // through ErrorHandler nor signalled as a page error.
                return;
            }
        }
        super.onError(e);
        mCallback.onPageError(mPage);
    }

    @Override
    public void onNext(List<DATA> list) {
        super.onNext(list);
        mCallback.onPageLoaded(mPage, list);
    }
}
