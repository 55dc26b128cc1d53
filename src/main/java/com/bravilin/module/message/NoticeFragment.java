/*
 * Pull-to-refresh paged list of notices. Pages come from MessageApi.getNoticesAndClear, 21 items
 * at a time, and NoticeAdapter renders them. The fetcher binds one request per page index to this
 * fragment and passes the result to a PageSubscriber. onStart calls initData, so the list reloads
 * whenever the fragment starts.
 */
package com.bravilin.module.message;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Notice;
import com.bravilin.module.message.widget.NoticeAdapter;
import com.bravilin.services.MessageApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public class NoticeFragment extends BaseRefreshFragment<Notice> {
    @Override
    @NonNull
    protected PageFetcher<Notice> createDataFetcher() {
        return new RxPageDataFetcher<Notice>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Notice> callback) {
                MessageApi messageApi = ApiUtils.getService(getContext(), MessageApi.class);
                // Unlike the comment and remind lists, no type string is sent here, only the page
                // index and the page size of 21.
                return ApiUtils.bindFragmentResult(NoticeFragment.this, messageApi.getNoticesAndClear(page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, callback));
            }
        };
    }

    @Override
    protected PageDataAdapter<Notice, ?> createPageAdapter() {
        return new NoticeAdapter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
