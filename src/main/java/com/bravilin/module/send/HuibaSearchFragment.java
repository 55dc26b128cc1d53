/*
 * Pages tag search results, 21 per page, from getGoodHuibaList for the current keyword and search
 * type, and shows them in a SearchHuibaAdapter whose tag callbacks go to the host activity. The
 * server status 10001, or an empty answer while the list is still empty, replaces the list with a
 * single entry built from the keyword, with id -1, so the typed text itself can be picked. search
 * stores the keyword and reloads. initSearchType fixes the search type the first time it gets a
 * non-empty value.
 */
package com.bravilin.module.send;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.send.widget.SearchHuibaAdapter;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.log.Logger;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HuibaSearchFragment extends BasePageFragment<TopHuiba> {

    private static final String TAG = HuibaSearchFragment.class.getSimpleName();
    private String keyword;
    private String searchType;


    @Override
    @NonNull
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> listener) {
                return ApiUtils.bindFragmentResult(HuibaSearchFragment.this, ApiUtils.getService(HuibaSearchFragment.this.getContext(), MainApi.class)
                        .getGoodHuibaList(page, 21, searchType, keyword))
                        .subscribe(new PageSubscriber<TopHuiba>(HuibaSearchFragment.this.getContext(), page, listener) {
                            @Override
                            public void onError(Throwable e) {
                                // Status 10001 swaps in the keyword entry and returns early,
                                // skipping super.onError and onPageError. Any other error reports
                                // an empty page, then runs the base error handling and marks the
                                // page as failed.
                                if (e instanceof ServerResult.ServerErrorException) {
                                    if (((ServerResult.ServerErrorException) e).result.getStatus() == 10001) {
                                        Logger.verbose("", "");
                                        // Offer the typed keyword itself as the only entry
                                        mPageDataAdapter.getDataList().clear();
                                        TopHuiba huiba = new TopHuiba();
                                        huiba.setID(-1);
                                        huiba.setName(keyword);
                                        mPageDataAdapter.getDataList().add(huiba);
                                        mPageDataAdapter.notifyDataSetChanged();
                                        return;
                                    } else {
                                        listener.onPageLoaded(page, new ArrayList<>());
                                    }
                                } else {
                                    listener.onPageLoaded(page, new ArrayList<>());
                                }

                                super.onError(e);
                                listener.onPageError(page);

                            }

                            @Override
                            public void onNext(List<TopHuiba> tagPOJO) {
                                super.onNext(tagPOJO);
                                if (tagPOJO.size() > 0) {
                                    listener.onPageLoaded(page, tagPOJO);
                                } else {
                                    if (mPageDataAdapter.getDataList().size() == 0){
                                        mPageDataAdapter.getDataList().clear();
                                        TopHuiba huiba = new TopHuiba();
                                        huiba.setID(-1);
                                        huiba.setName(keyword);
                                        mPageDataAdapter.getDataList().add(huiba);
                                        mPageDataAdapter.notifyDataSetChanged();
                                    }
                                }


                            }
                        });

            }
        };
    }



    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        // The host activity must implement TagsAdapter.TagListener, or this cast throws
        // ClassCastException.
        return new SearchHuibaAdapter(getContext(),(TagsAdapter.TagListener) getActivity() );
    }

    @Override
    protected int getPageCount() {
        // Must match the page size of 21 passed to getGoodHuibaList above.
        return 21;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

    }

    /**
     * Replaces the keyword and reloads from the base class.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        load();
    }

    /**
     * The first non-empty type wins and later calls are ignored. A null or empty argument leaves
     * the type unset, so a later call can still set it.
     */
    public void initSearchType(String searchType){
        if (TextUtils.isEmpty(this.searchType)){
            this.searchType = searchType;
        }
    }


}
