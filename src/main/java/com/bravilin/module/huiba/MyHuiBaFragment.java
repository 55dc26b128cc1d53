/*
 * Lists the huibas followed by the signed-in account, requesting 21 per page through
 * HuibaApi.getFollowedHuibas and showing them with HuibaNormalMoreAdapter. The fetcher adds a
 * placeholder entry whose ID is -1 in two cases: at the end of any page with fewer than 21 rows,
 * and on its own when the server fails with status 10001. A local broadcast receiver is registered
 * in onViewCreated and unregistered in onDestroyView. It removes a deleted entry through the
 * adapter field that createPageAdapter fills.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.App;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.UserToken;
import com.bravilin.module.huiba.widget.HuibaNormalMoreAdapter;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MyHuiBaFragment extends BaseRefreshFragment<TopHuiba> {

    /**
     * The delete receiver edits the list through this field. It stays null until createPageAdapter
     * runs, and removeHuiba checks for that.
     */
    private HuibaNormalMoreAdapter adapter;

    @NonNull
    @Override
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> listener) {
                // The token comes from the app-wide account component. When it holds no token
                // there is no account to look up, so null is returned and no request is made.
                UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
                if (userToken == null)
                    return null;
                HuibaApi service = ApiUtils.getService(getContext(), HuibaApi.class);
                return ApiUtils.
                        bindFragmentResult(MyHuiBaFragment.this,
                                service.getFollowedHuibas(userToken.getId(), page, 21)).subscribe(
                        new PageSubscriber<TopHuiba>(
                                getContext(), page, listener
                        ) {
                            @Override
                            public void onError(Throwable e) {
                                // Only a server error with status 10001 becomes a normal page
                                // holding a single placeholder. Any other server status, and any
                                // other exception type, falls through to PageSubscriber's own
                                // error handling.
                                if (e instanceof ServerResult.ServerErrorException) {
                                    ServerResult result = ((ServerResult.ServerErrorException) e).result;
                                    if (result.getStatus() == 10001) {
                                        TopHuiba topHuiba = new TopHuiba();
                                        topHuiba.setID(-1);
                                        List<TopHuiba> rows = new ArrayList<>();
                                        rows.add(topHuiba);//ID 为 -1 的占位项
                                        // The placeholder is reported to the listener as a
                                        // successfully loaded page rather than as an error.
                                        listener.onPageLoaded(page, rows);
                                        return;
                                    }
                                }
                                super.onError(e);
                            }

                            @Override
                            public void onNext(List<TopHuiba> result) {
                                // A page of 7 rows becomes 8, with the placeholder last, and an
                                // empty page becomes a lone placeholder. A full page of 21 passes
                                // through unchanged. The list is changed in place, so it must
                                // accept add.
                                if (result != null && result.size() < 21) {
                                    TopHuiba topHuiba = new TopHuiba();
                                    topHuiba.setID(-1);
                                    result.add(topHuiba);
                                }
                                super.onNext(result);
                            }
                        }
                );
            }
        };
    }

    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        adapter = new HuibaNormalMoreAdapter(getContext());
        return adapter;
    }

    @Override
    public void load() {
        super.load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the base onRefresh as soon as the view exists, so loading starts without user
        // action and before the receiver is registered.
        onRefresh();
        // The filter covers both the refresh and delete actions, but the receiver's switch only
        // acts on the delete action.
        IntentFilter filter = new IntentFilter("action_refresh_huiba");
        filter.addAction("action_delete_huiba");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, filter);
    }

    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case "action_delete_huiba":
                    // A missing extra gives -1. The id is resolved to a cached TopHuiba instance,
                    // and removeHuiba does nothing if the cache yields null.
                    long huibaId = intent.getLongExtra("huiba_id", -1);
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

    @Override
    public void onDestroyView() {
        // Unregistering here, before the base teardown, mirrors the registration in onViewCreated
        // and stops the receiver from reaching the adapter once the view is gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }
}
