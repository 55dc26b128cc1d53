/*
 * Hosts an article screen and serves as its event source. readIntent takes the article id from the
 * id query parameter of the intent's data URI and posts any cached copy at once. It fetches from
 * ArticleService when nothing is cached or the cached copy needs a refresh. Posted articles reach
 * onEvent, which binds them to the layout and to the ArticleViewModel that fragments obtain
 * through getViewModel.
 */
package com.bravilin.article;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.EventSourceActivity;
import com.bravilin.databinding.ActivityArticleBinding;
import com.bravilin.model.Article;
import com.bravilin.service.ArticleService;
import com.bravilin.util.ServiceUtils;
import com.bravilin.viewmodel.ArticleViewModel;
import com.priveno.library.cache.ObjectCache;

public class ArticleActivity extends EventSourceActivity<Article> {

    private ArticleViewModel viewModel;
    private ActivityArticleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ArticleViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void readIntent(Intent readIntent) {
        long articleId;
        // A non-numeric id finishes the activity. A missing parameter does the same, since
        // Long.parseLong(null) also throws NumberFormatException.
        try {
            articleId = Long.parseLong(readIntent.getData().getQueryParameter("id"));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        Article article = ObjectCache.getInstance().get(Article.class, articleId);
        // The cache lookup is posted even when it is null, before any network request starts.
        getEventSource().post(article);

        if (article == null || article.needsRefresh()) {
            ArticleService service = ServiceUtils.getService(ArticleActivity.this, ArticleService.class);
            ServiceUtils.request(ArticleActivity.this, service.getArticle(articleId))
                    .subscribe(new ArticleSubscriber(ArticleActivity.this, this));
        }
    }

    @Override
    public void onEvent(Article article) {
        binding.setArticle(article);
        viewModel.setArticle(article);
        binding.executePendingBindings();
    }

    public ArticleViewModel getViewModel() {

        return viewModel;
    }
}
