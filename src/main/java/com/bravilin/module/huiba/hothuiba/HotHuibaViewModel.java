/*
 * Fetches public topics for one huiba from TopicApi, page by page, into a HotTopicAdapter. page2
 * holds the page most recently requested: callers set it to 1 and call loadTopics for a fresh
 * list, and the load-more command raises it and loads again. Requests run on the io scheduler and
 * results are applied on the main thread, where page 1 replaces the adapter's data and later pages
 * are appended.
 */
package com.bravilin.module.huiba.hothuiba;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseListViewModel;
import com.bravilin.entries.TopicV2;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotHuibaViewModel extends BaseListViewModel<HotTopicAdapter> {

    public List<TopicV2> topics = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * A 1-based page index. It is lowered by one when a request fails, so the next load-more asks
     * for the same page again.
     */
    public int page2 = 1;
    /**
     * Stays -1 until the owning fragment copies its argument in.
     */
    public long huibaId = -1;
    public boolean isHot = false;
    public CommandHolder loadMoreCommand = new CommandHolder(() -> nextPage());

    public HotHuibaViewModel(@NonNull Application application) {
        super(application);
        adapter = new HotTopicAdapter(R.layout.item_huiba_topic_hot);
        layoutManager = new LinearLayoutManager(getApplication());
        // Stays false until the first response or error sets it to true.
        loadingState.set(false);
    }

    @Override
    public void loadData() {

    }

    private void nextPage() {
        page2++;
        loadTopics();
    }

    public void loadTopics() {

        App.getService(TopicApi.class).getPublicTopicList(huibaId, isHot, page2, 21).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<TopicV2>>>() {
                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        loadingState.set(true);
                        adapter.loadMoreFail();
                        // If load-more raised page2 from 2 to 3 and the request failed, page2
                        // returns to 2, and the next load-more requests page 3 again.
                        page2--;
                    }

                    @Override
                    public void onNext(ServerResult<List<TopicV2>> uniqueResult) {
                        if (uniqueResult.isOk()) {
                            // Page 1 replaces the rows; any later page appends to them.
                            if (page2 == 1) {
                                loadingState.set(true);
                                adapter.setNewData(uniqueResult.getData());
                            } else
                                adapter.addData(uniqueResult.getData());
                            adapter.loadMoreComplete();
                            // Fewer than 21 topics, the size requested, means there are no more
                            // pages, so load-more is turned off. A page of 21 keeps it on and a
                            // page of 20 ends it. getData must be non-null here.
                            if (uniqueResult.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }

                        } else {
                            // A response that is not ok gets the same rollback as an error, but no
                            // message is shown.
                            loadingState.set(true);
                            adapter.loadMoreFail();
                            page2--;
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void refresh() {

    }

    @Override
    public HotTopicAdapter createAdapter() {
        return null;
    }
}
