/*
 * Shows the huibas followed by a user supplied by the hosting activity, requested 21 per page
 * through HuibaApi.getFollowedHuibas. The user arrives through onChange while the fragment is
 * started: onStart subscribes to the activity's data holder and onStop unsubscribes. Each change
 * to a different non-null user triggers load(), and until a user is set the fetcher makes no
 * request. A local broadcast receiver, live from onCreateView to onDestroyView, reloads on the
 * refresh action and removes a cached entry on the delete action.
 */
package com.bravilin.module.huiba;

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
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.User;
import com.bravilin.module.huiba.widget.HuibaNormalAdapter;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public class UserHuiBaFragment extends BasePageFragment<TopHuiba> implements DataObserver<User> {

    /**
     * Holds the latest user from the activity's data holder. The fetcher reads it on every page
     * request.
     */
    private User user;

    /**
     * Set in createPageAdapter, and used by the receiver to remove rows.
     */
    private HuibaNormalAdapter adapter;

    private BroadcastReceiver huibaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case "action_refresh_huiba":
                    load();
                    break;
                case "action_delete_huiba":
                    long huibaId = intent.getLongExtra("huiba_id", -1);
                    // A missing extra gives -1. Whatever the cache returns for that id is passed
                    // on, and removeHuiba ignores null.
                    TopHuiba huiba = CacheManager.getInstance().getCached(TopHuiba.class, huibaId);
                    removeHuiba(huiba);
                    break;
            }
        }
    };

    private void removeHuiba(TopHuiba huiba) {
        if (huiba == null || adapter == null)
            return;
        adapter.remove(huiba);
    }

    /**
     * Only a host that is a BaseDataActivity provides a user source; any other host gives null.
     */
    private ObservableData<User> getUserSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity)
            return ((BaseDataActivity) activity).getDataHolder();
        return null;
    }

    @NonNull
    @Override
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> listener) {
                // With no user there is no request, and the list stays empty until onChange
                // supplies a user and calls load().
                if (user == null)
                    return null;
                HuibaApi service = ApiUtils.getService(getContext(), HuibaApi.class);
                return ApiUtils.
                        bindFragmentResult(UserHuiBaFragment.this,
                                service.getFollowedHuibas(user.getId(), page, 21)).subscribe(
                        new PageSubscriber<>(
                                getContext(), page, listener
                        ));
            }
        };
    }

    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        adapter = new HuibaNormalAdapter(getContext());
        return adapter;
    }

    @Override
    protected int getPageCount() {
        // Same value as the page size sent with each getFollowedHuibas request.
        return 21;
    }

    @Override
    public void onChange(@Nullable User newUser) {
        // The comparison is by reference. A different User object reloads even if it describes the
        // same user, and setting the same object again does nothing. A null user is stored but
        // does not reload, so the current rows stay.
        User oldUser = user;
        user = newUser;
        if (user == null)
            return;
        if (oldUser != user) {
            load();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        IntentFilter filter = new IntentFilter("action_refresh_huiba");
        filter.addAction("action_delete_huiba");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(huibaReceiver, filter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(huibaReceiver);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is added on start and removed on stop, so changes to the user while stopped
        // are not seen through onChange until the next onStart.
        getUserSource().addObserver(this);
    }

    @Override
    public void onStop() {
        getUserSource().removeObserver(this);
        super.onStop();
    }

}
