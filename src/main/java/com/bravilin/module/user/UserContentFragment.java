/*
 * Pages the posts of the user held by the host activity, 21 per page. Between onStart and onStop
 * the fragment observes the host's user. When a different user arrives it stores it and calls
 * load, which runs the fetcher that requests that user's trend list page by page for the adapter.
 * observeHostUser is shared with the profile-info fragment, so both pages listen to the same
 * holder.
 */
package com.bravilin.module.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.user.widget.UserTrendAdapter;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

/**
 * 用户主页的"内容"页：宿主页面所持有用户发布的动态，每页21条。
 */
public class UserContentFragment extends BasePageFragment<Trend> implements DataObserver<User> {

    private User user;

    /**
     * 在宿主页面所持有的用户上登记（observe为true）或撤下观察者；只有BaseDataActivity宿主能提供用户。
     * 用户主页的"内容"与"资料"页在onStart/onStop里用它。
     */
    static void observeHostUser(FragmentActivity activity, DataObserver<User> observer, boolean observe) {
        // Other hosts are ignored silently, so the fragment never receives a user and never
        // requests a page.
        if (activity instanceof BaseDataActivity) {
            ObservableData<User> source = ((BaseDataActivity) activity).getDataHolder();
            if (observe) {
                source.addObserver(observer);
            } else {
                source.removeObserver(observer);
            }
        }
    }

    @NonNull
    @Override
    protected PageFetcher<Trend> createDataFetcher() {
        return new RxPageDataFetcher<Trend>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Trend> listener) {
                // 用户到达之前不请求
                if (user == null)
                    return null;
                // The fetcher's page number and the fixed size 21 go straight into the request;
                // PageSubscriber reports that page's result back to the listener.
                TrendApi service = ApiUtils.getService(getContext(), TrendApi.class);
                return ApiUtils.bindFragmentResult(UserContentFragment.this,
                                service.getTrendListForUser(user.getId(), null, page, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Trend, ?> createPageAdapter() {
        return new UserTrendAdapter(getContext());
    }

    @Override
    protected int getPageCount() {
        // Must match the size 21 passed in the request above; change both together.
        return 21;
    }

    @Override
    public void onChange(@Nullable User changed) {
        User oldUser = user;
        // The field is updated even to null, so later page requests then return no subscription.
        user = changed;
        // 换了用户才重新加载
        if (user != null && oldUser != user) {
            // The comparison is by reference: a new User object for the same person still reloads,
            // while the same instance delivered again does not.
            load();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        observeHostUser(getActivity(), this, true);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart, so the
        // observer is attached only while the fragment is started.
        observeHostUser(getActivity(), this, false);
        super.onStop();
    }
}
