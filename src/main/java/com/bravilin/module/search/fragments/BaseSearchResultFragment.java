/*
 * Base for paged search-result lists. A subclass assigns adapter, calls initRecyclerView from
 * setUpView and implements loadData(page); the base turns pull-to-refresh into page 1, load-more
 * into the next page, and a failed load into a rolled-back page or a retry prompt. The search key
 * lives in the fragment's arguments.
 */
package com.bravilin.module.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.priveno.library.base.BaseLazyFragment;
import com.priveno.library.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseSearchResultFragment<T extends BaseQuickAdapter> extends BaseLazyFragment {
    public static final String SEARCH_KEY = "search_key";
    public static final String SEARCH_ID = "search_id";
    public static final String SEARCH_IS_HOT = "search_is_hot";

    public int pageIndex;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public T adapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * 页面刷新
     *
     * @param refreshlayout
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always restarts at page 1; the spinner closes after 500 ms whether or not the
        // load has finished.
        pageIndex = 1;
        loadData(pageIndex);
        refreshlayout.finishRefresh(500);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // pageIndex moves forward before the request; loadError moves it back if that page fails.
        loadData(++pageIndex);
    }

    public abstract void loadData(int page);

    private TextView emptyText;

    /**
     * A failed page 1 words the empty view as failed, and a tap on it loads page 1 again.
     */
    public void loadError(int page) {
        // Rolls back only if no refresh or later load moved pageIndex meanwhile: page 3 failing
        // while pageIndex is 3 sets it to 2, so the next load-more asks for 3 again; if a refresh
        // already reset it to 1, it stays 1.
        if (page > 1 && page == pageIndex) {
            pageIndex = page - 1;
        }
        if (page == 1 && emptyText != null) {
            emptyText.setText("加载失败，点击重试");
            ((View) emptyText.getParent()).setOnClickListener(v -> onRefresh(refreshLayout));
        }
    }

    /**
     * Subclasses returning false get no list setup at all from initRecyclerView.
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Returns an empty string without arguments, and null when the arguments hold no key.
     */
    public String getSearchKey() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString(SEARCH_KEY);
    }

    public void hideLoading() {
        DialogUtils.dismissLoading();
    }

    public void initRecyclerView(View view) {

        // Needs adapter to be set already and the layout to contain the rv and sw views.
        if (isRefreshEnabled()) {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView = view.findViewById(R.id.rv);
            refreshLayout = view.findViewById(R.id.sw);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setLoadMoreView(new PunishLoadMoreView());
            // The error layout shows whenever the adapter's data is empty. It says 暂无内容 until
            // page 1 fails (loadError); an answer that changes the list says so again.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, recyclerView, false);
            emptyText = emptyView.findViewById(R.id.tv_empty);
            adapter.setEmptyView(emptyView);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    emptyText.setText("暂无内容");
                    emptyView.setOnClickListener(null);
                }
            });
            refreshLayout.setOnRefreshListener((refreshlayout) -> onRefresh(refreshlayout));
            adapter.setOnLoadMoreListener(() -> onLoadMore(), recyclerView);
        }

    }

    @Override
    protected void initData() {
        pageIndex = 1;
        loadData(pageIndex);
    }

    public void setSearchKey(String key) {
        // The same key does nothing; a new one clears the rows, stores the key in the arguments,
        // which must exist, and reloads from page 1.
        if (getSearchKey().equals(key)) {
            return;
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getArguments().putString(SEARCH_KEY, key);
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recyclerview;

    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Skipped when the fragment has no activity, since the dialog needs one.
     */
    public void showLoading() {
        if (getActivity() != null) {
            DialogUtils.showLoading(getActivity());
        }
    }
}
