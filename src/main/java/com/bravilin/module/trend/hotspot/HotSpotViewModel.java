/*
 * Fetches hot discussion entries 21 per page and tells the view which list to update. page is
 * shared by reload, loadNextPage and the response callbacks: reload sets it to 1, loadNextPage
 * increments it before requesting, and onNext reads it to send the result to refreshEvent or
 * loadMoreEvent.
 */
package com.bravilin.module.trend.hotspot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.App;
import com.bravilin.entries.HotspotPublic;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.List;

import rx.Subscriber;

public class HotSpotViewModel extends BaseViewModel {

    /**
     * The page is 1-based, and the callbacks read its current value when the response arrives, not
     * the value the request was sent with.
     */
    public int page = 1;

    public ObservableBoolean loading = new ObservableBoolean();

    public UIEventLiveData<Throwable> errorEvent = new UIEventLiveData<>();

    public UIEventLiveData<List<HotspotPublic>> refreshEvent = new UIEventLiveData<>();

    public UIEventLiveData<List<HotspotPublic>> loadMoreEvent = new UIEventLiveData<>();

    public CommandHolder loadMoreCommand;

    public HotSpotViewModel(@NonNull Application application) {
        super(application);
        // Each firing of the bound load-more command advances to the next page and requests it.
        loadMoreCommand = new CommandHolder(() -> loadNextPage());
    }

    private void loadNextPage() {
        page++;
        requestHotspots();
    }

    private void requestHotspots() {

        App.getService(TopicApi.class).getHotspotList(page, 21).compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<HotspotPublic>>>() {
                    @Override
                    public void onCompleted() {
                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure undoes the increment from loadNextPage, so the next attempt
                        // asks for the same page again; after page 3 fails the counter returns to
                        // 2, and the next load-more requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        errorEvent.setValue(e);
                        loading.set(false);
                    }

                    @Override
                    public void onNext(ServerResult<List<HotspotPublic>> listServerResult) {
                        // Page 1 replaces the shown list and every later page is appended by the
                        // view.
                        if (page == 1) {
                            refreshEvent.setValue(listServerResult.getData());
                        } else {
                            loadMoreEvent.setValue(listServerResult.getData());
                        }
                    }
                });
    }

    public void reload() {
        page = 1;
        requestHotspots();
    }
}
