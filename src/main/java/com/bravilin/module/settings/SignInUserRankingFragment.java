/*
 * Shows a paged user ranking of type "signin", loading 21 users per page from UserApi and showing
 * them through UserWithSignInAdapter. BaseRefreshFragment calls createDataFetcher,
 * createPageAdapter and initRecyclerView to build the list.
 */
package com.bravilin.module.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.User;
import com.bravilin.module.settings.widgets.UserWithSignInAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class SignInUserRankingFragment extends BaseRefreshFragment<User> {

    @NonNull
    @Override
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int index, PageResultListener<User> listener) {
                // Requests the page at this index, tied to the fragment through
                // bindFragmentResult; PageSubscriber gives the users for that index to the paging
                // listener.
                UserApi service = ApiUtils.getService(SignInUserRankingFragment.this.getContext(), UserApi.class);
                return ApiUtils.bindFragmentResult(SignInUserRankingFragment.this, service.getUserListForRank(index, 21, "signin"))
                        .subscribe(new PageSubscriber<User>(SignInUserRankingFragment.this.getContext(), index, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        return new UserWithSignInAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView rv) {
        // The base setup comes first, and the divider is then added to the list it has already
        // configured.
        super.initRecyclerView(rv);

        rv.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }
}
