/*
 * Shows comment messages as a pull-to-refresh paged list. The base fragment gets its pages from
 * createDataFetcher and its rows from createPageAdapter. Each page is requested from
 * MessageApi.getComments with a page size of 21 and the "comment" type. onStart calls initData, so
 * the list reloads every time the fragment starts.
 */
package com.bravilin.module.message;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.CommentBean;
import com.bravilin.module.message.widget.MsgCommentAdapter;
import com.bravilin.services.MessageApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

public class CommentFragment extends BaseRefreshFragment<CommentBean> {
    @Override
    @NonNull
    protected PageFetcher<CommentBean> createDataFetcher() {
        return new RxPageDataFetcher<CommentBean>() {
            @Override
            protected Subscription createSubscription(final int pageIndex, final PageResultListener<CommentBean> callback) {
                MessageApi MessageApi = ApiUtils.getService(getContext(), MessageApi.class);
                return ApiUtils.bindFragmentResult(CommentFragment.this, MessageApi.getComments(pageIndex, 21, "comment"))
                        .subscribe(new PageSubscriber<CommentBean>(getContext(), pageIndex, callback) {
                            @Override
                            public void onNext(List<CommentBean> list) {
                                super.onNext(list);
                            }
                        });
            }
        };
    }

    @Override
    protected PageDataAdapter<CommentBean, ?> createPageAdapter() {
        return new MsgCommentAdapter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
