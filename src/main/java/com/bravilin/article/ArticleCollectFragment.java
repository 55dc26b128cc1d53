/*
 * Lists articles from ArticleCollectDataSource inside SimpleListFragment, displaying them with the
 * same ArticleListAdapter used for the user's articles list.
 */
package com.bravilin.article;

import com.bravilin.article.adapter.ArticleListAdapter;
import com.bravilin.base.SimpleListFragment;
import com.bravilin.model.Article;
import com.bravilin.widgets.ItemAdapter;
import com.priveno.library.data.DataSource;

public class ArticleCollectFragment extends SimpleListFragment<Article> {

    @Override
    protected DataSource<Article> createDataSource() {
        return new ArticleCollectDataSource(this);
    }

    @Override
    protected ItemAdapter<Article, ?> createAdapter() {
        return new ArticleListAdapter(getContext());
    }
}
