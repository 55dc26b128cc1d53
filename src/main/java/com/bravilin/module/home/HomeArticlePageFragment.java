/*
 * Shows a paged list of articles from `WordService.getGoodWordList`, using the base class page
 * count as the page size. A local broadcast receiver is registered in `onStart` and unregistered
 * in `onStop`. While it is registered, a delete broadcast removes the cached article with the
 * given id from the adapter.
 */
package com.bravilin.module.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Article;
import com.bravilin.module.article.widget.NewArticleAdapter;
import com.bravilin.services.WordService;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import rx.Subscription;

@Deprecated
public class HomeArticlePageFragment extends BaseRefreshFragment<Article> {
    private static final String TAG = HomeAlbumPageFragment.class.getSimpleName();
    private NewArticleAdapter articleAdapter;

    /**
     * Only the delete action has a case here; a refresh broadcast reaches the switch but matches
     * nothing and is ignored. The id comes from `trend_id`, defaulting to -1, and is looked up in
     * `CacheManager` as an `Article`.
     */
    private BroadcastReceiver trendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_delete_trend":
                    long id = intent.getLongExtra("trend_id", -1);
                    Article album = CacheManager.getInstance().getCached(Article.class, id);
                    removeArticle(album);
                    break;
            }
        }
    };

    /**
     * Unregistering in `onStop` mirrors `onStart`, so deletions broadcast while the fragment is
     * stopped are not applied to the list.
     */
    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(trendReceiver);
        super.onStop();
    }

    /**
     * Does nothing when the article is not cached or the adapter has not been created.
     */
    private void removeArticle(Article album) {
        if (null != album) {
            if (null != articleAdapter) {
                articleAdapter.remove(album);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("action_refresh_trend");
        intentFilter.addAction("action_delete_trend");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(trendReceiver, intentFilter);
    }

    /**
     * Each page request passes the requested page number and `getPageCount()`, and hands the
     * result to `PageSubscriber` together with the listener.
     */
    @NonNull
    @Override
    protected PageFetcher<Article> createDataFetcher() {
        return new RxPageDataFetcher<Article>() {
            /**
             * 创建网络请求任务
             *
             * @param nextPage           请求页码
             * @param pageResultListener 请求完后的回调
             */
            @Override
            protected Subscription createSubscription(int nextPage, PageResultListener<Article> pageResultListener) {
                WordService wordService = ApiUtils.getService(getContext(), WordService.class);
                return ApiUtils.bindFragmentResult(HomeArticlePageFragment.this, wordService.getGoodWordList(nextPage, HomeArticlePageFragment.this.getPageCount()))
                        .subscribe(new PageSubscriber<>(getContext(), nextPage, pageResultListener));
            }

        };
    }

    /**
     * The adapter is kept in `articleAdapter` so broadcast deletions can remove items.
     */
    @Override
    protected PageDataAdapter<Article, ?> createPageAdapter() {
        articleAdapter = new NewArticleAdapter(getContext());
        return articleAdapter;
    }
}
