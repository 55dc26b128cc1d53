/*
 * Loads the user's identification lists page by page and loads a summary of their identifications.
 * type picks the endpoint, 0 for published and 1 for joined. page is moved by refresh, which sets
 * it to 1, and by loadNextPage, which adds one. Each reply is sent out as a one-shot UI event, and
 * the current page decides whether it goes to the first-page event or the next-page event for that
 * type. Failures send errorEvent and roll back a page advance. loadInfo fills infoData separately.
 */
package com.bravilin.module.user.identification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bravilin.App;
import com.bravilin.entries.IdentificationInfoData;
import com.bravilin.entries.IdentificationJoinData;
import com.bravilin.entries.IdentificationPublishData;
import com.bravilin.services.IdentificationApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class MyIdentificationViewModel extends BaseViewModel {
    public int type = 0;//0 我发布的 1 我鉴定的
    public int page = 1;
    /**
     * A single map reused for every list request. page and count are overwritten before each call,
     * so earlier values never carry over.
     */
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * The Subscribers in this class only set this to true, on completion or on error.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    public UIEventLiveData<List<IdentificationPublishData>> publishFirstPage = new UIEventLiveData<>();
    public UIEventLiveData<List<IdentificationPublishData>> publishNextPage = new UIEventLiveData<>();
    public UIEventLiveData<List<IdentificationJoinData>> joinFirstPage = new UIEventLiveData<>();
    public UIEventLiveData<List<IdentificationJoinData>> joinNextPage = new UIEventLiveData<>();
    public UIEventLiveData<Throwable> errorEvent = new UIEventLiveData<>();
    public ObservableField<IdentificationInfoData> infoData = new ObservableField<IdentificationInfoData>();

    public MyIdentificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Handed to the fragments' layouts as the load-more command, so each trigger runs
     * loadNextPage.
     */
    public CommandHolder pager = new CommandHolder(this::loadNextPage);

    private void loadNextPage() {
        // page is advanced before the request. onError steps it back.
        page++;
        requestList();
    }


    private void requestList() {
        params.put("page", page);
        // Page size of 10. The fragments still treat only an empty page as the end of the list.
        params.put("count", 10);
        if (type == 0) {
            //获取我发布的鉴定
            App.getService(IdentificationApi.class).getPublishedIdentifications(params)
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<List<IdentificationPublishData>>>() {
                        @Override
                        public void onCompleted() {
                            loading.set(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Undoes the increment made by loadNextPage, so a retry asks for the
                            // same page. For example, page 3 fails, page goes back to 2, and the
                            // next load-more asks for 3 again. A failed refresh stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            errorEvent.setValue(throwable);
                            loading.set(true);
                        }

                        @Override
                        public void onNext(ServerResult<List<IdentificationPublishData>> result) {

                            // page is read when the reply arrives. Page 1 replaces the list
                            // through the first-page event, and any higher page appends.
                            if (page == 1) {
                                publishFirstPage.setValue(result.getData());
                            } else {
                                publishNextPage.setValue(result.getData());
                            }
                        }
                    });
        } else {
            //获取我鉴定的鉴定
            App.getService(IdentificationApi.class).getJoinedIdentifications(params)
                    .compose(RxUtils.transformDataWithIO())
                    .subscribe(new Subscriber<ServerResult<List<IdentificationJoinData>>>() {
                        @Override
                        public void onCompleted() {
                            loading.set(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Same rollback as the published branch. A next-page failure returns
                            // page to the last page that loaded.
                            if (page > 1) {
                                page--;
                            }
                            errorEvent.setValue(throwable);
                            loading.set(true);
                        }

                        @Override
                        public void onNext(ServerResult<List<IdentificationJoinData>> result) {
                            if (page == 1) {
                                joinFirstPage.setValue(result.getData());
                            } else {
                                joinNextPage.setValue(result.getData());
                            }
                        }
                    });
        }

    }

    public void loadInfo() {
        // Sets an empty object first, so bound views see a non-null value while the request runs.
        // If the request fails or returns null data, this empty object stays in place.
        infoData.set(new IdentificationInfoData());
        App.getService(IdentificationApi.class).getIdentificationStatic()
                .compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<IdentificationInfoData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(ServerResult<IdentificationInfoData> result) {
                // A null payload is ignored, which keeps the placeholder from above.
                if (result.getData() == null) {
                    return;
                }
                infoData.set(result.getData());
            }
        });

    }

    public void refresh() {
        // Resetting to 1 makes the reply go to the first-page event, which replaces the list
        // rather than appending.
        page = 1;
        requestList();
    }
}
