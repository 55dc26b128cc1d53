/*
 * Paged list of users ranked by popularity, built on BaseRefreshFragment. The base class asks the
 * fetcher for pages, shows them through UserWithPopularityAdapter, and sets up the RecyclerView,
 * which this class adds divider lines to.
 */
package com.bravilin.module.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.User;
import com.bravilin.module.settings.widgets.UserWithPopularityAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class PopluarUserRankingFragment extends BaseRefreshFragment<User> {

    @NonNull
    @Override
    protected PageFetcher<User> createDataFetcher() {

        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> listener) {
                UserApi service = ApiUtils.getService(PopluarUserRankingFragment.this.getContext(), UserApi.class);
                // Each page requests 21 users sorted by "popularity". The call is tied to this
                // fragment's lifecycle, and PageSubscriber reports the result for that page number
                // back to the paging listener.
                return ApiUtils.bindFragmentResult(PopluarUserRankingFragment.this, service.getUserListForRank(page, 21, "popularity")).subscribe(new PageSubscriber<>(PopluarUserRankingFragment.this.getContext(), page, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        return new UserWithPopularityAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView view) {
        super.initRecyclerView(view);
        // Adds the base setup first, then a divider between rows.
        view.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }
}
