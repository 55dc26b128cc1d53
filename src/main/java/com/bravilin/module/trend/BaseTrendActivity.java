/*
 * Base for trend detail screens. It reads a trend id and a reply flag from the launching intent,
 * fetches the trend and publishes it through the data holder. A successful reply with no trend, or
 * a server error with status 10001, closes the screen after a persistToken call. The null-trend
 * case also calls TrendHandler.deleteTrend for that id.
 */
package com.bravilin.module.trend;

import android.content.Intent;

import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;

public abstract class BaseTrendActivity extends BaseDataActivity<Trend> {

    /**
     * Defaults to false when the isreply extra is absent; it is read only after the id parses.
     */
    private boolean replyFlag;

    @Override
    protected void initData(Intent intent) {
        long trendId;
        try {
            // A missing or non-numeric id throws NumberFormatException, which finishes the
            // activity before any request is made.
            trendId = Long.parseLong(intent.getData().getQueryParameter("id"));
            replyFlag = intent.getBooleanExtra("isreply", false);
        } catch (NumberFormatException e) {
            finish();
            return;
        }
        loadTrend(trendId);
    }

    public boolean getReplyFlag() {
        return replyFlag;
    }

    public void loadTrend(long trendId) {
        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, TrendApi.class).getTrendById(trendId)).subscribe(new ServerSubscriber<Trend>(this) {
            @Override
            public void onNext(Trend trend) {
                super.onNext(trend);
                // A null trend in a successful reply is handled as gone: a message goes through
                // persistToken, deleteTrend receives the same id, and the screen closes.
                if (trend != null) {
                    getDataHolder().setValue(trend);
                } else {
                    ApiUtils.persistToken(BaseTrendActivity.this,"内容已删除");
                    TrendHandler.deleteTrend(BaseTrendActivity.this,trendId);
                    finish();
                }

            }

            @Override
            public void onError(Throwable t) {
                // Status 10001 closes the screen after the same persistToken call but without
                // deleteTrend. super.onError runs for every error, after this check.
                if(t instanceof ServerResult.ServerErrorException){
                    if (((ServerResult.ServerErrorException) t).result.getStatus() == 10001){
                        ApiUtils.persistToken(BaseTrendActivity.this,"内容已删除");
                        finish();
                    }
                }
                super.onError(t);
            }
        });
    }
}
