/*
 * Lists trends for the topic selected in the host activity. Between onStart and onStop it observes
 * the host's topic observable, and when a different topic object arrives it reloads through the
 * base list fragment, whose loader is a TopicListLoader built with this fragment. While its view
 * exists, it also listens for local broadcasts that ask to refresh or delete a trend;
 * TrendReceiver handles these.
 */
package com.bravilin.huiba;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.base.BaseListActivity;
import com.bravilin.base.BaseListFragment;
import com.bravilin.model.Topic;
import com.bravilin.model.TopicList;
import com.bravilin.trend.adapter.TrendAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.loader.DataLoader;
import com.priveno.library.observer.DataObservable;
import com.priveno.library.observer.DataObserver;

public class TopicListFragment extends BaseListFragment<TopicList> implements DataObserver<Topic> {

    /**
     * Holds the topic last received from the host. onChanged compares it by reference to decide
     * whether to reload.
     */
    Topic topic;

    /**
     * Kept so that updateData can push new lists. It is assigned only when the base class calls
     * createAdapter.
     */
    private TrendAdapter adapter;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it is active exactly while
     * the view exists.
     */
    private BroadcastReceiver refreshReceiver = new TrendReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    private void updateData(TopicList datas) {
        // Null data is ignored, and so are calls made before the adapter has been created.
        if (datas != null && adapter != null) {
            adapter.update(datas);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment observes only while started, and onStop pairs this with the removal.
        getPresenter().addObserver(this);
    }

    @Override
    public void onStop() {
        getPresenter().removeObserver(this);
        super.onStop();
    }

    private DataObservable<Topic> getPresenter() {
        FragmentActivity activity = getActivity();
        // Only a BaseListActivity host exposes a topic observable. Any other host yields null.
        if (activity instanceof BaseListActivity) {
            return ((BaseListActivity) activity).getObservable();
        }
        return null;
    }

    @Override
    protected DataLoader<TopicList> createLoader() {
        return new TopicListLoader(this);
    }

    @Override
    protected SelectableAdapter<TopicList, ?> createAdapter() {
        adapter = new TrendAdapter(getContext());
        return adapter;
    }

    @Override
    public void onChanged(Topic selected) {
        Topic temp = topic;
        topic = selected;
        // The comparison is by reference. Republishing the same object does not reload, but a new
        // object does, even if it is equal. For example, a cached topic followed by the fetched
        // detail triggers a second load.
        if (temp != topic) {
            reload();
        }
    }
}
