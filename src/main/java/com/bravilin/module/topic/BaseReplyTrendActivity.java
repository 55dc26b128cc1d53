/*
 * Loads one reply trend for an activity opened by a URI that carries an "id" query parameter. Any
 * cached copy is published through the data holder at once. TopicApi is asked for a fresh copy
 * when nothing is cached or the cached one reports needRefresh. A null result or server status
 * 10001 shows a deleted-content toast and closes the activity. The "isreply" extra is kept for
 * subclasses and read through isReply().
 */
package com.bravilin.module.topic;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.cache.CacheManager;

public abstract class BaseReplyTrendActivity extends BaseDataActivity<TopicReplyTrend> {
    private boolean reply;

    @Override
    protected void initData(Intent intent) {
        long id;
        try {
            // A missing or non-numeric id makes parseLong throw NumberFormatException, so the
            // activity finishes before any loading; reply then keeps its default false.
            id = Long.parseLong(intent.getData().getQueryParameter("id"));
            reply = intent.getBooleanExtra("isreply", false);
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        TopicReplyTrend trend = CacheManager.getInstance().getCached(TopicReplyTrend.class, id);
        // The cached value, possibly null, is published first so observers can render at once; a
        // later onNext replaces it with the server copy.
        getDataHolder().setValue(trend);

        if (trend == null || trend.needRefresh()) {
            ApiUtils.bindActivityResult(this, ApiUtils.getService(this, TopicApi.class)
                    .getTopicReply(id))
                    .subscribe(new ServerSubscriber<TopicReplyTrend>(this) {
                        @Override
                        public void onNext(TopicReplyTrend trend) {
                            super.onNext(trend);
                            getDataHolder().setValue(trend);
                            if (trend == null) {
                                ToastUtils.showLong("内容已删除");
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ServerResult.ServerErrorException) {
                                ServerResult result = ((ServerResult.ServerErrorException) e).result;
                                // Only status 10001 is treated as deleted content; every error,
                                // including this one, still goes on to the base subscriber's
                                // onError.
                                if (result.getStatus() == 10001) {
                                    ToastUtils.showLong("内容已删除");
                                    finish();
                                }
                            }
                            super.onError(e);
                        }
                    });
        }
    }

    public boolean isReply() {
        return this.reply;
    }

}
