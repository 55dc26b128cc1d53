/*
 * User home page list of that user's trends. While started, the fragment observes the host
 * activity's data holder for UserEntity changes and reloads the list whenever a different non-null
 * user instance arrives. Between view creation and destruction it also listens for local refresh
 * and delete trend broadcasts. Items come from a UserTrendDataSource built with this fragment and
 * are shown by a TrendAdapter that is kept for in-place updates.
 */
package com.bravilin.user;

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
import com.bravilin.entity.TopList;
import com.bravilin.entity.UserEntity;
import com.bravilin.trend.adapter.TrendAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.data.DataHolder;
import com.priveno.library.data.DataObserver;
import com.priveno.library.source.DataSource;

/**
 * 用户主页
 */

public class UserIndexFragment extends BaseListFragment<TopList> implements DataObserver<UserEntity> {

    /**
     * User currently shown, replaced by onDataChanged.
     */
    UserEntity user;

    private TrendAdapter trendAdapter;

    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注册广播接收器，监听刷新/删除
        IntentFilter filter = new IntentFilter("action_refresh_trend");
        // One receiver covers both actions; it is registered here and unregistered in
        // onDestroyView.
        filter.addAction("action_delete_trend");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // 取消广播接收器
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    // 更新在动态中的数据
    private void updateTrend(TopList trend) {
        // Ignored when the trend is null or the adapter has not been created yet.
        if (trend != null) {
            if (trendAdapter != null) {
                trendAdapter.updateItem(trend);
            }
        }
    }

    /**
     * Returns null when the host is not a BaseListActivity.
     */
    private DataHolder<UserEntity> getRxHost() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseListActivity) {
            return ((BaseListActivity) activity).getDataHolder();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        getRxHost().addObserver(this);
    }

    @Override
    public void onStop() {
        getRxHost().removeObserver(this);
        super.onStop();
    }

    @Override
    protected DataSource<TopList> createDataSource() {
        return new UserTrendDataSource(this);
    }

    @Override
    protected SelectableAdapter<TopList, ?> createAdapter() {
        trendAdapter = new TrendAdapter(getContext());
        return trendAdapter;
    }


    @Override
    public void onDataChanged(UserEntity user) {
        UserEntity old = this.user;
        this.user = user;
        // Reloads only for a new non-null instance: the same object again, or null, keeps the
        // current list as it is.
        if (this.user != null && old != this.user) {
            refresh();
        }
    }
}
