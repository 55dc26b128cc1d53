/*
 * Shows a refreshable, paged list of hot topics. The base refresh fragment asks for an adapter and
 * a page fetcher. Each fetch calls the topic API for one page of 21 and passes the result to the
 * paging callback through PageSubscriber, and initData starts the first load.
 */
package com.bravilin.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Topic;
import com.bravilin.module.topic.widget.TopicReplyAdapter;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

@Deprecated
public class HomeTopicPageFragment extends BaseRefreshFragment<Topic> {

    /**
     * Created in createPageAdapter and read by the fetcher, so the adapter must exist before any
     * page is requested.
     */
    private TopicReplyAdapter topicAdapter;



    @NonNull
    @Override
    protected PageFetcher<Topic> createDataFetcher() {
        return new RxPageDataFetcher<Topic>() {

            @Override
            protected Subscription createSubscription(int page, PageResultListener<Topic> callback) {
                // A request for page 1 means a fresh load, so the old rows are cleared before the
                // new first page arrives and nothing is duplicated.
                if (page == 1) {
                    topicAdapter.getDataList().clear();
                }
                TopicApi service = ApiUtils.getService(getContext(), TopicApi.class);
                // Requests 21 topics per page, with the result bound to this fragment through
                // ApiUtils before subscribing.
                return ApiUtils
                        .bindFragmentResult(HomeTopicPageFragment.this, service.getHotTopicList(page, 21))
                        .subscribe(new PageSubscriber<Topic>(getContext(), page, callback) {
                            @Override
                            public void onNext(List<Topic> data) {
                                super.onNext(data);
                            }
                        });
            }
        };
    }


    @Override
    protected PageDataAdapter<Topic, ?> createPageAdapter() {
        topicAdapter = new TopicReplyAdapter(getContext());
        return topicAdapter;
    }


    @Override
    protected void initData() {
        load();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
