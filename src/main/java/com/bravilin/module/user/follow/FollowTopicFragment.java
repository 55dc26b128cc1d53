/*
 * Pages through followed topics, 21 per page, using BasePageFragment's fetcher and adapter hooks.
 * Each page request to TopicApi is bound to this fragment. It reports to the PageResultListener
 * with onPageLoaded for the returned list or onPageError for a failure, always with the same page
 * number it was given.
 */
package com.bravilin.module.user.follow;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.NewTopic;
import com.bravilin.module.user.follow.adapter.FollowTopicAdapter;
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
 * 关注的话题列表 fragment
 */
public class FollowTopicFragment extends BasePageFragment<NewTopic> {


    /**
     * @param userId 即将显示的用户
     */
    public static FollowTopicFragment newInstance(long userId) {
        // The user id is kept in the arguments, but the topic request below does not send it.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        FollowTopicFragment fragment = new FollowTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected PageFetcher<NewTopic> createDataFetcher() {
        return new RxPageDataFetcher<NewTopic>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<NewTopic> listener) {
                TopicApi topicApi = ApiUtils.getService(FollowTopicFragment.this.getContext(), TopicApi.class);
                // The page number from the base class is passed through unchanged. The 21 rows per
                // request match getPageCount.
                return ApiUtils.bindFragmentResult(FollowTopicFragment.this, topicApi.getFollowTopicList(page, 21))
                        .subscribe(new Subscriber<List<NewTopic>>() {
                            @Override
                            public void onError(Throwable e) {
                                // The failed page number is reported, so the listener knows which
                                // page to mark as failed.
                                listener.onPageError(page);
                            }

                            @Override
                            public void onNext(List<NewTopic> t) {
                                listener.onPageLoaded(page, t);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        };
    }

    @Override
    protected PageDataAdapter<NewTopic, ?> createPageAdapter() {
        return new FollowTopicAdapter();
    }

    @Override
    protected int getPageCount() {
        // This must stay equal to the 21 rows requested in createDataFetcher.
        return 21;
    }


}
