/*
 * Base view model for paged lists: it builds query parameters from the current page and routes
 * each loaded page to the refresh or load-more event.
 */
package com.priveno.library.base;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

/**
 * viewModel基类
 */
public abstract class BaseDataViewModel<T> extends BaseViewModel {

    /**
     * 刷新数据
     */
    public UIEventLiveData<List<T>> refreshData = new UIEventLiveData<>();

    /**
     * 加载更多数据
     */
    public UIEventLiveData<List<T>> loadMoreData = new UIEventLiveData<>();

    /**
     * 分页加载完成，一般用来进行刷新和加载的动画停止
     */
    public UIEventLiveData<Void> completeEvent = new UIEventLiveData<Void>();

    /**
     * page
     */
    public int page = 1;

    /**
     * 查询参数
     */
    public HashMap<String, Object> queryParams;

    public BaseDataViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the map once and reuses it; page and count are overwritten on each call, count is
     * fixed at 10, and keys the caller added stay.
     */
    public HashMap<String, Object> buildParams() {
        if (queryParams == null) {
            queryParams = new HashMap<>();
        }
        queryParams.put("page", page);
        queryParams.put("count", 10);
        return queryParams;
    }

    /**
     * 注意在此page = 1表示正在刷新需要放入刷新数据中
     * page > 1是进行加载更多
     */
    public void postData(List<T> data) {
        // Page 1 sets refreshData; any other value, such as 2 or even 0, sets loadMoreData.
        if (page == 1) {
            refreshData.setValue(data);
        } else {
            loadMoreData.setValue(data);
        }
    }
}
