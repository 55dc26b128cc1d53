/*
 * Trend detail list: the first header slot shows the trend itself, a second header holds the
 * comment header bound to a view model, and the rows below are comments. While started, the
 * fragment observes the host activity's data holder; each new TopList moves the trend listener,
 * rebuilds the header view for the trend's type and, when the instance differs from the previous
 * one, reloads the list and the comments. Between view creation and destruction it also listens
 * for local delete-comment broadcasts.
 */
package com.bravilin.trend;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravilin.BR;
import com.bravilin.api.ImageApi;
import com.bravilin.base.BaseListActivity;
import com.bravilin.base.BaseListFragment;
import com.bravilin.databinding.CommentHeaderBinding;
import com.bravilin.databinding.TrendImageBinding;
import com.bravilin.databinding.TrendSharedBinding;
import com.bravilin.databinding.TrendTextBinding;
import com.bravilin.databinding.TrendVideoBinding;
import com.bravilin.databinding.TrendVoteBinding;
import com.bravilin.entity.Comment;
import com.bravilin.entity.TopList;
import com.bravilin.rx.ResponseTransformer;
import com.bravilin.send.adapter.CommentAdapter;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.viewmodel.TrendViewModel;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.data.DataHolder;
import com.priveno.library.data.DataObserver;
import com.priveno.library.source.DataSource;
import com.priveno.library.widget.HeaderAdapter;
import com.trello.rxlifecycle.FragmentEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrendDetailFragment extends BaseListFragment<Comment> implements DataObserver<TopList> {
    /**
     * Current trend, replaced by onDataChanged.
     */
    TopList trend;
    CommentHeaderBinding binding;
    /**
     * Header slot emptied and refilled with the trend's layout on each data change.
     */
    private FrameLayout container;
    private CommentAdapter commentAdapter;
    private final TrendViewModel trendViewModel = new TrendViewModel();
    private final android.a.g_2.a_2 trendListener = new TrendChangeCallback(this);

    // 删除评论回调
    private final BroadcastReceiver deleteReceiver = new DeleteCommentReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated while a trend is already known, the listener is attached
        // again because onDestroyView removed it.
        if (trend != null) {
            trend.addListener(trendListener);
        }
        // 注册删除评论广播接收者
        IntentFilter filter = new IntentFilter("action_delete_comment");
        // Paired with the unregister in onDestroyView, so the receiver lives only as long as the
        // view.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, filter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getRxHost returns the data holder only when the host is a BaseListActivity; the observer
        // is attached for the started period and removed in onStop.
        getRxHost().addObserver(this);
    }

    @Override
    public void onStop() {
        getRxHost().removeObserver(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (trend != null) {
            trend.removeListener(trendListener);
        }
        // 取消删除评论广播接收者
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }

    protected DataHolder<TopList> getRxHost() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseListActivity) {
            return ((BaseListActivity) activity).getDataHolder();
        }
        return null;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Wraps the comment adapter and adds two headers in this order: the empty container for
        // the trend view, then the comment header.
        HeaderAdapter headerAdapter = new HeaderAdapter(getContext(), adapter);
        container = new FrameLayout(getContext());
        headerAdapter.addHeaderView(container);
        // Inflated against the RecyclerView for layout parameters but not attached, since the
        // header adapter places the root itself.
        binding = CommentHeaderBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        binding.setViewModel(trendViewModel);
        headerAdapter.addHeaderView(binding.getRoot());
        super.setupRecyclerView(recyclerView, headerAdapter);
    }

    @Override
    protected DataSource<Comment> createDataSource() {
        return new TrendDetailDataSource(this);
    }

    @Override
    protected SelectableAdapter<Comment, ?> createAdapter() {
        // Kept so setComment can update a single comment in place.
        commentAdapter = new CommentAdapter(getContext());
        return commentAdapter;
    }

    private void setComment(Comment comment) {
        if (comment != null) {
            if (commentAdapter != null) {
                commentAdapter.updateItem(comment);
            }
        }
    }

    @Override
    public void onDataChanged(TopList topList) {
        TopList old = this.trend;
        if (trend != null) {
            trend.removeListener(trendListener);
        }
        trend = topList;
        // Cleared before the null check, so a null TopList leaves the trend header empty.
        container.removeAllViews();
        if (trend != null) {
            trend.addListener(trendListener);
            ViewDataBinding itemBinding = null;
            // Layout by type: 0 text, 1 image, 2 video, 3 vote, 4 and 5 both the shared layout;
            // any other value throws IllegalArgumentException.
            switch (TrendViewModel.getType(topList)) {
                case 0:
                    itemBinding = TrendTextBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                case 1:
                    itemBinding = TrendImageBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                case 2:
                    itemBinding = TrendVideoBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                case 3:
                    itemBinding = TrendVoteBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                case 4:
                    itemBinding = TrendSharedBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                case 5:
                    itemBinding = TrendSharedBinding.inflate(LayoutInflater.from(getContext()), container, false);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            // The trend goes to the BR.accuracy variable and the view model to BR.ImgSrc.
            itemBinding.setVariable(BR.accuracy, topList);
            itemBinding.setVariable(BR.ImgSrc, trendViewModel);
            // inflate 可能存在的多图视图
            if (topList != null && topList.getImages() != null && topList.getImages().size() > 0) {
                ViewStubProxy viewStub = null;
                if (itemBinding instanceof TrendTextBinding) {
                    viewStub = ((TrendTextBinding) itemBinding).viewStub;
                } else if (itemBinding instanceof TrendImageBinding) {
                    viewStub = ((TrendImageBinding) itemBinding).viewStub;
                }
                if (viewStub != null && !viewStub.isInflated()) {
                    viewStub.getViewStub().inflate();
                }
            }
            container.addView(itemBinding.getRoot());
            trendViewModel.setTrend(topList);
            // Reference comparison: delivering the same TopList instance again rebinds the header
            // but skips the reload.
            if (old != trend) {
                refresh();
            }
        }
    }

    @Override
    public void refresh() {
        // Reloads the list through the base class, then issues the comment request in loadDetail.
        super.refresh();
        loadDetail();
    }

    final void loadDetail() {
        // Does nothing without a trend. The request for the trend id runs on the io scheduler, the
        // response passes through ResponseTransformer and then CommentMapper, results arrive on
        // the main thread, and the subscription ends when the fragment stops.
        if (trend != null) {
            ServiceUtils
                    .create(getContext(), ImageApi.class)
                    .getComments(trend.getId(), 1, 7)
                    .map(new ResponseTransformer())
                    .map(new CommentMapper(this))
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrendDetailSubscriber(this, getContext()));
        }
    }

}
