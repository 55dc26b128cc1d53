/*
 * Shows a paged list of topics from TopicApi.getTopicList, drawn by TopicReplyAdapter. It listens
 * for the same two local broadcasts as the trend lists: a refresh reloads, and a delete removes
 * the Topic cached under the broadcast's trend_id. It also registers as an observer of the host's
 * Topic data holder between onStart and onStop, but its onChange ignores every change.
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
import com.bravilin.module.topic.widget.TopicReplyAdapter;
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

import rx.Subscription;

public class TopicListFragment extends BasePageFragment<Topic> implements DataObserver<Topic> {




    /**
     * Kept from createPageAdapter so that removeTopic can reach it; null until then.
     */
    private TopicReplyAdapter adapter;
    private Topic topic;


    /**
     * For a delete, the trend_id extra (default -1) is used as a Topic id in the CacheManager
     * lookup; a miss yields null and nothing is removed.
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
                    Topic deleted = CacheManager.getInstance().getCached(Topic.class, trendId);
                    removeTopic(deleted);
                    break;
            }
        }
    };

    private void removeTopic(Topic topic) {

        if (topic != null && adapter != null) {
            adapter.remove(topic);
        }
    }

    /**
     * Null when the host is not a BaseDataActivity; onStart and onStop call it without a check.
     */
    private ObservableData<Topic> getTopicSubject() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            BaseDataActivity<Topic> parent = (BaseDataActivity<Topic>) activity;
            return parent.getDataHolder();
        } else
            return null;
    }

    @NonNull
    @Override
    protected PageFetcher<Topic> createDataFetcher() {
        return new RxPageDataFetcher<Topic>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Topic> pageResultListener) {
                TopicApi topicApi = ApiUtils.getService(getContext(), TopicApi.class);

                // Unlike the trend lists, this fetch needs no id, so every page call sends a
                // request for 21 topics.
                return ApiUtils.bindFragmentResult(TopicListFragment.this, topicApi.getTopicList(page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, pageResultListener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Topic, ?> createPageAdapter() {
        return adapter = new TopicReplyAdapter(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        IntentFilter intentFilter = new IntentFilter("action_refresh_trend");
        intentFilter.addAction("action_delete_trend");
        // Paired with the unregister in onDestroyView, so broadcasts are handled only while the
        // view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, intentFilter);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts for the started period, even though onChange below does nothing with
        // the updates.
        getTopicSubject().addObserver(this);
    }

    @Override
    public void onStop() {
        getTopicSubject().removeObserver(this);
        super.onStop();
    }

    @Override
    protected int getPageCount() {
        return 21;
    }

    /**
     * Empty, so topic changes from the host neither reload nor alter this list.
     */
    @Override
    public void onChange(@Nullable Topic data) {
    }


}
