/*
 * Shows one album as a list of its photos, a header bound to the shared view model, and its
 * comments. Albums arrive from the host activity's event source, which is listened to from onStart
 * to onStop. A different album moves the property-change callback over to it and calls reload,
 * which fetches the photos and a first batch of comments. A delete-comment broadcast receiver is
 * registered while the view exists.
 */
package com.bravilin.albums;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.albums.adapter.AlbumPhotoAdapter;
import com.bravilin.base.BaseListFragment;
import com.bravilin.base.EventSourceActivity;
import com.bravilin.databinding.ListHeaderBinding;
import com.bravilin.model.Album;
import com.bravilin.model.Comment;
import com.bravilin.rx.ResponseTransformer;
import com.bravilin.send.adapter.CommentAdapter;
import com.bravilin.service.AlbumService;
import com.bravilin.util.ServiceUtils;
import com.bravilin.viewmodel.AlbumViewModel;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.adapter.HeaderAdapter;
import com.priveno.library.adapter.MergeAdapter;
import com.priveno.library.data.DataSource;
import com.priveno.library.event.EventListener;
import com.priveno.library.event.EventSource;
import com.trello.rxlifecycle.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumFragment extends BaseListFragment<Comment> implements EventListener<Album> {

    /**
     * One callback instance, so the exact object added to an album is the one later removed from
     * it.
     */
    private final Observable.OnPropertyChangedCallback albumListener = new AlbumListener(this);
    /**
     * Receives local broadcasts with action action_delete_comment, only between onCreateView and
     * onDestroyView.
     */
    private final BroadcastReceiver deleteReceiver = new DeleteCommentReceiver(this);
    private CommentAdapter commentAdapter;

    /**
     * Drops the comment when either it or the adapter is null; commentAdapter stays null until
     * createAdapter runs.
     */
    private void addComment(Comment comment) {
        if (comment != null) {
            if (commentAdapter != null) {
                commentAdapter.add(comment);
            }
        }
    }

    /**
     * An album that arrived before the view was created gets its callback here. onDestroyView
     * removes that callback and unregisters the receiver, so the two methods must stay paired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (album != null) {
            album.addOnPropertyChangedCallback(albumListener);
        }

        final IntentFilter listFilter = new IntentFilter("action_delete_comment");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, listFilter);

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {

        if (album != null) {
            album.removeOnPropertyChangedCallback(albumListener);
        }

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }

    /**
     * The fragment listens to the host's event source only from onStart to onStop, the same span
     * that bounds comment requests through bindUntilEvent(STOP).
     */
    @Override
    public void onStart() {
        super.onStart();
        EventSource<Album> eventSource = getEventSource();
        eventSource.register(this);
    }

    @Override
    public void onStop() {
        EventSource<Album> eventSource = getEventSource();
        eventSource.unregister(this);
        super.onStop();
    }

    /**
     * Returns null when the host is not an EventSourceActivity; the cast to
     * EventSourceActivity<Album> is unchecked.
     */
    protected EventSource<Album> getEventSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof EventSourceActivity) {
            return ((EventSourceActivity<Album>) activity).getEventSource();
        } else {
            return null;
        }
    }

    @Override
    protected DataSource<Comment> createDataSource() {
        return new AlbumDataSource(this);
    }

    @Override
    protected ItemAdapter<Comment, ?> createAdapter() {
        commentAdapter = new CommentAdapter(getContext());
        return commentAdapter;
    }

    AlbumPhotoAdapter albumAdapter;

    private AlbumViewModel viewModel;

    /**
     * Reads the host's view model first so the list header can bind to it; the field stays unset
     * when the host is not AlbumActivity. The final chain is a MergeAdapter holding the photo
     * adapter, followed by a HeaderAdapter that pairs the header view with the comment adapter
     * passed in.
     */
    @Override
    protected void setupList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        FragmentActivity activity = getActivity();
        if (activity instanceof AlbumActivity) {
            this.viewModel = ((AlbumActivity) activity).getViewModel();
        }

        MergeAdapter mergeAdapter = new MergeAdapter();
        albumAdapter = new AlbumPhotoAdapter(getContext());
        mergeAdapter.addAdapter(albumAdapter);

        HeaderAdapter headerAdapter = new HeaderAdapter(getContext(), adapter);

        binding = ListHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setViewModel(viewModel);
        headerAdapter.addHeader(binding.getRoot());

        mergeAdapter.addAdapter(headerAdapter);

        super.setupList(recyclerView, mergeAdapter);
    }

    Album album;
    ListHeaderBinding binding;

    /**
     * Does nothing without an album. Otherwise it calls getComments with the album id and fixed
     * arguments 1 and 7, and unwraps the response with ResponseTransformer. It maps the result
     * through CommentFlatMapper on the io scheduler, delivers it to CommentSubscriber on the main
     * thread, and drops the subscription at the STOP event.
     */
    void loadComments() {
        if (album != null) {
            ServiceUtils.getService(getContext(), AlbumService.class)
                    .getComments(album.getId(), 1, 7)
                    .map(new ResponseTransformer<>())
                    .map(new CommentFlatMapper(this))
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubscriber(this, getContext()));
        }
    }

    /**
     * The callback moves from the old album to the new one, so only the current album notifies
     * this fragment. reload runs only for a non-null album that differs by reference from the
     * previous one; posting the same instance again refetches nothing.
     */
    @Override
    public void onEvent(Album album) {
        final Album oldAlbum = this.album;
        if (this.album != null) {
            this.album.removeOnPropertyChangedCallback(albumListener);
        }
        this.album = album;
        viewModel.setAlbum(this.album);
        if (this.album != null) {
            this.album.addOnPropertyChangedCallback(albumListener);
            if (oldAlbum != this.album) {
                reload();
            }
        }
    }

    /**
     * After the base reload, refetches photos and comments; both skip when album is null.
     */
    @Override
    public void reload() {
        super.reload();
        loadAlbumPhotos();
        loadComments();
    }

    /**
     * Requests page 1, with a page size of 20, of the current album's photos and hands the result
     * to AlbumPhotosSubscriber.
     */
    private void loadAlbumPhotos() {
        if (album != null) {
            AlbumService service = ServiceUtils.getService(getContext(), AlbumService.class);
            final long albumId = album.getId();
            ServiceUtils.request(this, service.getPhotos(albumId, 1, 20))
                    .subscribe(new AlbumPhotosSubscriber(this, getContext()));
        }
    }
}
