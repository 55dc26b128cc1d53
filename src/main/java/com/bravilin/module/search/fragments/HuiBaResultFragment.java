/*
 * Searches discussion topics by the current search key and shows them in a paged list through
 * WbSearchAdapter. loadData fills the shared params map, calls DiscussApi on the io scheduler and
 * handles the result on the main thread. Page 1 replaces the adapter data, later pages append to
 * it, and a page shorter than the page size ends load-more. Tapping an item opens that topic's
 * detail path through AppNavigator.
 */
package com.bravilin.module.search.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.entries.WbTopicData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.send.wbtopic.WbSearchAdapter;
import com.bravilin.services.DiscussApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuiBaResultFragment extends BaseSearchResultFragment<WbSearchAdapter> {
    /**
     * One map reused by every request; each loadData overwrites title, page and count, so it holds
     * the last call's values.
     */
    private HashMap<String, Object> params = new HashMap<>();


    public static HuiBaResultFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        HuiBaResultFragment userResultFragment = new HuiBaResultFragment();
        userResultFragment.setArguments(bundle);
        return userResultFragment;
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is assigned before super.setUpView and initRecyclerView run, so both see it
        // set.
        adapter = new WbSearchAdapter();
        super.setUpView(view, savedInstanceState);
        initRecyclerView(view);

        adapter.setOnItemClickListener((adapter1, view1, position) -> openTopicDetail(adapter1, view1, position));
    }

    @Override
    public void loadData(int page) {
        // The blocking spinner is shown only for the first page; later pages use the adapter's
        // load-more footer.
        if (page == 1)
            showLoading();

        params.put("title", getSearchKey());
        params.put("page", page);
        // Page size 10, the same figure the short-page check below compares against.
        params.put("count", 10);
        ApiUtils.getService(getContext(), DiscussApi.class)
                .getDiscussList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<WbTopicData>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the load-more footer is marked failed, the spinner is hidden,
                        // loadError gets the page number and ErrorHandler reports the error.
                        adapter.loadMoreFail();
                        hideLoading();
                        loadError(page);
                        ErrorHandler.handlerMessage(e, getActivity());
                    }

                    @Override
                    public void onNext(ServerResult<List<WbTopicData>> listServerResult) {
                        if (listServerResult.isOk()) {

                            if (page == 1) {
                                adapter.setNewData(listServerResult.getData());
                            } else
                                adapter.addData(listServerResult.getData());
                            adapter.loadMoreComplete();
                            // Example: a page returning 7 topics is shorter than 10, so no further
                            // page is requested.
                            if (listServerResult.getData().size() < 10) {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // A result that is not ok only shows its message; loadMoreComplete is
                            // not called in that case.
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });

    }

    private void openTopicDetail(BaseQuickAdapter adapter1, View view1, int position) {
        // Reads the item from the fragment's own adapter field; an ID of 42 gives the path
        // /wbtopic/detail?id=42.
        int ID = adapter.getItem(position).getID();
        String url = "/wbtopic/detail?id=" + ID;
        AppNavigator.openUrl(url);
    }
}
