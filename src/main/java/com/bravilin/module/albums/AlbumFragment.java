/*
 * Shows one album as a single scrolling list: its images, a header of top interacting users, a
 * comment-count header, then paged comments. The current album arrives through onChange from the
 * host activity's data holder, which is observed only between onStart and onStop. A new album
 * instance triggers load, which pages comments through the base class and separately fetches
 * images and top users. Comment additions and removals arrive as EventBus events on the main
 * thread and are applied to the comment adapter in place. onChange uses albumHandler and
 * commentNumberBinding, which only setAdapter assigns, so setAdapter must run first.
 */
package com.bravilin.module.albums;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.ItemCommentNumberBinding;
import com.bravilin.databinding.ItemSingleLineTopBinding;
import com.bravilin.entries.Album;
import com.bravilin.entries.AlbumDetail;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.User;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.albums.widget.AlbumImageAdapter;
import com.bravilin.module.send.widget.CommentAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.CombinedAdapter;
import com.priveno.library.widgets.HeaderFooterAdapter;

import com.trello.rxlifecycle.FragmentEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class AlbumFragment extends BasePageFragment<Comment> implements DataObserver<Album> {

    private static final String TAG = AlbumFragment.class.getSimpleName();
    /**
     * Header that shows the top interacting users; loadTopUsers fills its list and title.
     */
    private ItemSingleLineTopBinding topBinding;
    /**
     * Header that shows the comment count; onChange sets it from the album and addComment raises
     * it.
     */
    private ItemCommentNumberBinding commentNumberBinding;
    /**
     * First section of the combined list, holding the album's images; created in setAdapter.
     */
    private AlbumImageAdapter imageAdapter;
    /**
     * Taken from the hosting AlbumActivity in setAdapter and handed each new album in onChange.
     */
    private AlbumHandler albumHandler;
    /**
     * Album currently shown; null until the data source delivers one, and every loader returns
     * early while it is null.
     */
    private Album album;
    /**
     * Comment page adapter; created by createPageAdapter and wrapped by headerFooterAdapter inside
     * the combined list.
     */
    private CommentAdapter commentAdapter;
    HeaderFooterAdapter headerFooterAdapter;

    @Override
    protected int getPageCount() {
        // Matches the page size of 21 requested in createDataFetcher.
        return 21;
    }

    /**
     * Click handler of the empty/error view; reloads comments, images and top users.
     */
    private void onRetryClick(View view) {
        load();
    }


    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

        }
    };


    /**
     * Fills imageAdapter from the album's cached image infos when there are any; otherwise fetches
     * the album detail and caches its images on the album, so the next load skips the request.
     */
    private void loadImages() {
        if (album == null) {
            return;
        }
        long objId = album.getId();


        if (album.getImgInfos() != null && album.getImgInfos().isEmpty() == false) {
            imageAdapter.reset();
            imageAdapter.addData(album.getImgInfos());
            return;
        }

        ApiUtils.bindFragmentResult(this, ApiUtils.getService(getContext(), MainApi.class)
                .getAlbumDetail(objId))
                .subscribe(new ServerSubscriber<AlbumDetail>(getContext()) {
                    @Override
                    public void onNext(AlbumDetail albumDetail) {
                        super.onNext(albumDetail);
                        // Stamps each image with the detail's ID before the images are cached and
                        // shown.
                        for (int i = 0; i < albumDetail.getImages().size(); i++) {
                            albumDetail.getImages().get(i).setObjectId(albumDetail.getID());
                        }
                        album.setImgInfos(albumDetail.getImages());
                        imageAdapter.reset();
                        imageAdapter.appendData(albumDetail.getImages());
                    }
                });

    }

    private void loadTopUsers() {
        if (album == null) {
            return;
        }
        long objId = album.getId();
        // Requests page 1 with 7 entries of this album's interaction top list, unwraps the server
        // envelope, keeps only each entry's user, and delivers on the main thread; the
        // subscription ends when the fragment stops.
        ApiUtils.getService(getContext(), MainApi.class)
                .getInteractTopList(objId, "album", 1, 7)
                .map(new ServerDataMap<>())
                .map(topList -> {
                    List<User> users = new ArrayList<>();
                    for (Top it : topList) {
                        users.add(it.getUser());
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
                        if (e instanceof ServerResult.ServerErrorException) {
                            ServerResult result = ((ServerResult.ServerErrorException) e).result;
                            // Only this server status clears the top-user list here; other errors
                            // leave the header as it was.
                            if (result.getStatus() == 10001) {
                                topBinding.setList(null);
                                topBinding.executePendingBindings();
                            }
                        }
                    }

                    @Override
                    public void onNext(List<User> users) {
                        super.onNext(users);
                        String format = "<font color='#999AAA'>赞  </font><font color='#999666'>%s</font>";
                        // The title shows the album's top count, not the size of the returned user
                        // list.
                        format = String.format(format, album.getTopCount());
                        topBinding.title.setText(Html.fromHtml(format));
                        topBinding.setList(users);
                        topBinding.executePendingBindings();
                    }
                });

    }

    @NonNull
    @Override
    protected PageFetcher<Comment> createDataFetcher() {
        // Each page requests comments for the current album with page size 21; when no album is
        // set yet, no request is made and null is returned instead of a subscription.
        return new RxPageDataFetcher<Comment>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Comment> resultListener) {
                if (album != null) {
                    return ApiUtils.bindFragmentResult(AlbumFragment.this, ApiUtils
                            .getService(getContext(), MainApi.class)
                            .getCommentListByTop(album.getId(), "album", page, 21))
                            .subscribe(new PageSubscriber<Comment>(getContext(), page, resultListener) {
                                @Override
                                public void onNext(List<Comment> items) {
                                    super.onNext(items);

                                }
                            });
                }

                return null;
            }
        };
    }

    @Override
    protected PageDataAdapter<Comment, ?> createPageAdapter() {
        commentAdapter = new CommentAdapter(getContext());
        commentAdapter.LOAD_APPEND = false;
        return commentAdapter;
    }

    /**
     * Applies a newly posted comment locally. With no comments loaded yet it falls back to a full
     * load. A reply is attached to its parent, found by position; a top-level comment is inserted
     * at the top.
     */
    public void addComment(Comment comment) {
        if (commentAdapter == null || commentAdapter.getDataList() == null || commentAdapter.getDataList().size() <= 0) {
            load();
            return;
        }

        if (comment.isReply) {
            int imageCount = album.getImgInfos() == null ? 0 : album.getImgInfos().size();
            // comment.position is taken as a row of the combined list, which holds the images
            // first, then the two header rows, then the comments; e.g. with 3 images and position
            // 7 the parent is comment index 7 - 3 - 2 = 2.
            int commentPosition = comment.position - imageCount - 2;
            LogUtils.d("comment.position" + commentPosition);
            if (commentPosition < commentAdapter.getDataList().size()) {
                List<Comment> replyComment = commentAdapter.getDataList().get(commentPosition).getReplyComment();
                if (replyComment == null) {
                    replyComment = new ArrayList<>();
                }
                // The reply list is created when the parent has none, appended to and stored back,
                // and the parent's comment count goes up by one before its row is redrawn.
                replyComment.add(comment);
                commentAdapter.getDataList().get(commentPosition).setReplyComment(replyComment);
                Comment info = commentAdapter.getDataList().get(commentPosition);
                commentAdapter.getDataList().get(commentPosition).setCommentCount(info.getCommentCount() + 1);
                commentAdapter.notifyItemChanged(commentPosition);
            }
        } else {
            // New top-level comments go first; the count header shows the album's stored comment
            // count plus one.
            commentAdapter.getDataList().add(0, comment);
            commentAdapter.notifyItemInserted(0);
            commentNumberBinding.setCount("" + (album.getCommentCount() + 1));
        }


    }

    /**
     * Returns null when detached; otherwise casts, which throws ClassCastException if the host is
     * not an AlbumActivity.
     */
    public AlbumActivity getAlbumActivity() {
        if (getActivity() == null) {
            return null;
        }
        return (AlbumActivity) getActivity();
    }

    @Override
    public void load() {
        // The base load drives comment paging; images and top users are fetched alongside it.
        super.load();
        loadImages();
        loadTopUsers();
    }

    /**
     * The album source is the data holder of a BaseDataActivity host; any other host yields null.
     */
    protected ObservableData<Album> getDataSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            return ((BaseDataActivity) activity).getDataHolder();
        }
        return null;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attaches the property callback to an album already held, paired with its removal in
        // onDestroyView.
        if (null != album) {
            album.addOnPropertyChangedCallback(propertyCallback);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (album != null) {
            album.removeOnPropertyChangedCallback(propertyCallback);
        }

        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // COMMENT_ADD and COMMENT_REMOVE carry the Comment in event.data; other event ids are
        // ignored.
        if (event.eventId == MessageEvent.COMMENT_ADD) {//增加信息
            addComment((Comment) event.data);
        }
        if (event.eventId == MessageEvent.COMMENT_REMOVE) {//删除信息
            removeComment((Comment) event.data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Album updates and comment events are received only while the fragment is started; events
        // posted while it is stopped are not applied.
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
    protected boolean needPause() {
        return false;
    }

    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AlbumActivity) {
            albumHandler = ((AlbumActivity) activity).getAlbumHandler();
        }
        // Builds the list as imageAdapter followed by headerFooterAdapter, which wraps the comment
        // adapter with the top-users header, the comment-count header and an empty view;
        // addComment's position arithmetic depends on this order.
        CombinedAdapter combinedAdapter = new CombinedAdapter();
        imageAdapter = new AlbumImageAdapter(getContext());
        combinedAdapter.addAdapter(imageAdapter);
        //headerFooterAdapter作为内容adapter，方便处理Empty View
        headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
        // Header
        UserHandler handler = new UserHandler();
        topBinding = ItemSingleLineTopBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        topBinding.setShower(albumHandler);
        topBinding.setHandler(handler);
        headerFooterAdapter.addHeaderView(topBinding.getRoot());

        commentNumberBinding = ItemCommentNumberBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        headerFooterAdapter.addHeaderView(commentNumberBinding.getRoot());
        //评论
        combinedAdapter.addAdapter(headerFooterAdapter);
        //set empty
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, recyclerView, false);
        // Tapping this error layout, used as the empty view of the comment section, runs load
        // again.
        view.setOnClickListener(this::onRetryClick);

        headerFooterAdapter.setEmptyView(view);


        // The base class receives the combined adapter in place of the comment adapter it passed
        // in.
        super.setAdapter(recyclerView, combinedAdapter);


    }


    @Override
    public void onChange(@Nullable Album value) {
        // Moves the property callback from the previous album to the new one.
        if (null != album) {
            album.removeOnPropertyChangedCallback(propertyCallback);
        }
        Album oldAlbum = album;
        this.album = value;
        // albumHandler receives every delivered value, including null.
        albumHandler.setData(this.album);
        if (album == null) {
            return;
        }
        album.addOnPropertyChangedCallback(propertyCallback);

        commentNumberBinding.setCount("" + album.getCommentCount());

        //相等说明不需要重新load(避免相同数据重复加载问题)
        if (oldAlbum != album) {
            // Only a different album instance triggers load; the same instance delivered again
            // just refreshes the comment count.
            load();
        }
    }

    public void removeComment(Comment comment) {
        // Removal is delegated to the adapter; a null comment, or an adapter not yet created, is
        // ignored.
        if (commentAdapter != null && comment != null) {
            commentAdapter.remove(comment);
        }
    }
}
