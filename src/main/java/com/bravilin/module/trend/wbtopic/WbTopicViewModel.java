/*
 * Loads paged topic lists from DiscussApi and publishes them to the fragment. refresh restarts at
 * page 1 and loadNextPage moves ahead one page; both go through requestData, which sends type,
 * page and a page size of 10. Page 1 results go to listData and later pages to moreData, errors go
 * to errorData, and loaded turns true once a request ends either way.
 */
package com.bravilin.module.trend.wbtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.WbTopicData;
import com.bravilin.services.DiscussApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class WbTopicViewModel extends BaseViewModel {
    /**
     * Set by the fragment before the first refresh; it stays 0 when unset.
     */
    public int type = 0;
    public int page = 1;
    /**
     * Shared across requests, and each call overwrites the same three keys.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public ObservableBoolean loaded = new ObservableBoolean();
    public UIEventLiveData<List<WbTopicData>> listData = new UIEventLiveData<>();
    public UIEventLiveData<List<WbTopicData>> moreData = new UIEventLiveData<>();
    public UIEventLiveData<Throwable> errorData = new UIEventLiveData<>();


    /**
     * Bound into the list layout so the view can trigger loading the next page.
     */
    public CommandHolder loadMoreCommand = new CommandHolder(() -> loadNextPage());


    public WbTopicViewModel(@NonNull Application application) {
        super(application);
    }


    private void loadNextPage() {
        // The page number goes up before the request, so from page 1 the next call asks for page
        // 2.
        page++;
        requestData();
    }

    private void requestData() {
        params.put("type", type);
        params.put("page", page);
        params.put("count", 10);
        DiscussApi api = App.getService(DiscussApi.class);
        api.getDiscussList(params)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<WbTopicData>>>() {
                    @Override
                    public void onCompleted() {
                        loaded.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(e);
                        loaded.set(true);
                    }

                    @Override
                    public void onNext(ServerResult<List<WbTopicData>> result) {
                        // Routing reads page when the result arrives: after refresh, page 1 goes
                        // to listData, and after loadNextPage, page 2 goes to moreData.
                        if (page == 1) {
                            listData.setValue(result.getData());
                        } else {
                            moreData.setValue(result.getData());
                        }
                    }
                });
    }

    public void refresh() {
        page = 1;
        requestData();
    }

}
