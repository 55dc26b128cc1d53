/*
 * Runs paged topic searches against DiscussApi and publishes the results for the search screen.
 * refresh resets page to 1 and searches; loadMoreCommand advances page unless a first-page load is
 * running. search cancels the prior subscription and tags each request with an increasing id, and
 * responses whose id is no longer the latest are dropped. Page 1 results go to refreshData and
 * later pages to loadMoreData. Failures go to completeEvent, with the page rolled back.
 */
package com.bravilin.module.send.wbtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bravilin.App;
import com.bravilin.entries.WbTopicData;
import com.bravilin.services.DiscussApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseDataViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class WbTopicSearchViewModel extends BaseDataViewModel<WbTopicData> {


    /**
     * Raised by every search and by onCleared; a response is applied only if the id it captured
     * still equals this value.
     */
    private int latestRequestId;
    private Subscription subscription;


    public ObservableField<String> keyword = new ObservableField<>();


    public UIEventLiveData<WbTopicData> topicSelected = new UIEventLiveData<>();


    public WbTopicSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Skips while a first-page load is running, since only page 1 sets loading. The page number is
     * advanced before search reads it.
     */
    public CommandHolder loadMoreCommand = new CommandHolder(new Action() {
        @Override
        public void call() {

            if (loading.get()) {
                return;
            }
            page++;
            search();

        }
    });


    public void search() {
        int curPage = page;
        int requestId = ++latestRequestId;

        String kw = keyword.get() == null ? "" : keyword.get().trim();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("title", kw);
        params.put("type", 4);
        params.put("page", curPage);
        params.put("count", 10);

        // A new first page clears the list and raises loading first, which keeps the activity from
        // showing its placeholder for that empty list.
        if (curPage == 1) {
            loading.set(true);
            refreshData.setValue(Collections.emptyList());
        }

        subscription = App.getService(DiscussApi.class)
                .getDiscussList(params)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<WbTopicData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ignore results of superseded requests
                        if (requestId != latestRequestId) {
                            return;
                        }


                        loading.set(false);

                        // Rolls the page back so the next load-more asks for the same page again;
                        // for example, a failed page 3 leaves page at 2.
                        if (curPage > 1) {
                            page = curPage - 1;
                        }

                        completeEvent.setValue(null);

                    }

                    @Override
                    public void onNext(ServerResult<List<WbTopicData>> listServerResult) {

                        if (requestId != latestRequestId) {
                            return;
                        }


                        loading.set(false);

                        List<WbTopicData> data = listServerResult.getData();


                        // A null payload is handled as an empty page, which for later pages ends
                        // load-more in the activity.
                        if (data == null) {
                            data = Collections.emptyList();
                        }


                        if (curPage == 1) {
                            refreshData.setValue(data);
                        } else {
                            loadMoreData.setValue(data);
                        }

                    }

                });
    }


    public final ObservableBoolean loading = new ObservableBoolean(false);


    public void refresh() {

        page = 1;
        search();
    }


    @Override
    protected void onCleared() {
        // Advancing the id makes any callback still on its way ignore itself.
        latestRequestId++;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onCleared();
    }
}
