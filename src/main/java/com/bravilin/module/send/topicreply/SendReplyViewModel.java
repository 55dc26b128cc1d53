/*
 * Sends a reply to one topic and reports the outcome through UI state and an event. The screen
 * sets topicId and anonymousReply before calling send, and send passes the content, the anonymous
 * flag, the images as JSON, "android" and the topicId to TopicApi.insertTopicReply. A positive
 * returned id counts as success: the token is persisted, trends are refreshed and sendSuccessEvent
 * fires. uiState is set to 0 at the start and back to 1 when the stream completes or fails.
 */
package com.bravilin.module.send.topicreply;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bravilin.App;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.umeng.analytics.MobclickAgent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendReplyViewModel extends BaseSendVm {
    /**
     * Stays -1 until the activity copies in the intent's topicId, and it is sent unchanged, so a
     * missing extra sends -1.
     */
    public long topicId = -1;
    public boolean anonymousReply = false;
    /**
     * Fired once for each reply the server accepts with a positive id.
     */
    public UIEventLiveData<Void> sendSuccessEvent = new UIEventLiveData<>();

    public SendReplyViewModel(@NonNull Application application) {
        super(application);
    }

    public void send(TopicSendDataV2 topicData) {
        // State 0 marks the start; onCompleted and onError each set state 1, so both ways the
        // stream can end restore it.
        this.uiState.setValue(new UiState(0));
        // The request runs on the IO scheduler and its results come back on the main thread, so
        // the setValue calls in the subscriber run on the main thread.
        mSubscriptionList.add(App.getService(TopicApi.class)
                .insertTopicReply(topicData.content, anonymousReply, GsonUtils.toJson(topicData.images), "android", topicId)
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<Long>(getApplication()) {
                    @Override
                    public void onNext(Long res) {
                        super.onNext(res);
                        // A null, zero or negative id completes without the success steps, e.g.
                        // res = 0 only leads to state 1 in onCompleted.
                        if (res != null && res > 0) {
                            ApiUtils.persistToken(SendReplyViewModel.this.getApplication(), "发送成功");
                            TrendHandler.refreshTrends(SendReplyViewModel.this.getApplication());
                            sendSuccessEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called; the error message is handled here and the
                        // exception is reported to Umeng analytics.
                        ErrorHandler.handlerMessage(e, SendReplyViewModel.this.getApplication());
                        MobclickAgent.reportError(SendReplyViewModel.this.getApplication(), e);
                        uiState.setValue(new UiState(1));
                    }
                }));
    }
}
