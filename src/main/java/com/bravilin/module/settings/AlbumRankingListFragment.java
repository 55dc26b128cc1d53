/*
 * A refreshable, paged list of users for the "album" ranking, shown with UserWithAlbumAdapter and
 * separated by divider lines. BaseRefreshFragment drives it: for each page it asks the fetcher
 * built here. That fetcher requests the page from UserApi and passes the results to the page
 * listener through a PageSubscriber.
 */
package com.bravilin.module.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.User;
import com.bravilin.module.settings.widgets.UserWithAlbumAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class AlbumRankingListFragment extends BaseRefreshFragment<User> {

    @Override
    @NonNull
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> pageResultListener) {
                UserApi userApi = ApiUtils.getService(AlbumRankingListFragment.this.getContext(), UserApi.class);
                // The request passes the page number, a fixed 21 and the "album" key.
                // bindFragmentResult ties it to this fragment, and PageSubscriber reports the page
                // to pageResultListener.
                return ApiUtils.bindFragmentResult(AlbumRankingListFragment.this,userApi.getUserListForRank(page, 21,"album")).subscribe(new PageSubscriber<User>(AlbumRankingListFragment.this.getContext(), page, pageResultListener));
            }

        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        return new UserWithAlbumAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // The divider is added only after the base class has set up the list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

}
