/*
 * Loads the huiba tag list from MainApi into a HuiBaAdapter, 21 tags per page. refresh sets page
 * to 1 and reuses loadMore. A first page replaces the adapter data and sets loadingState, and
 * later pages are appended. createAdapter builds the adapter on first use and returns that same
 * instance afterwards.
 */
package com.bravilin.module.huiba.widget;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseListViewModel;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import rx.Subscriber;

public class HuiBaViewModel extends BaseListViewModel<HuiBaAdapter> {

    public HuiBaViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        page = 1;
        loadMore();
    }

    @Override
    public void loadMore() {
        // Requests the current page without advancing it; only onError changes page, stepping it
        // back by one.
        App.getService(MainApi.class).getHuiTagList(page, 21, null)
                .compose(RxUtils.<List<TopHuiba>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<TopHuiba>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadingState is set to true on a failure, as it is after a successful
                        // first page.
                        loadingState.set(true);
                        adapter.loadMoreFail();
                        // For example, a failed page 3 leaves page at 2.
                        page--;
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<TopHuiba>> topHuibas) {
                        if (page == 1) {
                            adapter.setNewData(topHuibas.getData());
                            loadingState.set(true);
                        } else {
                            adapter.addData(topHuibas.getData());
                        }
                        adapter.loadMoreComplete();
                        // Only an empty page ends load-more; a page of 5 out of 21 leaves it open.
                        if (topHuibas.getData().size() == 0) adapter.loadMoreEnd();
                    }
                });
    }

    @Override
    public void loadData() {

    }

    @Override
    public HuiBaAdapter createAdapter() {

        // Built once; every later call returns the same adapter.
        if (adapter == null) {
            
            adapter = new HuiBaAdapter(R.layout.item_list_huiba_v3);

        }
        return adapter;
    }

}
