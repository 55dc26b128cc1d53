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
     * 只有BaseDataActivity宿主能提供用户
     */
    private ObservableData<User> getUserSource() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseDataActivity ? ((BaseDataActivity) activity).getDataHolder() : null;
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
        return 21;
    }

    @Override
    public void onChange(@Nullable User changed) {
        User oldUser = user;
        user = changed;
        // 换了用户才重新加载
        if (user != null && oldUser != user) {
            load();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ObservableData<User> source = getUserSource();
        if (source != null) {
            source.addObserver(this);
        }
    }

    @Override
    public void onStop() {
        ObservableData<User> source = getUserSource();
        if (source != null) {
            source.removeObserver(this);
        }
        super.onStop();
    }
}
