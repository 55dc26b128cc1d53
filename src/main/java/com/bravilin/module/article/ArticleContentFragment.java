/*
 * Renders an article page as one RecyclerView. Rows run in this order: an outer article header,
 * the article body rows, author, like-user and comment-count header rows, then the paged comments,
 * with an error view for an empty comment list. The article comes from the hosting activity's data
 * holder, observed from onStart to onStop. Each change rebinds the headers, and a new article
 * instance with no comments loaded yet also fetches the like users and the first comment page.
 * Property callbacks on the article and EventBus comment events trigger further reloads or
 * in-place edits of the comment list.
 */
package com.bravilin.module.article;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.IncludeArticleHeaderBinding;
import com.bravilin.databinding.ItemArticleUserWithFollowBinding;
import com.bravilin.databinding.ItemCommentNumberBinding;
import com.bravilin.databinding.ItemSingleLineTopBinding;
import com.bravilin.entries.Article;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.User;
import com.bravilin.handlers.ArticleHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.article.widget.ArticleContentAdapter;
import com.bravilin.module.send.widget.CommentAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.RecyclerScrollUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ArticleContentFragment extends BasePageFragment<Comment> implements DataObserver<Article> {
    private final UserHandler userHandler = new UserHandler();
    private ArticleContentAdapter contentAdapter;
    private IncludeArticleHeaderBinding headerBinding;
    private ItemArticleUserWithFollowBinding userBinding;
    private ItemSingleLineTopBinding topBinding;
    private ItemCommentNumberBinding commentCountBinding;
    private ArticleHandler articleHandler;
    /**
     * The article currently shown, or null; the property callback is registered on this instance
     * while it is current.
     */
    private Article article;
    private CommentAdapter commentAdapter;

    /**
     * Returns the activity's data holder when the host is a BaseDataActivity and null otherwise;
     * the cast to the Article type is unchecked.
     */
    private ObservableData<Article> getArticleProvider() {

        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDataActivity) {
            return ((BaseDataActivity<Article>) activity).getDataHolder();
        }

        return null;
    }

    /**
     * Only two property ids react: one reloads the like users, the other reloads the comment list;
     * any other change is ignored.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // property ids from the generated BR class
            switch (propertyId) {
                case 180:
                    loadLikeUsers();
                    break;
                case 51:
                    load();
                    break;
            }
        }
    };

    /**
     * When the first visible item is at position 1 and the hosting ArticleActivity is in reply
     * mode, calls RecyclerScrollUtils.scrollToCommentWithPlaceholder with the content row count
     * plus 5 and the comment-count header view.
     */
    private void updateHeaderDecorations(int firstVisibleItem) {
        if (firstVisibleItem == 1 && getContext() instanceof ArticleActivity) {
            if (((ArticleActivity) getContext()).isReplyMode()) {
                contentAdapter.getItemCount();
                RecyclerScrollUtils.scrollToCommentWithPlaceholder(mRecyclerView, contentAdapter.getItemCount() + 5, commentCountBinding.getRoot(), headerFooterAdapter, new RecyclerScrollUtils.OnChangeListener() {
                    @Override
                    public void onChange() {

                    }
                });
            }
        }
    }

    HeaderFooterAdapter headerFooterAdapter;

    /**
     * Builds the nested adapter chain; the order of the addAdapter and addHeaderView calls fixes
     * the row order, so reordering them moves rows on screen.
     */
    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        CombinedAdapter combinedAdapter = new CombinedAdapter();

        contentAdapter = new ArticleContentAdapter(getContext());
        combinedAdapter.addAdapter(contentAdapter);

        // The adapter passed in is wrapped so the three header rows added below come before its
        // items.
        headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
        //author header
        userBinding = ItemArticleUserWithFollowBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        userBinding.setHandler(userHandler);
        headerFooterAdapter.addHeaderView(userBinding.getRoot());
        //like user
        topBinding = ItemSingleLineTopBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        // Uses the handler taken from the activity in onAttach, which the fragment lifecycle runs
        // before the view is created.
        topBinding.setShower(articleHandler);
        headerFooterAdapter.addHeaderView(topBinding.getRoot());

        //comment count
        commentCountBinding = ItemCommentNumberBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
        headerFooterAdapter.addHeaderView(commentCountBinding.getRoot());

        combinedAdapter.addAdapter(headerFooterAdapter);


        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, recyclerView, false);

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        headerFooterAdapter.setEmptyView(errorView);

        // The outer adapter adds the article header as the first row, above the body and every
        // comment-related row.
        HeaderFooterAdapter outerAdapter = new HeaderFooterAdapter(getContext(), combinedAdapter);
        headerBinding = IncludeArticleHeaderBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
        outerAdapter.addHeaderView(headerBinding.getRoot());
        super.setAdapter(recyclerView, outerAdapter);
    }

    @Override
    public void backToTop() {}

    private void loadLikeUsers() {
        if (article == null) return;

        MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
        // Requests page 1 with 7 entries of the article's interaction top list, passes the
        // response through ServerDataMap, and keeps only each entry's user.
        mainApi.getInteractTopList(article.getId(), "word", 1, 7)
                .map(new ServerDataMap<>())
                .map(new Func1<List<Top>, List<User>>() {
                    @Override
                    public List<User> call(List<Top> tops) {
                        List<User> users = new ArrayList<>();
                        for (Top top : tops) {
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
                    public void onNext(List<User> users) {
                        super.onNext(users);


                        // Checked again because the article can be cleared while the request is in
                        // flight.
                        if (ArticleContentFragment.this.article == null) return;

                        // The label is colored HTML followed by the article's getTopCount value,
                        // read when the result arrives rather than when it was requested.
                        String html = "<font color='#999AAA'>赞  </font><font color='#999666'>" + ArticleContentFragment.this.article.getTopCount() + "</font>";


                        topBinding.title.setText(Html.fromHtml(html));

                        topBinding.setList(users);
                    }
                });
    }

    @NonNull
    @Override
    protected PageFetcher<Comment> createDataFetcher() {
        return new RxPageDataFetcher<Comment>() {
            @Override
            protected Subscription createSubscription(int position, PageResultListener<Comment> listener) {


                // Without an article no request is made and null is returned; onChange starts the
                // load once an article arrives.
                if (ArticleContentFragment.this.article != null) {
                    long id = ArticleContentFragment.this.article.getId();
                    MainApi mainApi = ApiUtils.getService(ArticleContentFragment.this.getContext(), MainApi.class);
                    // The position from the fetcher is sent as the page argument, together with a
                    // size of 21.
                    return ApiUtils.bindFragmentResult(ArticleContentFragment.this, mainApi.getCommentListByTop(id, "word", position, 21))
                            .subscribe(new PageSubscriber<Comment>(ArticleContentFragment.this.getContext(), position, listener) {
                                @Override
                                public void onNext(List<Comment> comments) {
                                    super.onNext(comments);
                                }
                            });
                }
                return null;
            }
        };
    }

    @Override
    protected int getPageCount() {
        return 20;
    }

    @Override
    protected PageDataAdapter<Comment, ?> createPageAdapter() {
        // Keeps a reference so addComment and removeComment can edit the same list the page
        // adapter shows.
        return commentAdapter = new CommentAdapter(getContext());
    }

    public void addComment(Comment comment) {
        // If no comments are loaded yet, the whole list is reloaded instead of inserting locally.
        if (commentAdapter == null || commentAdapter.getDataList() == null || commentAdapter.getDataList().size() <= 0) {
            load();
        } else {
            if (comment.isReply) {
                // A reply's position becomes a list index by subtracting 5, for example position 7
                // gives index 2; an index at or past the list size is ignored.
                int index = comment.position - 5;
                if (index < commentAdapter.getDataList().size()) {

                    List<Comment> reList = commentAdapter.getDataList().get(index).getReplyComment();
                    if (reList == null) {
                        reList = new ArrayList<>();
                    }
                    // The reply is appended to the parent's reply list, which is created if
                    // absent; the parent's comment count rises by one and only that row is
                    // redrawn.
                    reList.add(comment);
                    commentAdapter.getDataList().get(index).setReplyComment(reList);
                    Comment parent = commentAdapter.getDataList().get(index);
                    commentAdapter.getDataList().get(index).setCommentCount(parent.getCommentCount() + 1);
                    commentAdapter.notifyItemChanged(index);
                }

            } else {
                // A new top-level comment goes to the head of the list, and the header shows the
                // article's stored count plus one.
                commentAdapter.getDataList().add(0, comment);
                commentAdapter.notifyItemInserted(0);
                commentCountBinding.setCount("" + (article.getCommentCount() + 1));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ArticleActivity) {
            articleHandler = ((ArticleActivity) context).getArticleHandler();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Re-attaches the property callback when the view is recreated for an article already
        // held; onDestroyView removes it again.
        if (article != null) {
            article.addOnPropertyChangedCallback(propertyCallback);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (article != null) {
            article.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventId == MessageEvent.COMMENT_ADD) {
            addComment((Comment) event.data);
        }
        if (event.eventId == MessageEvent.COMMENT_REMOVE) {
            removeComment((Comment) event.data);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The observer and the EventBus subscription live from onStart to onStop, so changes and
        // comment events that arrive while stopped are not handled.
        getArticleProvider().addObserver(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        getArticleProvider().removeObserver(this);
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChange(@Nullable Article data) {
        // The callback is moved off the previous article first, so that instance can no longer
        // trigger reloads.
        Article oldArticle = article;
        if (oldArticle != null) {
            oldArticle.removeOnPropertyChangedCallback(propertyCallback);
        }

        article = data;
        if (article == null) {
            headerBinding.setArticle(null);
            userBinding.setUser(null);
            userHandler.setData(null);

        } else {
            article.addOnPropertyChangedCallback(propertyCallback);

            String html = article.getContent();
            // Body content is applied only when present, so an article published without content
            // keeps the body already shown.
            if (html != null) {
                contentAdapter.setContent(html);
            }

            headerBinding.setArticle(article);
            userBinding.setUser(article.getUser());
            userHandler.setData(article.getUser());

            commentCountBinding.setCount("" + article.getCommentCount());

            // Loads happen only when a different article instance arrives and no comments are
            // loaded, so republishing the same object does not fetch again.
            if (oldArticle != this.article) {
                if (!hasData()) {
                    loadLikeUsers();
                    load();
                }
            }
        }
    }

    public void removeComment(Comment comment) {
        // Ignored when the page adapter is not created yet or the comment is null.
        if (commentAdapter == null || comment == null) return;
        commentAdapter.remove(comment);
    }
}
