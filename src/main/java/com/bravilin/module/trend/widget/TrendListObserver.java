/*
 * A Subscriber that feeds one page of trend results into a BaseQuickAdapter and drives its
 * load-more state. It adds itself to the caller's SubscriptionList when it starts. On page 1 it
 * replaces the adapter data, and on later pages it appends. On failure it steps its page back and
 * reports the error.
 */
package com.bravilin.module.trend.widget;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import java.util.List;

import rx.Subscriber;
import rx.internal.util.SubscriptionList;

/**
 * 动态列观察类
 */
public class TrendListObserver extends Subscriber<ServerResult<List<Trend>>> {

    public UIEventLiveData<UiState> uiState;
    public BaseQuickAdapter adapter;
    public ObservableBoolean loaded;
    public int page;
    public SubscriptionList subscription;

    public TrendListObserver(BaseQuickAdapter adapter,
                             int page,
                             UIEventLiveData<UiState> uiState,
                             ObservableBoolean loaded, SubscriptionList subscription) {
        this.adapter = adapter;
        this.page = page;
        this.subscription = subscription;
        this.uiState = uiState;
        this.loaded = loaded;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adding itself at start lets the owner unsubscribe all pending page requests together.
        subscription.add(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // page is this observer's own copy, so stepping it back leaves the caller's counter
        // unchanged. Example: a failed page 2 becomes 1, and UiState(1) is then posted as it would
        // be for a first page.
        if (page > 1) page--;
        adapter.loadMoreFail();
        ErrorHandler.handlerMessage(e, ActivityUtils.getTopActivity());
        if (page == 1) {
            uiState.postValue(new UiState(1));
        }
    }

    @Override
    public void onNext(ServerResult<List<Trend>> result) {
        if (page == 1) {
            adapter.setNewData(result.getData());
            uiState.postValue(new UiState(1));
        } else {
            adapter.addData(result.getData());
        }
        adapter.loadMoreComplete();
        // An empty page ends load-more and a non-empty one leaves it open; loaded turns true in
        // both cases.
        if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
        }
        loaded.set(true);
    }
}
