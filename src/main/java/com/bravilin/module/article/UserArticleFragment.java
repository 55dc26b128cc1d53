/*
 * Supplies a paged list of one user's articles to the base page fragment. The base fragment calls
 * createDataFetcher to load data and createPageAdapter to display it. For each page, the fetcher
 * reads the user id from the activity's launch URI, calls WordService.getUserWords, and hands the
 * result to the page listener through a PageSubscriber.
 */
package com.bravilin.module.article;

import androidx.annotation.NonNull;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Article;
import com.bravilin.module.article.widget.ArticleAdapter;
import com.bravilin.services.WordService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

@Deprecated
public class UserArticleFragment extends BasePageFragment<Article> {
    @Override
    protected int getPageCount() {
        // The request below passes this same literal as its third argument, so changing only one
        // of them makes the two values differ.
        return 21;
    }

    @Override
    @NonNull
    protected PageFetcher<Article> createDataFetcher() {
        return new RxPageDataFetcher<Article>() {
            @Override
            protected Subscription createSubscription(int page, PageResultListener<Article> dataListener) {
                // The id is read again from the intent's "id" query parameter on every page
                // request. Long.parseLong throws NumberFormatException if the parameter is missing
                // or not numeric.
                long id = Long.parseLong(getActivity().getIntent().getData().getQueryParameter("id"));
                WordService worldService = ApiUtils.getService(getContext(), WordService.class);
                // The returned Subscription belongs to the fetcher, which can unsubscribe from it
                // to drop a pending page request.
                return ApiUtils.bindFragmentResult(UserArticleFragment.this ,
                        worldService.getUserWords(page, id, 21))
                        .subscribe(new PageSubscriber<>(getContext(), page, dataListener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Article, ?> createPageAdapter() {
        return new ArticleAdapter(getContext());
    }
}
