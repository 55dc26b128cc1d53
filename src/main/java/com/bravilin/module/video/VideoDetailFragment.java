/*
 * Shows one video's detail screen as a paged comment list with five header rows above it: the
 * player, the content, the author, the likes and the comment count. The video comes from the
 * hosting BaseDataActivity's observable holder. onStart registers this fragment as its observer,
 * and onChange then rebinds the header rows, restarts the shared player and, for a new video with
 * no comments loaded, fetches the top users and the first comment page. onChange needs the
 * bindings from onCreateView and setAdapter to exist already. While the fragment is started,
 * EventBus messages add or remove comments in place.
 */
package com.bravilin.module.video;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.ItemCommentNumberBinding;
import com.bravilin.databinding.ItemSingleLineTopBinding;
import com.bravilin.databinding.ItemUserWithFollowBinding;
import com.bravilin.databinding.ItemVideoDetailContentBinding;
import com.bravilin.databinding.ItemVideoDetailPlayBinding;
import com.bravilin.databinding.LayoutHeaderVideoBindingBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.User;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.module.send.widget.CommentAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.cache.TimedLruCache;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.PageDataAdapter;
import com.bravilin.widgets.video.PlayerCallback;
import com.bravilin.widgets.video.VideoPlayerManager;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;
import com.kk.taurus.playerbase.entity.DataSource;

import com.trello.rxlifecycle.FragmentEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频详情页面
 */
@Deprecated
public class VideoDetailFragment extends BasePageFragment<Comment> implements DataObserver<VideoEmpty>{

    /**
     * Shared by the author row and the like row; onChange sets its data to the video's user, or to
     * null when the video is cleared.
     */
    private final UserHandler userHandler = new UserHandler();
    /**
     * Wraps the comment adapter, adding the five header views and the error empty view built in
     * setAdapter.
     */
    HeaderFooterAdapter headerFooterAdapter;
    /**
     * The header bindings below are inflated in setAdapter, except playBinding, which onCreateView
     * inflates as the outer layout that holds the whole list.
     */
    private LayoutHeaderVideoBindingBinding headerBinding;
    private ItemVideoDetailContentBinding contentBinding;
    private ItemVideoDetailPlayBinding playBinding;
    private ItemUserWithFollowBinding userBinding;
    private ItemSingleLineTopBinding topBinding;
    private ItemCommentNumberBinding commentNumberBinding;

    private CommentAdapter commentAdapter;
    /**
     * Set in onAttach only when the host is a VideoDetailActivity, otherwise null; setAdapter
     * hands it to the content and like rows, so onAttach has to run first.
     */
    private VideoHandler videoHandler;//设置回调

    private boolean isFirstLoad;
    private boolean needsRefresh = false;

    /**
     * Attached to the current video in onCreateView and onChange, and detached when the video is
     * replaced or the view is destroyed; its body reacts to no property.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
        }
    };

    private boolean isLoading;

    private long lastChangeTime = 0L;

    /**
     * Five minutes in milliseconds (5 × 60 × 1000 = 300000), compared with the time since
     * lastChangeTime in onChange.
     */
    private long refreshInterval = 5 * 60 * 1000;
    private boolean autoPlay = true;
    private VideoEmpty video;

    /**
     * Built with 1 and handed to each PlayerCallback that setupPlayer creates.
     */
    private TimedLruCache<String,String> cache = new TimedLruCache<>(1);

