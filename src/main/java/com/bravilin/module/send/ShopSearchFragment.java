/*
 * Loads shop search results page by page for the current keyword and lists them with a
 * ShopNameAdapter that reports picks to the host activity. searchKeyword stores the keyword, calls
 * onPageReset and then load. The fetcher then requests pages of 21 results, but only while the
 * keyword is non-empty.
 */
package com.bravilin.module.send;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.User;
import com.bravilin.module.send.widget.ShopNameAdapter;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class ShopSearchFragment extends BasePageFragment<User> {

    private String keyword;


    @NonNull
    @Override
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> pageResultListener) {
                // For a null or empty keyword no request is made, and null is returned instead of
                // a subscription.
                if (!TextUtils.isEmpty(keyword)) {
                    return ApiUtils.bindFragmentResult(ShopSearchFragment.this,
                            ApiUtils.getService(ShopSearchFragment.this.getContext(), SearchAndSystemService.class)
                                    .searchShopsByKey(keyword, page, ShopSearchFragment.this.getPageCount()))
                            .subscribe(new PageSubscriber<User>(ShopSearchFragment.this.getContext(), page, pageResultListener) {
                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
                return null;
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        // The host activity must implement TagsAdapter.TagListener, or this cast throws
        // ClassCastException.
        PageDataAdapter<User, ?> adapter = new ShopNameAdapter(getContext(), (TagsAdapter.TagListener) getActivity());
        adapter.LOAD_APPEND = false;
        return adapter;
    }

    public void searchKeyword(String tagName) {
        this.keyword = tagName;
        // onPageReset runs before load() on every keyword change, including a change to null.
        onPageReset();
        load();
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        super.initRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    protected int getPageCount() {
        // Used both as the page size and as the count sent with each search request.
        return 21;
    }
}
