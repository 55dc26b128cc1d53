/*
 * Shows a paged list of replies to the comment published by the hosting BaseDataActivity. Between
 * onStart and onStop the fragment observes that data holder. Each new comment instance triggers a
 * load, and the fetcher requests pages of 21 by that comment's id. While started, EventBus
 * COMMENT_ADD events insert at the top and COMMENT_REMOVE events remove rows. A property-changed
 * callback is kept attached to the current comment.
 */
package com.bravilin.module.trend.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.send.widget.ReplyCommentAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyCommentListFragment extends BaseRefreshFragment<Comment> implements DataObserver<Comment> {
    private final static String TAG = ReplyCommentListFragment.class.getSimpleName();
    private Comment comment;
    private ReplyCommentAdapter adapter;

    /**
     * Returns null when the host is not a BaseDataActivity. onStart and onStop use the result
     * directly, so the fragment must live in one.
     */
    private ObservableData<Comment> getDataSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            return ((BaseDataActivity) activity).getDataHolder();
        }
        return null;
    }

    @Override
    @NonNull
    protected PageFetcher<Comment> createDataFetcher() {
        return new RxPageDataFetcher<Comment>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Comment> listener) {
                // No request is made until onChange has supplied a parent comment.
                if (comment == null) return null;
                // The page number goes to PageSubscriber, which reports the result for that page
                // to the listener.
                return ApiUtils.bindFragmentResult(ReplyCommentListFragment.this, ApiUtils.getService(ReplyCommentListFragment.this.getContext(), MainApi.class).getCommentListForParent(comment.getId(), page, 21))
                        .subscribe(new PageSubscriber<>(ReplyCommentListFragment.this.getContext(), page, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Comment, ?> createPageAdapter() {
        adapter = new ReplyCommentAdapter(getContext());
        return adapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

    }

    /**
     * When rows are already shown, the new comment is put at index 0 with a single-item notify.
     * Otherwise the list is reloaded from the server.
     */
    public void insertComment(Comment comment) {
        if (adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            adapter.getDataList().add(0, comment);
            adapter.notifyItemInserted(0);
        } else {
            load();
        }
    }

    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {

        }
    };

    /**
     * Moves the callback from the old comment to the new one. A reload happens only when the
     * instance changes, so re-sending the same object does not refetch.
     */
    @Override
    public void onChange(@Nullable Comment value) {
        Comment previous = comment;
        if (previous != null) {
            previous.removeOnPropertyChangedCallback(propertyCallback);
        }
        comment = value;
        comment.addOnPropertyChangedCallback(propertyCallback);
        if (previous != comment) {
            load();
        }
    }


    public void removeComment(Comment comment) {
        if (adapter != null && comment != null) {
            adapter.remove(comment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with the detach in onDestroyView, so the callback is attached only while the view
        // exists.
        if (comment != null) {
            comment.addOnPropertyChangedCallback(propertyCallback);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (comment != null) {
            comment.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The two event ids are checked separately, and an event with any other id is ignored.
        if (messageEvent.eventId == MessageEvent.COMMENT_ADD) {
            insertComment((Comment) messageEvent.data);
        }if (messageEvent.eventId == MessageEvent.COMMENT_REMOVE){
            removeComment((Comment) messageEvent.data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with removal in onStop, so a stop and a restart never register
        // twice. Events posted while the fragment is stopped are not received.
        getDataSource().addObserver(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        getDataSource().removeObserver(this);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
