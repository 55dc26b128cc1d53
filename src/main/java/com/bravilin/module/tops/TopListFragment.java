/*
 * Pages through the users who interacted with one item; the item's id and type come from the host
 * activity's intent URI. For each page, the base page fragment asks the fetcher built here for
 * data. The fetcher calls the interact-top-list API with a page size of 21 and unwraps the server
 * result. It turns each Top into its User and hands the list to a PageSubscriber, which reports to
 * the paging listener. getPageCount returns the same 21, and onViewCreated starts the first load.
 */
package com.bravilin.module.tops;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Top;
import com.bravilin.entries.User;
import com.bravilin.module.user.widget.UserWithoutFollowAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.trello.rxlifecycle.FragmentEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopListFragment extends BasePageFragment<User> {

    @Override
    @NonNull
    protected PageFetcher<User> createDataFetcher() {
        return new RxPageDataFetcher<User>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<User> pageResultListener) {
                // The URI is read again on every page request, so every page uses the same id and
                // type as long as the intent is unchanged.
                Uri uri = getActivity().getIntent().getData();
                long id;
                try {
                    // A missing id also lands in the catch, because Long.parseLong(null) throws
                    // NumberFormatException. The host activity is then closed and no subscription
                    // is returned.
                    id = Long.parseLong(uri.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    getActivity().finish();
                    return null;
                }
                String type = uri.getQueryParameter("type");
                // The last argument is the page size and matches the 21 from getPageCount.
                // bindUntilEvent(STOP) ends the request when the fragment stops. The call runs on
                // the io scheduler and delivers its results on the main thread.
                return ApiUtils.getService(getContext(), MainApi.class).getInteractTopList(id,type, page,21)
                        .map(new ServerDataMap<>())
                        .map(tops -> {
                            List<User> users = new ArrayList<>();
                            for (Top top : tops) {
                                users.add(top.getUser());
                            }
                            return users;
                        })
                        .compose(bindUntilEvent(FragmentEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PageSubscriber<>(getContext(), page, pageResultListener));
            }
        };
    }

    @Override
    protected PageDataAdapter<User, ?> createPageAdapter() {
        return new UserWithoutFollowAdapter(getContext());
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),1));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing else in this fragment starts loading, so the first page is requested here once
        // the view exists.
        load();
    }

    @Override
    protected int getPageCount() {
        return 21;
    }
}
