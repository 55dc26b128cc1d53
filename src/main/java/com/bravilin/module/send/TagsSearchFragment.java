/*
 * Loads album tags matching the current keyword page by page and shows them with a TagsAdapter
 * that reports picks to the host TagsSearchActivity. searchKeyword stores the keyword and calls
 * load. The fetcher requests pages of getPageCount() items only while the keyword is non-empty.
 */
package com.bravilin.module.send;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Tag;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class TagsSearchFragment extends BasePageFragment<Tag> {

    private String keyword;


    @NonNull
    @Override
    protected PageFetcher<Tag> createDataFetcher() {
        return new RxPageDataFetcher<Tag>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Tag> pageResultListener) {
                // A null or empty keyword makes no request and returns null instead of a
                // subscription.
                if (!TextUtils.isEmpty(keyword)) {
                    return ApiUtils.bindFragmentResult(TagsSearchFragment.this,
                            ApiUtils.getService(TagsSearchFragment.this.getContext(), MainApi.class)
                                    .getAlbumTags(keyword, page,getPageCount()))
                            .subscribe(new PageSubscriber<Tag>(TagsSearchFragment.this.getContext(), page, pageResultListener));
                }
                return null;
            }
        };
    }

    @Override
    protected PageDataAdapter<Tag, ?> createPageAdapter() {
        // The host must be a TagsSearchActivity; in any other activity this cast throws
        // ClassCastException.
        return new TagsAdapter(getContext(),(TagsSearchActivity) getActivity());
    }

    public void searchKeyword(String tagName) {
        this.keyword = tagName;

        // The keyword is stored first so that the fetcher created by createDataFetcher reads it
        // when load() runs.
        load();
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        super.initRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    protected int getPageCount() {
        // Returned as the page count and sent with the request.
        return 21;
    }
}
