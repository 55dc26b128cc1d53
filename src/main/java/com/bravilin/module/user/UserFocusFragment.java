/*
 * Supplies a paged list of users for the user whose page hosts it, using the attention request of
 * UserApi. Apart from that request and the true flag given to UserWithFollowAdapter, it matches
 * the fans fragment. Each page number becomes one request whose results reach the listener through
 * a PageSubscriber. initData is called from onStart, so loading starts again on each start.
 */
package com.bravilin.module.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.User;
import com.bravilin.module.user.widget.UserWithFollowAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class UserFocusFragment extends BasePageFragment<User> {
    @NonNull
    @Override
    protected PageFetcher<User> createDataFetcher() {
        // The host's user id is read again for every page, so the fragment must still be attached
        // to a BaseUserActivity when later pages are requested.
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> listener) {
                // The host page knows the user: the "id" of its link, or the current user when
                // it was opened without one.
                long id = ((BaseUserActivity) UserFocusFragment.this.getActivity()).getPageUserId();
                UserApi service = ApiUtils.getService(UserFocusFragment.this.getContext(), UserApi.class);
                return ApiUtils.bindFragmentResult(UserFocusFragment.this, service.getUserListForAttention(id, page, 21)).subscribe(new PageSubscriber<>(UserFocusFragment.this.getContext(), page, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        // This is the same adapter as the fans list, but built with the extra true argument.
        return new UserWithFollowAdapter(getContext(), true);
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to this screen calls initData again.
        initData();
    }

    @Override
    protected int getPageCount() {
        // This must stay equal to the 21 sent with each request above.
        return 21;
    }
}
