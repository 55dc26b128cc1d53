/*
 * Loads a paged list of SzResultData for one state, and the rank user list, through ShanZhaiApi.
 * refresh resets to page 1 and loadMore advances the page; both call loadData. Its result goes to
 * newData for page 1 or to moreData for later pages, and failures go to loadError. The page
 * counter and hasData persist across calls, and a MessageEvent with id 104 triggers a refresh.
 */
package com.bravilin.module.shanzhai.szlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.SzResultData;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;

import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SZListViewModel extends BaseViewModel {

    /**
     * Page number of the current request, starting at 1; only refresh resets it.
     */
    private int page = 1;

    /**
     * True only while the first page loads and nothing has been shown yet, so later refreshes and
     * load-more keep the existing content without this indicator.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public UIEventLiveData<List<SzResultData>> newData = new UIEventLiveData<>();

    public UIEventLiveData<List<SzResultData>> moreData = new UIEventLiveData<>();

    public UIEventLiveData<Void> loadError = new UIEventLiveData<>();

    private int state;

    public ObservableList<User> users = new ObservableArrayList<>();

    public SZListViewModel(@NonNull Application application) {
        super(application);
    }

    public int getState() {
        return state;
    }

    /**
     * Set from each page-1 result: true when that page had at least one item.
     */
    private boolean hasData;

    public void loadMore() {
        // Advanced before the request; onError steps it back if the page fails.
        page++;
        loadData();
    }

    public void loadData() {
        loading.set(page == 1 && !hasData);
        App.getService(ShanZhaiApi.class)
                .getIdentifyShopList(getState(), page, 10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<SzResultData>>>() {
                    @Override
                    public void onCompleted() {
                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        ErrorHandler.handlerMessage(e, getApplication());
                        // Undoing the increment lets a retried load-more ask for the same page
                        // again. For example, a failed page 3 leaves page at 2, and the next
                        // loadMore requests 3.
                        if (page > 1) {
                            page--;
                        }
                        loadError.setValue(null);
                    }

                    @Override
                    public void onNext(ServerResult<List<SzResultData>> listServerResult) {
                        loading.set(false);
                        if (page == 1) {
                            // A null or empty first page sets hasData false, so the next
                            // first-page load shows the loading indicator again.
                            hasData = listServerResult.getData() != null && !listServerResult.getData().isEmpty();
                            newData.setValue(listServerResult.getData());
                        } else {
                            // Later pages are handed on as they are, including null or empty ones,
                            // which SZChildFragment treats as the end of the list.
                            moreData.setValue(listServerResult.getData());
                        }

                    }
                });
    }

    public void loadUsers() {
        App.getService(ShanZhaiApi.class).getUserRankFaceList().compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<List<User>> listServerResult) {
                        // Failures and non-ok results leave users unchanged. users is never
                        // cleared, so each successful call appends to it.
                        if (listServerResult.isOk()) {
                            users.addAll(listServerResult.getData());
                        }
                    }
                });
    }

    public void refresh() {
        page = 1;
        loadData();
    }

    public void setState(int state) {
        this.state = state;
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only event id 104 causes a reload from page 1; other events are ignored.
        if (messageEvent.eventId == 104) {
            refresh();
        }
    }
}
