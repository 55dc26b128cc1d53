/*
 * Shows a paged list of reply trends for one topic, in the order chosen by the "hot" argument,
 * fetched 21 per page from TopicApi. newInstance stores the topic id and flag as arguments, and
 * initData copies the id into topicId, which gates every request. While the view exists, a local
 * broadcast receiver reloads the list on "action_refresh_trend" and removes a cached trend on
 * "action_delete_trend". Between onStart and onStop the fragment observes the hosting activity's
 * data holder for Topic changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.module.topic.widget.TopicReplyTrendAdapter;
import com.bravilin.module.trend.widget.TrendItemDecoration;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

public class BaseTopicTrendFragment extends BasePageFragment<TopicReplyTrend> implements DataObserver<Topic> {
    private TopicReplyTrendAdapter adapter;
    /**
     * Stays -1 until initData runs, and both the fetcher and onRefresh treat -1 as "not ready".
     */
    private long topicId = -1;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so broadcasts are handled only
     * while the view exists.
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
                    // The removed item is the instance held by CacheManager for that id; a missing
                    // extra gives -1, and when no cached trend comes back removeTrend ignores the
                    // null.
                    long id = intent.getLongExtra("trend_id", -1);
                    TopicReplyTrend trend = CacheManager.getInstance().getCached(TopicReplyTrend.class, id);
                    removeTrend(trend);
                    break;
            }
        }
    };

    /**
     * Does nothing until createPageAdapter has stored the adapter, or when the trend is null.
     */
    private void removeTrend(TopicReplyTrend trend) {
        if (trend != null && adapter != null) {
            adapter.remove(trend);
        }
    }

    /**
     * The id and hot flag go into arguments under "id" and "hot"; getTopicId and isHot read them
     * back, so they are restored along with the fragment.
     */
    public static BaseTopicTrendFragment newInstance(long id, boolean isHot) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("hot", isHot);
        BaseTopicTrendFragment fragment = new BaseTopicTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected PageFetcher<TopicReplyTrend> createDataFetcher() {
        return new RxPageDataFetcher<TopicReplyTrend>() {
            @Override
            protected Subscription createSubscription(final int page, final PageResultListener<TopicReplyTrend> callback) {
                if (topicId > -1) {
                    // Before initData sets topicId no request is made and null is returned in
                    // place of a Subscription; the page size 21 matches getPageCount.
                    return ApiUtils.bindFragmentResult(BaseTopicTrendFragment.this,
                            ApiUtils.getService(BaseTopicTrendFragment.this.getContext(), TopicApi.class)
                                    .getTopicReplies(getTopicId(), isHot(), page, 21))
                            .subscribe(new PageSubscriber<TopicReplyTrend>(BaseTopicTrendFragment.this.getContext(), page, callback) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(List<TopicReplyTrend> data) {
                                    super.onNext(data);
                                }
                            });
                }
                return null;
            }
        };
    }

    @Override
    protected PageDataAdapter<TopicReplyTrend, ?> createPageAdapter() {
        // The adapter is also kept in a field so removeTrend can delete items from it.
        return adapter = new TopicReplyTrendAdapter(getContext());
    }

    @Override
    protected void initData() {
        super.initData();
        // topicId must be set before load so the fetcher's topicId > -1 check passes; the list is
        // loaded only when no data is held yet.
        topicId = getTopicId();
        if (!hasData()) {
            load();
        }
    }

    /**
     * Returns the hosting BaseDataActivity's data holder, or null for any other host; onStart and
     * onStop use the result directly, so this fragment relies on that kind of host.
     */
    protected ObservableData<Topic> getTopicSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            return ((BaseDataActivity) activity).getDataHolder();
        }
        return null;
    }

    /**
     * Returns -1 without arguments; with arguments but no "id" key, Bundle.getLong gives 0.
     */
    public long getTopicId() {
        if (getArguments() == null) {
            return -1;
        }
        return getArguments().getLong("id");
    }

    public boolean isHot() {
        if (getArguments() == null) {
            return false;
        }
        return getArguments().getBoolean("hot");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter("action_refresh_trend");
        filter.addAction("action_delete_trend");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    /**
     * Ignored until initData has run; otherwise it rereads the id, calls onPageReset and then
     * loads again.
     */
    public void onRefresh() {
        if (topicId == -1) {
            return;
        }
        topicId = getTopicId();
        onPageReset();
        load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers as a Topic observer only while started; onChange is empty, so for now this
        // subscription has no effect on the list.
        getTopicSource().addObserver(this);
    }

    @Override
    public void onStop() {
        getTopicSource().removeObserver(this);
        super.onStop();
    }

    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The decoration is added before the adapter is handed to the base class.
        recyclerView.addItemDecoration(new TrendItemDecoration(false));
        super.setAdapter(recyclerView, adapter);
    }

    @Override
    public void onChange(@Nullable Topic data) {

    }

    @Override
    protected int getPageCount() {
        // Must stay equal to the page size passed to getTopicReplies above.
        return 21;
    }

}
