/*
 * Loads the current user's coin logs page by page from UserApi. Each result goes to one of two
 * event streams: firstPageData while page is 1, nextPageData otherwise. loadMoreCommand advances
 * page and then loads. A failure posts an empty list and, for later pages, moves page back one
 * step.
 */
package com.bravilin.module.user.coin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.entries.CoinData;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CoinViewModel extends BaseViewModel {
    public UIEventLiveData<List<CoinData>> firstPageData = new UIEventLiveData<>();
    public UIEventLiveData<List<CoinData>> nextPageData = new UIEventLiveData<>();
    /**
     * The page is incremented before loadData runs, so the request and its result routing both see
     * the new page number.
     */
    public CommandHolder loadMoreCommand = new CommandHolder(this::loadNextPage);
    /**
     * Pages are 1-based. The counter stays advanced only when a later page loads successfully.
     */
    private int page = 1;

    public CoinViewModel(@NonNull Application application) {
        super(application);
    }


    private void loadNextPage() {
        page++;
        loadData();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    public void loadData() {
        // Each request asks for 21 rows of the current page for the current user's nickname.
        int number = 21;
        App.getService(UserApi.class).getHanbiLogs(App.getInstance().getUser().getNickName(), 5, page,
                number)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<CoinData>>>() {
                    @Override
                    public void onNext(ServerResult<List<CoinData>> coinDataList) {
                        // Responses that are not ok end the load with an empty page.
                        if (!coinDataList.isOk()) {
                            onLoadFailed();
                            return;
                        }
                        // page is read when the response arrives, not when the request was made.
                        if (page == 1) {
                            firstPageData.setValue(coinDataList.getData());
                        } else {
                            nextPageData.setValue(coinDataList.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * A failed page 1 posts an empty first page, so the activity shows the header over an empty
     * list. A failed later page steps page back: if page 3 fails, page returns to 2, and the next
     * load-more asks for 3 again. The empty list also ends load-more in the activity.
     */
    private void onLoadFailed() {
        if (page == 1) {
            firstPageData.setValue(new ArrayList<>());
        } else {
            page--;
            nextPageData.setValue(new ArrayList<>());
        }
    }
}
