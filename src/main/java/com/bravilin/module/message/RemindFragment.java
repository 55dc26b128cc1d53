/*
 * Pull-to-refresh paged list of reminders, rendered by RemindAdapter. Each page index becomes one
 * bound MessageApi.getReminds request whose result goes to a PageSubscriber. onStart calls
 * initData, so the list reloads each time the fragment starts.
 */
package com.bravilin.module.message;

import androidx.annotation.NonNull;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Remind;
import com.bravilin.module.message.widget.RemindAdapter;
import com.bravilin.services.MessageApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

public class RemindFragment extends BaseRefreshFragment<Remind> {
    @Override
    @NonNull
    protected PageFetcher<Remind> createDataFetcher() {
        return new RxPageDataFetcher<Remind>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Remind> callback) {
                MessageApi MessageApi = ApiUtils.getService(getContext(), MessageApi.class);
                // TopFragment uses the same getReminds call with "top". Only the third argument
                // separates the two lists; the page size of 21 is shared.
                return ApiUtils.bindFragmentResult(RemindFragment.this, MessageApi.getReminds(page, 21, "remind"))
                        .subscribe(new PageSubscriber<>(getContext(), page, callback));
            }
        };
    }

    @Override
    protected PageDataAdapter<Remind, ?> createPageAdapter() {
        return new RemindAdapter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
