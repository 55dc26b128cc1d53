/*
 * Shows one article as a single list: its rendered JSON content, a divider, the author, a comment
 * header bound to the shared view model, then the comments, plus the contentBinding view added by
 * an outer HeaderAdapter. Articles arrive from the host's event source between onStart and onStop.
 * onEvent swaps the property-change callback, fills the adapter and bindings, and on a different
 * article fetches comments and reloads.
 */
package com.bravilin.article;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.R;
import com.bravilin.article.adapter.ArticleContentAdapter;
import com.bravilin.base.BaseListFragment;
import com.bravilin.base.EventSourceActivity;
import com.bravilin.databinding.ArticleContentBinding;
import com.bravilin.databinding.AuthorBinding;
import com.bravilin.databinding.ListHeaderBinding;
import com.bravilin.model.Article;
import com.bravilin.model.Comment;
import com.bravilin.model.User;
import com.bravilin.rx.ResponseTransformer;
import com.bravilin.send.adapter.CommentAdapter;
import com.bravilin.service.ArticleService;
import com.bravilin.util.ServiceUtils;
import com.bravilin.viewmodel.ArticleViewModel;
import com.bravilin.viewmodel.CommentHeaderHolder;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.adapter.HeaderAdapter;
import com.priveno.library.adapter.MergeAdapter;
import com.priveno.library.data.DataSource;
import com.priveno.library.event.EventListener;
import com.priveno.library.event.EventSource;
import com.trello.rxlifecycle.FragmentEvent;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleContentFragment extends BaseListFragment<Comment> implements EventListener<Article> {

    /**
     * One callback instance, so the object added to an article is the one later removed.
     */
    private final Observable.OnPropertyChangedCallback articleListener = new ArticleListener(this);
    /**
     * Receives local action_delete_comment broadcasts while the view exists.
     */
    private final BroadcastReceiver deleteReceiver = new DeleteCommentReceiver(this);
    private CommentAdapter commentAdapter;

    private void addComment(Comment comment) {
        if (comment != null) {
            if (commentAdapter != null) {
                commentAdapter.add(comment);
            }
        }
    }

    /**
     * Reattaches the callback to an article that arrived before this view was built. onDestroyView
     * removes it and unregisters the receiver, so the two methods must stay paired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (article != null) {
            article.addOnPropertyChangedCallback(articleListener);
        }

        final IntentFilter listFilter = new IntentFilter("action_delete_comment");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, listFilter);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    private ArticleViewModel viewModel;

    /**
     * onAttach precedes onCreateView, so viewModel is set before the view is built; any host other
     * than ArticleActivity leaves it null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ArticleActivity) {
            this.viewModel = ((ArticleActivity) context).getViewModel();
        }

    }

    /**
     * Listens for articles only from onStart to onStop, the same span that ends comment requests
     * through bindUntilEvent(STOP).
     */
    @Override
    public void onStart() {
        super.onStart();
        EventSource<Article> eventSource = getEventSource();
        eventSource.register(this);
    }

    @Override
    public void onStop() {
        EventSource<Article> eventSource = getEventSource();
        eventSource.unregister(this);
        super.onStop();
    }


    @Override
    public void onDestroyView() {

        if (article != null) {
            article.removeOnPropertyChangedCallback(articleListener);
        }

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDestroyView();
    }

    @Override
    protected DataSource<Comment> createDataSource() {
        return new ArticleCommentDataSource(this);
    }

    @Override
    protected ItemAdapter<Comment, ?> createAdapter() {
        commentAdapter = new CommentAdapter(getContext());
        return commentAdapter;
    }

    private AuthorBinding authorBinding;

    /**
     * Final, so the holder bound to the author header in setupList is the same one that onEvent
     * updates with each article's author.
     */
    private final CommentHeaderHolder commentHeaderHolder = new CommentHeaderHolder();

    private ArticleContentAdapter articleAdapter;


    /**
     * Builds the chain in layers. A MergeAdapter holds the article content adapter, then a
     * HeaderAdapter that adds a divider, the author header and the comment header to the comment
     * adapter passed in. The whole merge is then wrapped in another HeaderAdapter carrying the
     * contentBinding view, and that outer adapter is the one the list uses.
     */
    @Override
    protected void setupList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        MergeAdapter mergeAdapter = new MergeAdapter();
        articleAdapter = new ArticleContentAdapter(getContext());
        mergeAdapter.addAdapter(articleAdapter);

        HeaderAdapter headerAdapter = new HeaderAdapter(getContext(), adapter);

        headerAdapter.addHeader(LayoutInflater.from(getContext()).inflate(R.layout.include_divider_vertical, parent, false));

        authorBinding = AuthorBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        authorBinding.setViewModel(commentHeaderHolder);
        headerAdapter.addHeader(authorBinding.getRoot());

        commentBinding = ListHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        commentBinding.setViewModel(viewModel);
        headerAdapter.addHeader(commentBinding.getRoot());

        mergeAdapter.addAdapter(headerAdapter);

        HeaderAdapter footerAdapter = new HeaderAdapter(getContext(), mergeAdapter);

        contentBinding = ArticleContentBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        footerAdapter.addHeader(contentBinding.getRoot());
        super.setupList(recyclerView, footerAdapter);
    }

    Article article;
    ListHeaderBinding commentBinding;

    private ArticleContentBinding contentBinding;

    /**
     * Returns null when the host is not an EventSourceActivity; the cast is unchecked.
     */
    private EventSource<Article> getEventSource() {
        FragmentActivity activity = getActivity();
        if (activity instanceof EventSourceActivity) {
            return ((EventSourceActivity<Article>) activity).getEventSource();
        } else {
            return null;
        }
    }

    /**
     * Skips when no article is set. Otherwise it requests comments for the article id with fixed
     * arguments 1 and 7, unwraps them with ResponseTransformer and maps them through
     * ArticleCommentFlatMapper on the io scheduler. It delivers the result to
     * ArticleCommentSubscriber on the main thread until the STOP event.
     */
    void loadComments() {
        if (article != null) {
            ServiceUtils.getService(getContext(), ArticleService.class)
                    .getComments(article.getId(), 1, 7)
                    .map(new ResponseTransformer<>())
                    .map(new ArticleCommentFlatMapper(this))
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ArticleCommentSubscriber(this, getContext()));
        }
    }

    /**
     * A null article clears the content binding, the author binding and the author holder, while
     * the article adapter keeps whatever content it had.
     */
    @Override
    public void onEvent(Article article) {
        final Article old = this.article;
        if (this.article != null) {
            this.article.removeOnPropertyChangedCallback(articleListener);
        }

        this.article = article;
        if (this.article == null) {
            contentBinding.setArticle((Article) null);
            authorBinding.setUser((User) null);
            commentHeaderHolder.setUser((User) null);
        } else {

            this.article.addOnPropertyChangedCallback(articleListener);
            // Content is a JSON array string. When it is null or fails to parse, the stack trace
            // is printed and the article adapter keeps its previous content, while the other
            // bindings still update.
            String content = article.getContent();
            if (content != null) {
                try {
                    JSONArray json = new JSONArray(content);
                    articleAdapter.setContent(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            contentBinding.setArticle(article);
            authorBinding.setUser(article.getAuthor());
            commentHeaderHolder.setUser(article.getAuthor());
            // Compares by reference: the same instance posted again fetches nothing, while a
            // different instance, even of the same article, fetches comments and reloads the list.
            if (old != this.article) {
                loadComments();
                reload();
            }
        }
    }
}
