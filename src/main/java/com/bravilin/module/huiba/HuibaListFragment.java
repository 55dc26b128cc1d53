/*
 * Shows a paged list of huiba entries for one type id through HuibaTypeNormalAdapter in a
 * refreshable fragment. For each page, the fetcher calls HuibaApi with the current huibaId and
 * ties the request to this fragment through ApiUtils.bindFragmentResult. PageSubscriber then
 * passes the results to the page listener. Calling setHuibaId with a new id triggers load().
 */
package com.bravilin.module.huiba;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.huiba.widget.HuibaTypeNormalAdapter;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public class HuibaListFragment extends BaseRefreshFragment<TopHuiba> {


    /**
     * This type id is sent with every page request. As a long field it starts at 0, and a negative
     * value makes the fetcher skip requests.
     */
    private long huibaId;

    @NonNull
    @Override
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> listener) {
                // Returning null instead of a Subscription means no request is made for this page
                // while the id is negative.
                if (huibaId < 0)
                    return null;
                HuibaApi service = ApiUtils.getService(getContext(), HuibaApi.class);
                return ApiUtils.
                        bindFragmentResult(HuibaListFragment.this,
                                service.getHuibaListForType(huibaId, page, 21)).subscribe(
                        new PageSubscriber<>(
                                getContext(), page, listener
                        ));
            }
        };
    }

    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        return new HuibaTypeNormalAdapter(getContext());
    }


    public void setHuibaId(long huibaId) {
        // Setting the same id again does nothing, so repeated calls do not start duplicate loads.
        if (this.huibaId == huibaId)
            return;
        this.huibaId = huibaId;
        load();
    }
}
