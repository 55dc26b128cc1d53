/*
 * Drives a searchable, paged huiba list for changing a post's huiba. loadHuibas queries by
 * topicType and the search text, page holds the page to fetch, and loadMoreCommand advances it.
 * When the first page comes back empty, the typed text is shown as a single entry with ID -1 so it
 * can still be chosen. saveSelection sends the search text, or an empty list if there is none, as
 * the post's huibas, using tag as the post id.
 */
package com.bravilin.module.send.huiba;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class HuibaSelectViewModelV3 extends BaseViewModel {
    public ObservableField<String> searchText = new ObservableField<>();
    public ArrayList<TopHuiba> huibaList = new ArrayList<>();
    public int sortMode;
    /**
     * The adapter is built on huibaList, so the empty-result branch of loadHuibas refills this
     * list before handing it back.
     */
    public HuibaAdapterV3 adapter = new HuibaAdapterV3(huibaList);
    /**
     * Page numbers start at 1; only page 1 replaces the adapter data and raises the loading flag,
     * while later pages are appended.
     */
    public int page = 1;
    public int offset = 0;
    public String topicType;
    public String tag = "";

    public HuibaSelectViewModelV3(@NonNull Application application) {
        super(application);

        loadMoreCommand = new CommandHolder(this::onLoadMore);
    }

    public CommandHolder loadMoreCommand;

    private void onLoadMore() {
        // The page is advanced before the request, so the fetch uses the new number.
        page++;
        loadHuibas();
    }

    /**
     * Set only while the first page is loading, and cleared on any result or error.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * The selection is the search text alone; when it is empty, an empty list is sent.
     */
    public void saveSelection() {
        ArrayList<String> selectedNames = new ArrayList<>();
        if (!TextUtils.isEmpty(searchText.get())) {
            selectedNames.add(searchText.get());
        }

        uiState.postValue(new UiState(0));

        App.getService(SearchAndSystemService.class)
                .updateHuibaObjects(selectedNames, tag + "", topicType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {

                    @Override
                    public void onNext(ServerResult<Boolean> noteResult) {
                        if (noteResult.isOk()) {
                            // Success posts MessageEvent 105 on the EventBus before raising the
                            // finish state.
                            EventBus.getDefault().post(new MessageEvent(105));

                            finishState.postValue(null);
                            ToastUtils.showLong("修改成功");
                        } else {
                            ToastUtils.showLong(noteResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        uiState.postValue(new UiState(1));
                    }

                    @Override
                    public void onCompleted() {
                        uiState.postValue(new UiState(1));
                    }
                });

    }

    public void loadHuibas() {
        if (page == 1) {
            loading.set(true);
        }

        App.getService(MainApi.class)
                .getHuiTagListByType(page, 30, topicType, searchText.get())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<TopHuiba>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A failed request marks load-more as failed and clears the loading flag
                        // so the list stops waiting.
                        adapter.loadMoreFail();
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<TopHuiba>> listServerResult) {
                        loading.set(false);
                        if (page == 1) {
                            adapter.setNewData(listServerResult.getData());
                        } else {
                            adapter.addData(listServerResult.getData());
                        }
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd(true);
                        if (listServerResult.getData().size() == 0) {
                            if (page > 1) {
                                adapter.loadMoreEnd(true);
                            } else {
                                // 第一页没有结果时，用搜索文字作为一条新汇吧
                                TopHuiba topHuiba = new TopHuiba();
                                topHuiba.setID((long) -1);
                                topHuiba.setName(searchText.get());
                                // huibaList is cleared and refilled rather than replaced, so the
                                // adapter is given the same list object it was built with.
                                huibaList.clear();
                                huibaList.add(topHuiba);
                                adapter.setNewData(huibaList);
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }
}
