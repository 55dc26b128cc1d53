/*
 * Pages topics, 21 at a time, into a list of topic names. A non-empty keyword fetches search
 * results; otherwise it fetches trending topics. The host activity calls search() to set the
 * keyword and reload. Item events from the adapter go to that activity as a
 * TagsAdapter.TagListener.
 */
package com.bravilin.module.send;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Topic;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.module.send.widget.TopicNameAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class TopicSearchFragment extends BasePageFragment<Topic> {
    private String keyword;


    @Override
    @NonNull
    protected PageFetcher<Topic> createDataFetcher() {
        return new RxPageDataFetcher<Topic>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Topic> listener) {
                MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
                if (!TextUtils.isEmpty(keyword)) {
                    return ApiUtils.bindFragmentResult(TopicSearchFragment.this, mainApi.searchTopics(keyword, page, 21))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener)
                            );
                } else {
                    return ApiUtils.bindFragmentResult(TopicSearchFragment.this, mainApi.getTrendTopicList(page, 21))
                            .subscribe(new PageSubscriber<>(getContext(), page, listener));
                }
            }
        };
    }

    @Override
    protected PageDataAdapter<Topic, ?> createPageAdapter() {
        // The host activity must implement TagsAdapter.TagListener, or this cast throws
        // ClassCastException.
        return new TopicNameAdapter(getContext(), (TagsAdapter.TagListener) getActivity());
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // This method only stores the keyword; load() runs the fetcher above, which reads the
        // keyword when it builds each page request.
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
