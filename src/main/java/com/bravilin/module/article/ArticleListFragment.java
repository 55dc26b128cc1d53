/*
 * Lists articles page by page in a NewArticleAdapter. Each page request asks WordService for the
 * fetcher's position with a size of 21, bound to this fragment. PageSubscriber then hands each
 * result to the paging listener.
 */
package com.bravilin.module.article;

import androidx.annotation.NonNull;

import com.bravilin.components.BasePageFragment;
import com.bravilin.entries.Article;
import com.bravilin.module.article.widget.NewArticleAdapter;
import com.bravilin.module.huiba.widget.ArticleTypeAdapter;
import com.bravilin.services.WordService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

@Deprecated
public class ArticleListFragment extends BasePageFragment<Article> {
    private ArticleTypeAdapter typeAdapter;
    private long categoryId = -1;

    @NonNull
    @Override
    protected PageFetcher<Article> createDataFetcher() {
        return new RxPageDataFetcher<Article>() {
            @Override
            protected Subscription createSubscription(int position, PageResultListener<Article> listener) {
                WordService wordService = ApiUtils.getService(ArticleListFragment.this.getContext(), WordService.class);
                return ApiUtils.bindFragmentResult(ArticleListFragment.this, wordService.getWordList(position, 21))
                        .subscribe(new PageSubscriber<Article>(ArticleListFragment.this.getContext(), position, listener));
            }
        };
    }

    @Override
    protected PageDataAdapter<Article, ?> createPageAdapter() {
        return new NewArticleAdapter(getContext());
    }

    @Override
    protected int getPageCount() {
        // The page count reported to the base class matches the 21 items requested per page.
        return 21;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
