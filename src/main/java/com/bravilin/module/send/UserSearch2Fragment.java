/*
 * Pages users, 21 at a time, into a UserSearchAdapter. A non-empty keyword searches by nickname;
 * otherwise it lists users tied to the signed-in account's id. search() clears the paging state
 * before loading, so each new keyword starts from the first page instead of continuing the
 * previous results.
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
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class UserSearch2Fragment extends BasePageFragment<User> {
    private String keyword;


    @Override
    @NonNull
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> listener) {
                if (!TextUtils.isEmpty(keyword)) {
                    SearchAndSystemService searchAndSystemService = ApiUtils.getService(getContext(), SearchAndSystemService.class);
                    return ApiUtils.bindFragmentResult(UserSearch2Fragment.this, searchAndSystemService.searchUsersByNickname(keyword, page, getPageCount()))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener)
                            );
                } else {
                    UserApi userApi = ApiUtils.getService(getContext(), UserApi.class);
                    // The empty-keyword branch reads the current account token from App's account
                    // component and sends its id with each page request.
                    UserToken token = App.getInstance().getAccountComponent().getData().getValue();
                    return ApiUtils.bindFragmentResult(UserSearch2Fragment.this, userApi.getUserListForAttention(token.getId(), page, getPageCount()))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener));
                }
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        // The host activity must implement TagsAdapter.TagListener, or this cast throws
        // ClassCastException; UserSearch2Activity does.
        UserSearchAdapter adapter = new UserSearchAdapter(getContext(), (TagsAdapter.TagListener) getActivity());
        adapter.LOAD_APPEND = false;
        return adapter;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Paging is reset first, so the next load starts over for the new keyword. The activity
        // calls this on every input change, including the empty string after updateViews() clears
        // the box.
        onPageReset();
        load();
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected int getPageCount() {
        // Also used as the page size of both requests.
        return 21;
    }
}
