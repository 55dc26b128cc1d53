/*
 * Pull-to-refresh paged list of "top" reminders, rendered by MsgTopAdapter. It uses the same
 * getReminds endpoint as RemindFragment but passes the "top" type. Besides the normal paging,
 * every delivered page resets the app-wide unread "top" count held in the unread message component
 * and saves it. onStart calls initData, so the list reloads on each start.
 */
package com.bravilin.module.message;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Remind;
import com.bravilin.entries.UnReadNew;
import com.bravilin.module.message.widget.MsgTopAdapter;
import com.bravilin.services.MessageApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

public class TopFragment extends BaseRefreshFragment<Remind> {
    @Override
    @NonNull
    protected PageFetcher<Remind> createDataFetcher() {
        return new RxPageDataFetcher<Remind>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Remind> callback) {
                MessageApi MessageApi = ApiUtils.getService(getContext(), MessageApi.class);
                return ApiUtils.bindFragmentResult(TopFragment.this, MessageApi.getReminds(page, 21, "top"))
                        .subscribe(new PageSubscriber<Remind>(getContext(), page, callback) {
                            @Override
                            public void onNext(List<Remind> list) {
                                // The page is handed to the paging callback first, so the list
                                // updates even when the unread reset below returns early. The
                                // reset runs for every page that arrives, not only page one.
                                super.onNext(list);
                                //清除全局点赞未读数量
                                UnReadNew unReadNew = App.getInstance().getUnreadMessageComponent().getData().getValue();
                                // The reset is skipped when no unread data has been cached yet, or
                                // when that data has no "top" entry. Otherwise the count is set to
                                // 0 and save() stores the change.
                                if (unReadNew == null || unReadNew.getTop() == null) return;
                                unReadNew.getTop().setCount(0);
                                App.getInstance().getUnreadMessageComponent().save();
                            }
                        });
            }
        };
    }

    @Override
    protected PageDataAdapter<Remind, ?> createPageAdapter() {
        return new MsgTopAdapter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
