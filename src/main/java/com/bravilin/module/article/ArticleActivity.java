/*
 * Shows one article whose id comes from the id query parameter of the launching URI. The article
 * is published through the base class's data holder. It comes first from CacheManager and then,
 * when missing or stale, from a two-step fetch of the article followed by its content. onChange
 * pushes each published value into the binding and the ArticleHandler, and both that handler and
 * the reply-mode flag read from the intent are exposed to fragments.
 */
package com.bravilin.module.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.databinding.ActivityArticleBinding;
import com.bravilin.entries.Article;
import com.bravilin.handlers.ArticleHandler;
import com.bravilin.services.WordService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.DialogUtils;

/**
 * 文章详情页
 */
@Deprecated
public class ArticleActivity extends BaseDataActivity<Article> {
    private ActivityArticleBinding binding;
    private ArticleHandler handler;

    @Override
    protected void initData(Intent intent) {
        long id;
        // Any failure here, such as no data URI, no id parameter or a non-numeric id, closes the
        // screen before anything is loaded.
        try {
            String idStr = intent.getData().getQueryParameter("id");
            id = Long.parseLong(idStr);
            replyMode = intent.getBooleanExtra("isreply", false);
        } catch (Exception e) {
            finish();
            return;
        }
        Article article = CacheManager.getInstance().getCached(Article.class, id);
        // The cached value, possibly null, is published first so the UI can show it while a
        // refresh runs.
        getDataHolder().setValue(article);
        WordService wordService = ApiUtils.getService(this, WordService.class);
        if (article == null || article.needRefresh()) {
            ApiUtils.bindActivityResult(this, wordService.getWord(id))
                    .subscribe(new ServerSubscriber<Article>(this) {
                        @Override
                        public void onNext(Article fetched) {
                            super.onNext(fetched);
                            // The content is requested only after the article itself arrives, and
                            // the fetched article is published once, with its content attached.
                            ApiUtils.bindActivityResult(ArticleActivity.this, wordService.getWordContent(id))
                                    .subscribe(new ServerSubscriber<String>(ArticleActivity.this) {
                                        @Override
                                        public void onNext(String content) {
                                            super.onNext(content);
                                            Logger.debug("dev", "文章内容：" + content.length());
                                            fetched.setContent(content);
                                            ArticleActivity.this.getDataHolder().setValue(fetched);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ServerResult.ServerErrorException) {
                                // Status 10001 finishes the screen; super.onError still runs
                                // afterwards for every error, including this one.
                                if (((ServerResult.ServerErrorException) e).result.getStatus() == 10001) {
                                    ApiUtils.persistToken(ArticleActivity.this, "内容已删除");
                                    ArticleActivity.this.finish();
                                }
                            }
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new ArticleHandler();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);
        binding.setHandler(handler);
        DialogUtils.showLoading(this);
        setToolBar("文章详情", true);
    }


    /**
     * Defaults to false and becomes true only when the launching intent carries isreply set to
     * true.
     */
    private boolean replyMode = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_share:
                // Share and report both hand lineView from the binding to the handler.
                handler.share(binding.lineView);
                return true;
            case R.id.menu_delete:
                return true;
            case R.id.menu_report:
                handler.report(binding.lineView);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    public ArticleHandler getArticleHandler() {
        return handler;
    }

    public boolean isReplyMode() {
        return replyMode;
    }

    /**
     * Called by the data holder with each published article, which may be null when nothing was
     * cached.
     */
    @Override
    public void onChange(@Nullable Article data) {
        binding.setArticle(data);
        handler.setData(data);
        binding.executePendingBindings();
    }
}
