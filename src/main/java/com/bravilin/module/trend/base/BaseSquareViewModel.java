/*
 * Holds the paging state and event streams that BaseSquareFragment observes, and leaves refresh
 * and loadMore to subclasses. Results go out through listLiveData, failures through errorLiveData,
 * and requests to rebind the playing row through refreshLiveData.
 */
package com.bravilin.module.trend.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bravilin.entries.Trend;
import com.bravilin.utils.rx.RxUtils;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public abstract class BaseSquareViewModel extends BaseViewModel {
    /**
     * 1 marks a refresh; the fragment raises it before each loadMore call.
     */
    public int pageNumber = 1;
    public long lastRefreshTime = -1;
    public long lastLoadTime = -1;
    public boolean hasMore = true;
    public  UIEventLiveData<List<Trend>> listLiveData = new UIEventLiveData<>();
    public  UIEventLiveData<Void> errorLiveData = new UIEventLiveData<>();
    public  UIEventLiveData<Void> refreshLiveData = new UIEventLiveData<>();

    public ObservableBoolean loadingFlag = new ObservableBoolean(false);

    public BaseSquareViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Only ever sets the flag to true; nothing shown clears it again.
     */
    public void markLoading(){
        if(!loadingFlag.get()){
            loadingFlag.set(true);
        }
    }
    public List<Trend> trendList = new ArrayList<>();


    public abstract void loadMore();

    public abstract void refresh();

    /**
     * Runs refresh once, after one second on the IO scheduler; the subscription is kept in
     * mSubscriptionList.
     */
    public void loadDelayed(){
        mSubscriptionList.add(Observable.just(false)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(aBoolean -> refresh()));
    }
}
