/*
 * Page subscriber like PageSubscriber that also closes the loading dialog once a page arrives or
 * fails. A ServerErrorException with status 10001 becomes an empty page. Other errors are reported
 * by ServerSubscriber and then reach the listener as onPageError for the fixed page number.
 */
package com.bravilin.utils.rx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priveno.library.paging.PageResultListener;
import com.priveno.library.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPageSubscriber<DATA> extends ServerSubscriber<List<DATA>> {

    private static final String TAG = "SearchPageSubscriber";
    private final int mPage;
    private final PageResultListener<DATA> mCallback;

    public SearchPageSubscriber(Context context, int page, @NonNull PageResultListener<DATA> callback) {
        super(context);
        this.mPage = page;
        this.mCallback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // Dismissing first closes the dialog on every error path, including the early return for
        // the empty page.
        DialogUtils.dismissLoading();
        if (e instanceof ServerResult.ServerErrorException) {
            ServerResult result = ((ServerResult.ServerErrorException) e).result;
            //内容没有数据
            if(result.getStatus()==10001){
                //告知没有数据
                mCallback.onPageLoaded(mPage,new ArrayList<>());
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
        // Dismissed after the callback, so the dialog stays visible until the listener has
        // finished handling the page.
        DialogUtils.dismissLoading();
    }
}
