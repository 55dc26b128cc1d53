/*
 * Pages users, 21 at a time, into a UserSearchAdapter for UserSearchActivity. A non-empty keyword
 * calls the user search; otherwise it loads the list tied to the signed-in account's id. search()
 * stores the keyword and calls load(), and the fetcher reads the keyword again for each page.
 */
package com.bravilin.module.send;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.module.send.widget.UserSearchAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class UserSearchFragment extends BasePageFragment<User> {
    private String keyword;


    @Override
    @NonNull
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> listener) {
                if (!TextUtils.isEmpty(keyword)) {
                    UserApi userApi = ApiUtils.getService(getContext(), UserApi.class);
                    return ApiUtils.bindFragmentResult(UserSearchFragment.this, userApi.searchUserList(keyword, page, 21))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener)
                            );
                } else {
                    UserApi userApi = ApiUtils.getService(getContext(), UserApi.class);
                    UserToken token = App.getInstance().getAccountComponent().getData().getValue();
                    // With no signed-in account there is no id to query, so no request is made and
                    // a null subscription is returned to the fetcher.
                    if (token == null) return null;
                    return ApiUtils.bindFragmentResult(UserSearchFragment.this, userApi.getUserListForAttention(token.getId(), page, 21))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener));
                }
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        // The host activity must implement TagsAdapter.TagListener, or this cast throws
        // ClassCastException.
        return new UserSearchAdapter(getContext(), (TagsAdapter.TagListener) getActivity());
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // UserSearchActivity.preview calls this on each text change. It passes null when there is
        // no new word, which selects the account list.
        load();
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected int getPageCount() {
        return 21;
    }
}
