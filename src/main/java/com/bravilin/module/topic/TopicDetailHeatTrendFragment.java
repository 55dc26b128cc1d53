/*
 * Shows one topic's replies as a paged list, requested with the flag set to true in
 * getTopicReplies. The topic comes from the host activity's data holder. onStart registers this
 * fragment as an observer, onChange records the topic id and starts the first load, and onStop
 * unregisters it. Until an id is known, the fetcher sends no request. While the view exists, a
 * local broadcast receiver reloads the list or removes a deleted item from the adapter, which
 * createPageAdapter keeps in a field for that purpose.
 */
package com.bravilin.module.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.module.topic.widget.TopicReplyTrendAdapter;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

public class TopicDetailHeatTrendFragment extends BasePageFragment<TopicReplyTrend> implements DataObserver<Topic> {
    /**
     * Stays -1 until onChange receives a topic; createSubscription and onRefresh both treat -1 as
     * meaning there is no topic yet.
     */
    private long topicId = -1;


    /**
     * Set by createPageAdapter and null before then, which removeTrend checks for.
     */
    private TopicReplyTrendAdapter adapter;
    /**
     * Handles the two actions registered in onCreateView. For a delete, the id in the trend_id
     * extra (default -1) is looked up in the shared CacheManager, so an item missing from the
     * cache gives null and nothing is removed.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_refresh_trend":
                    load();
                    break;
                case "action_delete_trend":
                    long trendId = intent.getLongExtra("trend_id", -1);
                    TopicReplyTrend trend = CacheManager.getInstance().getCached(TopicReplyTrend.class, trendId);
                    removeTrend(trend);
                    break;
            }
        }
    };

    /**
     * Skips the removal when the cache lookup found nothing or the adapter has not been created
     * yet.
     */
    private void removeTrend(TopicReplyTrend trend) {
        if (trend != null && adapter != null) {
            adapter.remove(trend);
        }
    }

    public static TopicDetailHeatTrendFragment newInstance(long topicId) {
        Bundle args = new Bundle();
        args.putLong("", topicId);
        TopicDetailHeatTrendFragment fragment = new TopicDetailHeatTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Matches the page size of 21 that is passed with every getTopicReplies request below.
     */
    @Override
    protected int getPageCount() {
        return 21;
    }

    @NonNull
    @Override
    protected PageFetcher<TopicReplyTrend> createDataFetcher() {
        return new RxPageDataFetcher<TopicReplyTrend>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopicReplyTrend> pageResultListener) {
                // With no topic id yet, no request is made and null is returned in place of a
                // subscription; onChange calls load once the id arrives.
                if (topicId > -1) {
                    TopicApi topicApi = ApiUtils.getService(getContext(), TopicApi.class);
                    // The request is passed through ApiUtils.bindFragmentResult with this
                    // fragment, and its result goes to a PageSubscriber that carries the page
                    // number and the paging listener.
                    return ApiUtils.bindFragmentResult(TopicDetailHeatTrendFragment.this, topicApi.getTopicReplies(topicId, true, page, 21))
                            .subscribe(new PageSubscriber<TopicReplyTrend>(getContext(), page, pageResultListener) {
                                // Both overrides only call the superclass, so errors and pages get
                                // PageSubscriber's own handling.
                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }

                                @Override
                                public void onNext(List<TopicReplyTrend> trendReplies) {
                                    super.onNext(trendReplies);
                                }
                            });

                }

                return null;

            }
        };
    }

    @Override
    protected PageDataAdapter<TopicReplyTrend, ?> createPageAdapter() {
        // The adapter is also kept in a field so that broadcast deletions can remove items from
        // it.
        return adapter = new TopicReplyTrendAdapter(getContext());
    }

    /**
     * Returns the host's data holder when the host is a BaseDataActivity and null otherwise;
     * onStart and onStop use the result without a null check, so the host is expected to be one.
     */
    protected ObservableData<Topic> getTopicSubject() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            BaseDataActivity<Topic> parent = (BaseDataActivity<Topic>) activity;
            return parent.getDataHolder();
        } else
            return null;
    }


    @Override
    public void onChange(@Nullable Topic topic) {
        // Null topics are ignored and any earlier id is kept. The load happens only while the list
        // is empty, so later updates do not refetch. For example, a first change with id 7 sets
        // topicId to 7 and loads; a second change, once data is present, only updates the id.
        if (topic == null) return;
        topicId = topic.getId();
        if (!hasData()) {
            load();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter("action_refresh_trend");
        intentFilter.addAction("action_delete_trend");

        // Registered here and unregistered in onDestroyView, so broadcasts are handled only while
        // the view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, intentFilter);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    public void onRefresh() {
        // Does nothing until a topic id has been received; after that it resets the paging through
        // onPageReset.
        if (topicId == -1) return;
        onPageReset();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observing starts on each start and ends on each stop, so topic changes reach this
        // fragment only while it is started.
        getTopicSubject().addObserver(this);
    }

    @Override
    public void onStop() {
        getTopicSubject().removeObserver(this);
        super.onStop();
    }
}
