/*
 * Searches users by the current search key and shows them in a paged list through UserAdapter with
 * the item_follow_user row layout. loadData calls UserApi on the io scheduler and handles the
 * result on the main thread, replacing the data for page 1 and appending it for later pages. A
 * page with fewer than 21 users ends load-more, and errors go to loadError and ErrorHandler.
 */
package com.bravilin.module.search.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.search.adapter.UserAdapter;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserResultFragment extends BaseSearchResultFragment<UserAdapter> {

    /**
     * The key is stored in the arguments under search_key.
     */
    public static UserResultFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        UserResultFragment userResultFragment = new UserResultFragment();
        userResultFragment.setArguments(bundle);
        return userResultFragment;
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Starts with an empty list and is assigned before super.setUpView and initRecyclerView
        // run.
        adapter = new UserAdapter(R.layout.item_follow_user, new ArrayList<>());
        super.setUpView(view, savedInstanceState);
        initRecyclerView(view);
    }

    @Override
    public boolean isRefreshEnabled() {
        // Returns true, where GoodsResultFragment returns false for the same method.
        return true;
    }

    @Override
    public void loadData(int page) {
        if (page == 1) {
            showLoading();
        }
        // Passes the key, the page number and a page size of 21 to searchUserList.
        ApiUtils.getService(getContext(), UserApi.class)
                .searchUserList(getSearchKey(), page, 21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<User>>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure marks the load-more footer failed, hides the spinner, passes the
                        // page to loadError and reports the error.
                        adapter.loadMoreFail();
                        hideLoading();
                        loadError(page);
                        ErrorHandler.handlerMessage(e, getActivity());
                    }

                    @Override
                    public void onNext(ServerResult<List<User>> listServerResult) {
                        if (listServerResult.isOk()) {
                            if (page == 1)
                                adapter.setNewData(listServerResult.getData());
                            else
                                adapter.addData(listServerResult.getData());
                            adapter.loadMoreComplete();
                            // Example: 15 users on a page is fewer than 21, so load-more ends
                            // there.
                            if (listServerResult.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // A result that is not ok shows its message and leaves the adapter
                            // data unchanged.
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });
    }
}
