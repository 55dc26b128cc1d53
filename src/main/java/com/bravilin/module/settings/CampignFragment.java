/*
 * A refreshable, paged list of Campaign entries shown with CampaignAdapter; BaseRefreshFragment
 * asks the fetcher built here for each page.
 */
package com.bravilin.module.settings;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Campaign;
import com.bravilin.module.settings.widgets.CampaignAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public class CampignFragment extends BaseRefreshFragment<Campaign> {

    @Override
    @NonNull
    protected PageFetcher<Campaign> createDataFetcher() {
        return new RxPageDataFetcher<Campaign>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Campaign> pageResultListener) {
                MainApi mainApi = ApiUtils.getService(CampignFragment.this.getContext(),MainApi.class);
                // Each page comes from MainApi.getUserActivityList with the page number and a
                // fixed 21. bindFragmentResult binds the request to this fragment, and
                // PageSubscriber passes the page on to pageResultListener.
                return ApiUtils.bindFragmentResult(CampignFragment.this,mainApi.getUserActivityList(page, 21)).subscribe(new PageSubscriber<Campaign>(CampignFragment.this.getContext(), page, pageResultListener));
            }

        };
    }

    /**
     * Unlike AlbumRankingListFragment, this fragment does not override initRecyclerView, so it
     * adds no divider.
     */
    @Override
    protected PageDataAdapter<Campaign, ?> createPageAdapter() {
        return new CampaignAdapter(getContext());
    }

}
