/*
 * Pull-to-refresh paged list of followed topics, fetched 21 at a time through
 * TopicApi.getFollowTopicList and shown by TopicMessageAdapter. Each page index becomes one bound
 * request. The request's subscriber reports straight to the paging callback, with no
 * PageSubscriber in between. An activity result of RESULT_OK, forwarded by TopicMessageActivity,
 * triggers a refresh. onStart also calls initData on each start.
 */
package com.bravilin.module.message;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.NewTopic;
import com.bravilin.module.message.widget.TopicMessageAdapter;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * Paged list of followed topics. It takes results straight through Subscriber rather than PageSubscriber.
 */
public class TopicMessageFragment extends BaseRefreshFragment<NewTopic> {

    /**
     * Set when the base fragment calls createPageAdapter. It stays null until then.
     */
    private TopicMessageAdapter mAdapter;

    @Override
    @NonNull
    protected PageFetcher<NewTopic> createDataFetcher() {
        return new RxPageDataFetcher<NewTopic>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<NewTopic> callback) {
                TopicApi topicApi = ApiUtils.getService(getContext(), TopicApi.class);
                return ApiUtils.bindFragmentResult(TopicMessageFragment.this, topicApi.getFollowTopicList(page, 21))
                        .subscribe(new Subscriber<List<NewTopic>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure is reported only as an error for this page index.
                                // The throwable itself goes nowhere.
                                callback.onPageError(page);
                            }

                            @Override
                            public void onNext(List<NewTopic> newTopics) {
                                // The list arrives unchanged and is passed to the callback under
                                // the same page index that was requested.
                                callback.onPageLoaded(page, newTopics);
                            }
                        });
            }
        };
    }

    @Override
    protected PageDataAdapter<NewTopic, ?> createPageAdapter() {
        mAdapter = new TopicMessageAdapter(getContext());
        return mAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list. A cancelled or failed result leaves the current pages
        // as they are.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

}
