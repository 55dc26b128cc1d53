/*
 * Pages through the sections the signed-in user follows, 21 per page, using BasePageFragment's
 * fetcher and adapter hooks. createDataFetcher builds one request per page, bound to this
 * fragment. createPageAdapter keeps a typed reference to the adapter for later removals. While the
 * view exists, a local broadcast receiver listens for section actions, and a delete removes the
 * matching section from the list.
 */
package com.bravilin.module.user.follow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.App;
import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.UserToken;
import com.bravilin.module.user.follow.adapter.FollowHuiBaAdapter;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

public class FollowHuiBaFragment extends BasePageFragment<TopHuiba> {

    /**
     * The receiver is registered for both the refresh and the delete action, but only the delete
     * action has a branch in the switch.
     */
    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "action_delete_huiba":
                    // The section object is looked up in CacheManager by the id in the broadcast,
                    // defaulting to -1 when the extra is absent. removeHuiba ignores a null
                    // result.
                    long huibaId = intent.getLongExtra("huiba_id", -1);
                    TopHuiba huiba = CacheManager.getInstance().getCached(TopHuiba.class, huibaId);
                    removeHuiba(huiba);
                    break;
            }
        }
    };
    private FollowHuiBaAdapter adapter;

    private void removeHuiba(TopHuiba huiba) {
        if (huiba == null) {
            return;
        }

        if (mAdapter != null) {
            // The item is removed through the typed adapter field, which createPageAdapter set.
            adapter.remove(huiba);
        }

    }

    @NonNull
    @Override
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> listener) {
                UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
                // With no signed-in token, no request is made and a null subscription is returned.
                if (userToken == null) {
                    return null;
                }
                HuibaApi huibaApi = ApiUtils.getService(FollowHuiBaFragment.this.getContext(), HuibaApi.class);
                // The request uses the token's user id, not the userId argument from newInstance.
                // Its page size of 21 matches getPageCount.
                return ApiUtils.bindFragmentResult(FollowHuiBaFragment.this, huibaApi.getFollowedHuibas(userToken.getId(), page, 21))
                        .subscribe(new PageSubscriber<TopHuiba>(FollowHuiBaFragment.this.getContext(), page, listener) {
                            // Both overrides only delegate to PageSubscriber, which reports the
                            // page result to the listener.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(List<TopHuiba> topHuibas) {
                                super.onNext(topHuibas);
                            }
                        });

            }
        };
    }

    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        adapter = new FollowHuiBaAdapter();
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The receiver is registered here and unregistered in onDestroyView, so it only runs while
        // the view and its adapter exist.
        IntentFilter intent = new IntentFilter("action_refresh_huiba");
        intent.addAction("action_delete_huiba");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, intent);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getPageCount() {
        // This must stay equal to the 21 rows requested per page in createDataFetcher.
        return 21;
    }

    /**
     * The id is stored in the arguments under "userId". This class never reads it back.
     */
    public static FollowHuiBaFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        FollowHuiBaFragment fragment = new FollowHuiBaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
