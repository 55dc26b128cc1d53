/*
 * Paged list of blacklisted users built on BasePageFragment, which drives paging through the
 * fetcher and the adapter this class supplies. Each page requests 21 users from getUserBlackList,
 * wraps the call with ApiUtils.bindFragmentResult and delivers it through PageSubscriber. A local
 * broadcast receiver, registered while the view exists, removes listed users whose id matches the
 * id carried by an action_delete_trend broadcast.
 */
package com.bravilin.module.user.blacks;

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.User;
import com.bravilin.module.user.widget.UserWithBlackAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class UserBlackFragment extends BasePageFragment<User> {
    /**
     * Kept as a field so the receiver can remove rows. It is set when the base class asks for the
     * page adapter.
     */
    private UserWithBlackAdapter adapter;

    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter registered in onCreateView admits only this action, so no other case
            // arrives here.
            switch (action) {
                case "action_delete_trend":
                    // -1 is the default when the extra is missing, and it matches no user unless a
                    // user has id -1.
                    long trendId = intent.getLongExtra("trend_id", -1L);
                    if (adapter == null) return;
                    // Scans the adapter's rows by index and removes users whose id equals the
                    // broadcast id.
                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                        if (trendId == adapter.getDataList().get(i).getId()) {
                            User user = adapter.getDataList().get(i);
                            removeUser(user);
                        }
                    }
                    break;
            }
        }
    };

    private void removeUser(User user) {
        if (user != null && adapter != null) {
            adapter.remove(user);
        }
    }


    @NonNull
    @Override
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> listener) {
                // The service is looked up on each page request, using the fragment's current
                // context.
                UserApi userService = ApiUtils.getService(UserBlackFragment.this.getContext(), UserApi.class);

                return ApiUtils.bindFragmentResult(UserBlackFragment.this,
                        userService.getUserBlackList(page, 21))
                        .subscribe(new PageSubscriber<>(UserBlackFragment.this.getContext(), page, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        adapter = new UserWithBlackAdapter(getContext());
        return adapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注册删除广播
        IntentFilter intentFilter = new IntentFilter("action_delete_trend");
        // Registration happens before the view is created and is undone in onDestroyView, so the
        // receiver is active while the view exists.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(deleteReceiver, intentFilter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getPageCount() {
        return 21;
    }
}
