/*
 * Keeps the state and current page for one grid and loads 10 items per page from ShanZhaiApi.
 * reload resets to page 1 and nextPage moves forward; the response's page number decides whether
 * the fragment replaces or appends its list. registerRxBus and removeRxBus bracket the lifecycle,
 * and onMessageEvent carries the EventBus subscription.
 */
package com.bravilin.module.shanzhai;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.SzResultData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;

import rx.Subscriber;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SZListViewModel extends BaseViewModel {

    /**
     * The 1-based page being requested; it is raised before the call and lowered again if the call
     * fails.
     */
    private int page = 1;
    public UIEventLiveData<List<SzResultData>> refreshData = new UIEventLiveData<>();
    public UIEventLiveData<List<SzResultData>> loadMoreData = new UIEventLiveData<>();
    public UIEventLiveData<Void> loadFailEvent = new UIEventLiveData<>();

    public SZListViewModel(@NonNull Application application) {
        super(application);
    }

    private int state;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        registerRxBus();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        removeRxBus();
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void nextPage() {
        page++;
        requestList();
    }

    public void reload() {
        page = 1;
        requestList();
    }

    public void requestList() {
        // The page number is read again when the response arrives, so a reload started while a
        // load-more is in flight changes where that response goes.
        App.getService(ShanZhaiApi.class).getIdentifyShopList(getState(), page, 10).compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<List<SzResultData>>>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getApplication());
                // Rolls back so the next load-more retries the same page: if page 3 fails, page
                // returns to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Sends null because the event carries no data; it only signals the failure.
                loadFailEvent.setValue(null);

            }


            @Override
            public void onNext(ServerResult<List<SzResultData>> serverResult) {
                // Page 1 replaces the list; any later page is appended.
                if (page == 1) {
                    refreshData.setValue(serverResult.getData());
                } else {
                    loadMoreData.setValue(serverResult.getData());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only event id 104 triggers a reload from page 1; every other event is ignored.
        if (event.eventId == 104) {
            reload();
        }
    }
}