    /**
     * Returns null when the host is not a BaseDataActivity; onStart and onStop use the result
     * without a check, so the fragment must be hosted by one.
     */
    private ObservableData<VideoEmpty> getDataSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            return ((BaseDataActivity) activity).getDataHolder();
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    protected PageFetcher<Comment> createDataFetcher() {
        // Builds one subscription per requested page; while no video is set it returns null and no
        // request is made.
        return new RxPageDataFetcher<Comment>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Comment> resultListener) {
                if (video != null) {
                    long storeId = video.getId();
                    MainApi mainApi = ApiUtils.getService(VideoDetailFragment.this.getContext(), MainApi.class);
                    // Requests 21 comments per page for the video id with the type "video",
                    // matching getPageCount, and binds the result to this fragment's lifecycle.
                    return ApiUtils.bindFragmentResult(VideoDetailFragment.this, mainApi.getCommentListByTop(storeId, "video", page, 21))
                            .subscribe(new PageSubscriber<Comment>(VideoDetailFragment.this.getContext(), page, resultListener) {
                                @Override
                                public void onNext(List<Comment> list) {
                                    super.onNext(list);
                                    // The PageSubscriber delivers the list first, and then the
                                    // page hook runs.
                                    onPageLoaded(page);
                                }
                            });
                }
                return null;

            }
        };
    }

    /**
     * Needs a non-null video and headerBinding. It builds the DataSource from the video's URL and
     * title, sizes the player view, sets up the singleton VideoPlayerManager and starts playback.
     */
    private void setupPlayer() {
        DataSource source = new DataSource();
        HashMap<String,String> headerMap = new HashMap<>();
        headerMap.put("oldUrl",video.getVideoUrl());
        headerMap.put("Accept-Encoding"," h265");
        source.setExtra(headerMap);
        source.setTitle(video.getTitle());
        source.setData(video.getVideoUrl());

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(headerBinding.constraintRoot);
        // Height over width, clamped to [0.5625, 1.2]; for example, 2.0 becomes 1.2, 0.4 becomes
        // 0.5625 and 0.8 is kept.
        float ratio = video.getVideoHeight() / video.getVideoWidth();
        if (ratio < 0.5625F) {
            ratio = 0.5625F;
        }
        if (ratio >= 1.2) {
            ratio = 1.2F;
        }
        LogUtils.d("ratio-->" + ratio);
        // Applies the "W,r:1" ratio to the player view; cloning the root first keeps its other
        // constraints when applyTo writes the set back.
        constraintSet.setDimensionRatio(R.id.videoDetailPlyaer, "W," + ratio + ":1");
        constraintSet.applyTo(headerBinding.constraintRoot);

        VideoPlayerManager.getInstance().setCoverGroup(CoverFactory.getInstance().createSimpleCoverGroup(getContext()));
        VideoPlayerManager.getInstance().updateCover(getContext(), 3);
        VideoPlayerManager.getInstance().setPlayerCallback(new PlayerCallback(cache));
        // The cover group and callback are set before the container is attached and play is
        // called, so this playback uses them.
        VideoPlayerManager.getInstance().attachContainer(headerBinding.videoContainer);

        VideoPlayerManager.getInstance().play(source);
    }

    /**
     * Fetches page 1 with up to 7 top entries for the video, keeps only each entry's user, and
     * binds the result to the like row until the fragment stops.
     */
    private void loadTopUsers() {
        if (video == null) return;
        MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
        mainApi.getInteractTopList(video.getId(),"video", 1, 7)
                .map(new ServerDataMap<>())
                // keep only the users of the top entries
                .map(list -> {
                    List<User> users = new ArrayList<>();
                    for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                        Top top = (Top) iterator.next();
                        users.add(top.getUser());
                    }
                    return users;
                })
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<List<User>>(getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (VideoDetailFragment.this.video == null) return;
                        // On failure the title still shows the video's total like count, and the
                        // avatar list is cleared.
                        String countStr = "<font color='#999AAA'>赞  </font><font color='#999666'>" + VideoDetailFragment.this.video.getTopCount() + "</font>";
                        topBinding.title.setText(Html.fromHtml(countStr));
                        topBinding.setList(null);
                        topBinding.setHandler(userHandler);
                        topBinding.executePendingBindings();
                    }


                    @Override
                    public void onNext(List<User> top) {
                        super.onNext(top);
                        if (VideoDetailFragment.this.video == null) return;
                        // Shows topCount when it exceeds 7, otherwise the number of users
                        // returned; for example, topCount 12 shows 12, and topCount 4 with 4 users
                        // shows 4.
                        String countStr = "<font color='#999AAA'>赞  </font><font color='#999666'>" + (VideoDetailFragment.this.video.getTopCount() > 7 ? VideoDetailFragment.this.video.getTopCount() : top.size()) + "</font>";
                        topBinding.title.setText(Html.fromHtml(countStr));
                        topBinding.setHandler(userHandler);
                        topBinding.setList(top);
                        topBinding.executePendingBindings();
                    }
                });
    }

    /**
     * Adds the header rows in display order: player header, content, author, likes, then comment
     * count. The empty view is the error layout, and tapping it calls load again.
     */
    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
        headerBinding = LayoutHeaderVideoBindingBinding.inflate(LayoutInflater.from(getActivity()), mRecyclerView, false);
        headerFooterAdapter.addHeaderView(headerBinding.getRoot());

        contentBinding = ItemVideoDetailContentBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        contentBinding.setVideoHandler(videoHandler);
        headerFooterAdapter.addHeaderView(contentBinding.getRoot());

        userBinding = ItemUserWithFollowBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        userBinding.setUserHandler(userHandler);
        headerFooterAdapter.addHeaderView(userBinding.getRoot());

        topBinding = ItemSingleLineTopBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        topBinding.setShower(videoHandler);
        headerFooterAdapter.addHeaderView(topBinding.getRoot());

        commentNumberBinding = ItemCommentNumberBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        headerFooterAdapter.addHeaderView(commentNumberBinding.getRoot());

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, recyclerView, false);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        headerFooterAdapter.setEmptyView(emptyView);
        super.setAdapter(recyclerView, headerFooterAdapter);

    }

    @Override
    public void onChange(@Nullable VideoEmpty video) {
        VideoEmpty previous = this.video;
        if (previous != null) {
            // Detaches the callback from the old video before it is replaced, so the old object no
            // longer holds this fragment's callback.
            previous.removeOnPropertyChangedCallback(propertyCallback);
        }
        this.video = video;
        // A null video clears only the author and content rows; the player, like row and comments
        // keep their last state.
        if (video == null) {
            userBinding.setUser(null);
            userHandler.setData(null);
            contentBinding.setVideoEmpty(null);
            return;
        }
        video.addOnPropertyChangedCallback(propertyCallback);
        contentBinding.setVideoEmpty(video);
        playBinding.setVideoEmpty(video);
        userBinding.setUser(video.getUser());
        userHandler.setData(video.getUser());
        if (System.currentTimeMillis() - lastChangeTime > refreshInterval) {
            needsRefresh = false;
        }

        // Runs on every non-null change, so the player is set up and restarted even when the same
        // video is delivered again.
        setupPlayer();
        commentNumberBinding.setCount("" + video.getCommCount());
        // Loads likes and comments only when the video object differs by reference from the
        // previous one and the adapter holds no comments yet.
        if (previous != this.video && !hasData()) {
            loadTopUsers();
            load();
        }
    }

    @Override
    protected PageDataAdapter<Comment, ?> createPageAdapter() {
        // Kept in a field so that addComment and removeComment can edit its list directly.
        commentAdapter = new CommentAdapter(getContext());
        commentAdapter.LOAD_APPEND = false;
        return commentAdapter;
    }

    /**
     * 添加评论
     *
     * @param comment
     */
    public void addComment(Comment comment) {
        // With no comments shown, a new comment triggers a full reload instead of an insert.
        if (commentAdapter == null || commentAdapter.getDataList() == null || commentAdapter.getDataList().size() <= 0) {
            load();
            return;
        } else {
            if (comment.isReply) {
                // A reply's position minus 4 is taken as its parent's index in the data list
                // (position 7 gives index 3). The reply is appended to the parent's replies, the
                // parent's count goes up by one, and that index is redrawn; an index at or past
                // the list size is ignored.
                int index = comment.position - 4;
                if (index < commentAdapter.getDataList().size()) {
                    List<Comment> commentChild = commentAdapter.getDataList().get(index).getReplyComment();
                    if (commentChild == null)
                        commentChild = new ArrayList<>();
                    commentChild.add(comment);
                    commentAdapter.getDataList().get(index).setReplyComment(commentChild);
                    Comment parentComment = commentAdapter.getDataList().get(index);
                    commentAdapter.getDataList().get(index).setCommentCount(parentComment.getCommentCount() + 1);
                    commentAdapter.notifyItemChanged(index);
                }
            } else {
                // A top-level comment goes to the top of the list. The count row shows the video's
                // commCount plus one, and commCount itself is not changed here.
                commentAdapter.getDataList().add(0, comment);
                commentAdapter.notifyItemInserted(0);
                commentNumberBinding.setCount("" + (video.getCommCount() + 1));
            }
        }
    }

    /**
     * Re-attaches the singleton player to this header's container and updates its cover with 2.
     */
    public void resetPlayer() {
        VideoPlayerManager.getInstance().attachContainer(headerBinding.videoContainer);
        VideoPlayerManager.getInstance().updateCover(getActivity(), 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VideoDetailActivity) {
            videoHandler = ((VideoDetailActivity) context).getVideoHandler();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtils.d("screen orientation = portrait");
            // Posted to the container so that the reset runs on the next message-queue pass, after
            // the configuration change has been handled.
            headerBinding.videoContainer.post(() -> {
                resetPlayer();

            });
        }
    }

    /**
     * Nests the base list layout at index 0 inside the play layout's container and returns the
     * play layout's root as the fragment view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (video != null) {
            video.addOnPropertyChangedCallback(propertyCallback);
        }
        playBinding = ItemVideoDetailPlayBinding.inflate(inflater, container, false);
        ViewGroup root = (ViewGroup) playBinding.getRoot();
        View mainLayout = super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup childContainer = root.findViewById(R.id.container);
        childContainer.addView(mainLayout, 0);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (video != null) {
            video.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroyView();
    }

    private void onPageLoaded(int page) {

    }

    /**
     * Delivered on the main thread; event 1 adds and event 2 removes the Comment carried in data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventId == 1) {
            addComment((Comment) event.data);
        }
        if (event.eventId == 2) {
            removeComment((Comment) event.data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so video changes and events reach this fragment
        // only while it is started.
        getDataSource().addObserver(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        getDataSource().removeObserver(this);
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getPageCount() {
        // Matches the 21 comments requested per page in createDataFetcher.
        return 21;
    }

    public void removeComment(Comment comment) {
        // Ignored when the adapter does not exist yet or no comment is given.
        if (commentAdapter == null || comment == null) {
            return;
        }
        commentAdapter.remove(comment);
    }
}
