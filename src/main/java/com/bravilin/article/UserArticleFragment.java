/*
 * Lists articles from UserArticlesDataSource with ArticleListAdapter, built directly on
 * BaseListFragment, which handles loading and display of the items.
 */
package com.bravilin.article;

import com.bravilin.article.adapter.ArticleListAdapter;
import com.bravilin.base.BaseListFragment;
import com.bravilin.model.Article;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.data.DataSource;

public class UserArticleFragment extends BaseListFragment<Article> {

    @Override
    protected DataSource<Article> createDataSource() {
        return new UserArticlesDataSource(this);
    }

    @Override
    protected ItemAdapter<Article, ?> createAdapter() {
        return new ArticleListAdapter(getContext());
    }

}
