/*
 * Shows one topic reply trend as five header rows (post head, follow row, reply item, likes row,
 * comment count) above a paged list of its comments. The trend arrives through onChange from the
 * host activity's data holder, observed between onStart and onStop. onChange rebinds every header
 * and, when a different trend instance arrives, calls load() to fetch comments and like users. A
 * property callback on the current trend reloads only the likes row or only the comments when its
 * counts change. EventBus messages add or remove comments locally through commentAdapter without a
 * refetch.
 */
package com.bravilin.module.topic;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.BR;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.ItemCommentNumberBinding;
import com.bravilin.databinding.ItemReplyTrendNormalBinding;
import com.bravilin.databinding.ItemSingleLineTopBinding;
import com.bravilin.databinding.ItemTopicTrendDetailHeadBinding;
import com.bravilin.databinding.ItemUserReplyTrendFollowBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TopicReplyTrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.send.widget.CommentAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.RecyclerScrollUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主题回复的详情页
 */
public class TopicReplyTrendDetailFragment extends BasePageFragment<Comment> implements DataObserver<TopicReplyTrend> {


    private ItemTopicTrendDetailHeadBinding headBinding;
    private ItemCommentNumberBinding commentNumberBinding;


    /**
     * One handler is shared by the head row, the follow row, the likes row (as shower) and the
     * reply item row, so its setData call in onChange updates all of them.
     */
    private final TopicReplyTrendHandler trendHandler = new TopicReplyTrendHandler();

    /**
     * Holds the trend author, set in onChange and cleared when the trend becomes null.
     */
    private final UserHandler userHandler = new UserHandler();

    /**
     * Null until the first onChange call; the property callback is attached only to the instance
     * held here.
     */
    private TopicReplyTrend topicReplyTrend;

    private ItemUserReplyTrendFollowBinding followBinding;


