/*
 * Shows a paged list of trending topics, with dividers, fetched through MainApi.getTrendTopicList
 * and drawn by TopicAdapter. Each page is requested through ApiUtils with this fragment, and its
 * result is passed to the paging listener by a PageSubscriber.
 */
package com.bravilin.module.topic;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Topic;
import com.bravilin.module.topic.widget.TopicAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import rx.Subscription;

public class TopicFragment extends BasePageFragment<Topic> {

    @NonNull
    @Override
    protected PageFetcher<Topic> createDataFetcher() {
        return new RxPageDataFetcher<Topic>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Topic> pageResultListener) {
                MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
                // Every request asks for 21 topics, the same value getPageCount returns. No id is
                // needed, so each page call sends a request.
                return ApiUtils.bindFragmentResult(TopicFragment.this, mainApi.getTrendTopicList(page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, pageResultListener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Topic, ?> createPageAdapter() {
        return new TopicAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // A divider decoration is added on top of whatever setup the base class installs.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    protected int getPageCount() {
        return 21;
    }
}
