/*
 * Binds paged Article items to rows inflated through ItemNewArticleBinding's inflateItem factory.
 * Each holder is created with its own ArticleHandler, which is set on the binding once. Each bind
 * then pushes the Article at the position into both that handler and the layout.
 */
package com.bravilin.module.article.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemNewArticleBinding;
import com.bravilin.entries.Article;
import com.bravilin.handlers.ArticleHandler;
import com.bravilin.widgets.PageDataAdapter;

@Deprecated
public class NewArticleAdapter extends PageDataAdapter<Article, NewArticleAdapter.ArticleViewHolder> {
    private final Context context;

    public NewArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        Article article = getItemAtPosition(position);
        holder.bind(article);
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewArticleBinding binding = ItemNewArticleBinding.inflateItem(LayoutInflater.from(context), parent, false);
        return new ArticleViewHolder(binding);
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Owned by this holder alone. The handler is set on the binding in the constructor, and
         * only its data changes afterwards.
         */
        private final ArticleHandler handler;
        private final ItemNewArticleBinding binding;

        public ArticleViewHolder(ItemNewArticleBinding binding) {
            super(binding.getRoot());
            // Each holder gets its own handler, so clicks handled in one row never act on another
            // row's article.
            this.handler = new ArticleHandler();
            this.binding = binding;
            this.binding.setArticleHandler(handler);
        }

        public void bind(Article article) {
            handler.setData(article);
            binding.setArticle(article);
            // Runs the binding immediately, so the row shows the new article before layout instead
            // of on the next frame.
            binding.executePendingBindings();
        }
    }
}