    // 根据数据绑定的属性 id 刷新
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A topCount change refetches just the like users; a commentCount change calls
            // super.load() so comments reload without the extra like request made by this class's
            // load().
            if (propertyId == BR.topCount) {
                loadTopUsers();
            } else if (propertyId == BR.commentCount) {
                TopicReplyTrendDetailFragment.super.load();
            }
        }
    };


    /**
     * Runs after each comment page result, success or failure, but acts only for page 1, and only
     * scrolls when the host is a BaseReplyTrendActivity whose isReply() is true.
     */
    private void updateEmptyView(int page){
        if (page == 1) {
            // 如果当前有滚动焦点，则将评论number自动滚动至屏幕顶部。
            if ((getContext() instanceof BaseReplyTrendActivity) && (((BaseReplyTrendActivity) getContext()).isReply())) {
                RecyclerScrollUtils.scrollToCommentWithPlaceholder(mRecyclerView, 4, commentNumberBinding.getRoot(), headerFooterAdapter, () -> {
                });
            }
        }
    }

    private CommentAdapter commentAdapter;

    private void loadTopUsers() {
        // Nothing is requested before a trend has arrived.
        if (topicReplyTrend == null) return;
        // Asks for page 1 with up to 7 like entries of type "topicreply". It is unsubscribed at
        // STOP, runs the request on the io scheduler and delivers on the main thread.
        ApiUtils.getService(getContext(), MainApi.class)
                .getInteractTopList(topicReplyTrend.getId(), "topicreply", 1, 7)
                .map(new ServerDataMap<>())
                .map(new Func1<List<Top>, List<User>>() {
                    @Override
                    public List<User> call(List<Top> list) {
                        // Keeps the order of the Top entries and takes only each one's user.
                        List<User> users = new ArrayList<>();
                        for (Top top : list) {
                            users.add(top.getUser());
                        }
                        return users;
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<List<User>>(getContext()) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (error instanceof ServerResult.ServerErrorException) {
                            ServerResult.ServerErrorException exception = (ServerResult.ServerErrorException) error;
                            // After the base handling, a server error with status 10001 empties
                            // the likes row; any other error keeps the list already shown.
                            if (exception.result.getStatus() == 10001) {
                                topBinding.setList(null);
                            }
                        }
                    }

                    @Override
                    public void onNext(List<User> users) {
                        super.onNext(users);
                        // Builds the row title as two coloured spans, the word and the count,
                        // reading topCount from the current trend when the result arrives.
                        String text = "<font color='" + "#999AAA" + "'>赞  </font><font color='" + "#999666" + "'>" + topicReplyTrend.getTopCount() + "</font>";
                        //将“赞”和赞的人数分别显示
                        topBinding.title.setText(Html.fromHtml(text));
                        topBinding.setList(users);
                    }
                });

    }

    @NonNull
    @Override
    protected PageFetcher<Comment> createDataFetcher() {
        return new RxPageDataFetcher<Comment>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Comment> listener) {
                // Without a trend no request is made and a null subscription is returned. The page
                // size of 21 matches getPageCount().
                if (topicReplyTrend != null) {
                    return ApiUtils.bindFragmentResult(TopicReplyTrendDetailFragment.this, ApiUtils.getService(TopicReplyTrendDetailFragment.this.getContext(), MainApi.class).getCommentListByTop(topicReplyTrend.getId(), "topicreply", page, 21))
                            .subscribe(new PageSubscriber<Comment>(TopicReplyTrendDetailFragment.this.getContext(), page, listener) {

                                @Override
                                public void onError(Throwable error) {
                                    super.onError(error);
                                    // Both result paths let PageSubscriber handle the page first,
                                    // then run the page-1 scroll check.
                                    updateEmptyView(page);
                                }

                                @Override
                                public void onNext(List<Comment> comments) {
                                    super.onNext(comments);
                                    updateEmptyView(page);
                                }
                            });
                }
                return null;
            }
        };
    }

    @Override
    protected PageDataAdapter<Comment, ?> createPageAdapter() {
        // The adapter is kept so addComment and removeComment can edit its data list directly.
        commentAdapter = new CommentAdapter(getContext());
        return commentAdapter;
    }


    @Override
    public void load() {
        // Full refresh of comments and like users, used by onChange for a new trend and by
        // addComment when no comments are loaded.
        super.load();
        loadTopUsers();
    }

    public void addComment(Comment comment) {
        // With no adapter or an empty list, a full reload replaces a local insert.
        if (commentAdapter == null
                || commentAdapter.getDataList() == null
                || commentAdapter.getDataList().size() <= 0)
            load();
        else {
            if (comment.isReply) {
                // The offset of 5 equals the five header rows added in setAdapter, so an adapter
                // position of 7 maps to data index 2.
                int position = comment.position - 5;
                if (position < commentAdapter.getDataList().size()) {
                    List<Comment> replayComment = commentAdapter.getDataList().get(position).getReplyComment();
                    // The parent comment may have no reply list yet, so one is created before
                    // appending.
                    if (replayComment == null) {
                        replayComment = new ArrayList<>();
                    }
                    replayComment.add(comment);
                    commentAdapter.getDataList().get(position).setReplyComment(replayComment);
                    Comment mainComment = commentAdapter.getDataList().get(position);
                    // The parent's reply count is raised by one locally to match the appended
                    // reply.
                    commentAdapter.getDataList().get(position).setCommentCount(mainComment.getCommentCount() + 1);
                    commentAdapter.notifyItemChanged(position);
                }
            } else {
                // A top-level comment is put at index 0; the count row shows the trend's count
                // plus one, while the trend's own commentCount is not changed.
                commentAdapter.getDataList().add(0, comment);
                commentAdapter.notifyItemInserted(0);
                commentNumberBinding.setCount("" + (topicReplyTrend.getCommentCount() + 1));
            }
        }
    }


    /**
     * Returns the activity's data holder when the host is a BaseDataActivity, otherwise null.
     */
    protected ObservableData<TopicReplyTrend> getTrendCallback() {
        if (getActivity() instanceof BaseDataActivity) {
            return ((BaseDataActivity) getActivity()).getDataHolder();
        }
        return null;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reattaches the callback that onDestroyView removed, for when the view is recreated while
        // a trend is already held.
        if (topicReplyTrend != null) {
            topicReplyTrend.addOnPropertyChangedCallback(propertyCallback);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (topicReplyTrend != null) {
            topicReplyTrend.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroyView();
    }

    HeaderFooterAdapter headerFooterAdapter;
    private ItemSingleLineTopBinding topBinding;

    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        // Wraps the comment adapter so that the header views come before the comment rows.
        headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);


        //----处理帖子内容的头部
        headBinding = ItemTopicTrendDetailHeadBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        headBinding.setHandler(trendHandler);
        headerFooterAdapter.addHeaderView(headBinding.getRoot());


        //----- 关注行
        followBinding = ItemUserReplyTrendFollowBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);

        // Empty holder row; onChange replaces its content with a freshly inflated reply item.
        container = new FrameLayout(getContext());

        followBinding.setTopicReplyTrendHandler(trendHandler);


        // The order of these addHeaderView calls sets the five header positions that addComment's
        // offset relies on.
        headerFooterAdapter.addHeaderView(followBinding.getRoot());
        headerFooterAdapter.addHeaderView(container);

        //---- 【赞】区域
        topBinding = ItemSingleLineTopBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);

        topBinding.setHandler(userHandler);
        topBinding.setShower(trendHandler);
        headerFooterAdapter.addHeaderView(topBinding.getRoot());

        //---- 评论数字
        commentNumberBinding = ItemCommentNumberBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        headerFooterAdapter.addHeaderView(commentNumberBinding.getRoot());

        // The base class receives the header wrapper, not the bare comment adapter.
        super.setAdapter(recyclerView, headerFooterAdapter);
    }

    private FrameLayout container;


    /**
     * 删除评论
     */
    public void removeComment(Comment comment) {
        // Ignored when the adapter does not exist yet or the comment is null.
        if (commentAdapter != null && comment != null)
            commentAdapter.remove(comment);
    }

    /**
     * 刷新回复主题之后的通知
     */
    @Override
    public void onChange(@Nullable TopicReplyTrend data) {
        // Detaches from the outgoing trend first so its later property changes no longer trigger
        // reloads.
        if (topicReplyTrend != null) {
            topicReplyTrend.removeOnPropertyChangedCallback(propertyCallback);
        }
        TopicReplyTrend oldValue = topicReplyTrend;
        this.topicReplyTrend = data;
        // The old reply item row is removed even when the new value is null.
        container.removeAllViews();
        if (topicReplyTrend == null) {
            // The null path clears only the follow row and the user handler and returns without
            // loading; the head, likes and count rows keep their previous content.
            followBinding.setUser(null);
            followBinding.setTopicReplyTrend(null);
            userHandler.setData(null);
            return;
        } else {
            topicReplyTrend.addOnPropertyChangedCallback(propertyCallback);
            // A new item binding is inflated for each change and bound to the new trend and the
            // shared handler.
            ViewDataBinding itemBinding = ItemReplyTrendNormalBinding.inflate(LayoutInflater.from(getContext()), container, false);
            itemBinding.setVariable(BR.replyTrend, data);
            itemBinding.setVariable(BR.replyHandler, trendHandler);
            if(data != null){
                // The image stub is inflated only when the trend has at least one image, and only
                // once.
                if(data.getImages() != null && data.getImages().size() > 0){
                    ViewStubProxy stub = null;
                    if (itemBinding instanceof ItemReplyTrendNormalBinding) {
                        ItemReplyTrendNormalBinding binding = (ItemReplyTrendNormalBinding) itemBinding;
                        stub = binding.stub;
                    }
                    if (stub != null) {
                        if (!stub.isInflated()) {
                            stub.getViewStub().inflate();
                        }
                    }
                }
            }
            container.addView(itemBinding.getRoot());
            trendHandler.setData(topicReplyTrend);
            headBinding.setTrend(topicReplyTrend);

            followBinding.setTopicReplyTrend(topicReplyTrend);
            followBinding.setUser(topicReplyTrend.getUser());

            userHandler.setData(topicReplyTrend.getUser());

            commentNumberBinding.setCount("" + topicReplyTrend.getCommentCount());
        }
        // This compares references, so receiving the same object again only rebinds the headers,
        // while a different instance reloads comments and like users.
        if (oldValue != this.topicReplyTrend) {
            load();
        }

    }

    @Override
    protected int getPageCount() {
        // Same page size as the one passed to getCommentListByTop.
        return 21;
    }

    /**
     * Delivered on the main thread. The two checks are independent, so an add event and a remove
     * event are each handled on their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.eventId == MessageEvent.COMMENT_ADD) {
            Comment comment = (Comment) messageEvent.data;
            addComment(comment);
        }
        if (messageEvent.eventId == MessageEvent.COMMENT_REMOVE) {
            Comment comment = (Comment) messageEvent.data;
            removeComment(comment);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requires a BaseDataActivity host, because getTrendCallback() is used without a null
        // check. onChange may run from here on and needs the views made in setAdapter.
        getTrendCallback().addObserver(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        // The observer is removed before super.onStop() and the EventBus registration after it,
        // undoing both registrations from onStart.
        getTrendCallback().removeObserver(this);
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
}
