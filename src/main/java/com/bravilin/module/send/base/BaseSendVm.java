/*
 * Holds the post being composed (topicData) and the title fields shown on screen, and raises
 * one-shot events that the activity observes. publish() picks an insert API call from sendType and
 * serializes the images with Gson, keeping only fields marked @Expose. The request runs through
 * the IO transformer and its results are handled on the main thread. uiState is posted as 0 before
 * the request and as 1 when it completes or fails. A successful result clears the draft entries
 * and fires publishSuccessEvent; a failed one fires publishFailEvent.
 */
package com.bravilin.module.send.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.bravilin.App;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.InsertApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BaseSendVm extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<CharSequence> subtitle = new ObservableField<>();
    public ObservableField<CharSequence> hint = new ObservableField<>();
    //发布内容
    public TopicSendDataV2 topicData = new TopicSendDataV2();
    public ObservableList<String> keys = new ObservableArrayList<>();

    /**
     * 话题选择事件
     */
    public UIEventLiveData<Void> topicSelectEvent =new UIEventLiveData<>();

    /**
     * 发送成功事件
     */
    public UIEventLiveData<Void> publishSuccessEvent =new UIEventLiveData<>();
    /**
     * 绘吧选择事件
     */
    public UIEventLiveData<Void> huibaSelectEvent =new UIEventLiveData<>();

    /**
     * 发送失败事件
     */
    public UIEventLiveData<Void> publishFailEvent =new UIEventLiveData<>();

    public String sendType;

    /**
     * Both commands forward to private handlers that only raise events; the activity does the
     * navigation.
     */
    public CommandHolder topicCommand =new CommandHolder(()->{
        onTopicClick();
    });

    public CommandHolder huibaCommand =new CommandHolder(()->{
        onHuibaClick();
    });

    public BaseSendVm(@NonNull Application application) {
        super(application);

    }

    private void onTopicClick() {
       topicSelectEvent.postValue(null);
    }

    private void onHuibaClick() {
        huibaSelectEvent.setValue(null);
    }

    /**
     * Sent only with trend posts.
     */
    public boolean anonymous=true;

    public void publish() {
        User user = App.getInstance().getUser();
        // With no user the method returns before uiState is touched.
        if (user == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        long userId=user.getId();
        // Copied into locals so the callback uses the values from the moment of publishing.
        long cityId=topicData.cityId;
        uiState.postValue(new UiState(0));
        // Only fields annotated with @Expose are written to the image JSON; every class is
        // allowed.
        Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getAnnotation(Expose.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        // Only the first key and the first top board's ID are sent; an empty list gives null and
        // 0.
        ArrayList<String> keys = new ArrayList<>(topicData.getHuibas());
        long huibaId = !topicData.getTopHuibas().isEmpty() ? topicData.getTopHuibas().get(0).getID() : 0;
        String huibaKey = keys.size() > 0 ? keys.get(0) : null;
        String pics = gson.toJson(topicData.images);


        Observable<ServerResult<Long>> publish =null;
        //趋势
        if ("trend".equals(sendType)) {
            publish = App.getService(InsertApi.class)
                    .insertTrend(topicData.content,pics,anonymous,huibaKey,huibaId,topicData.cityId);
        }


        //文章
        if ("album".equals(sendType)) {
            String tagJson = GsonUtils.getGson().toJson(topicData.workers);
            publish =App.getService(InsertApi.class).insertAlbum(topicData.title,topicData.content,pics,huibaKey,tagJson,topicData.albumUrl);

        }

        //话题
        if ("topic".equals(sendType)) {
            publish =  App.getService(InsertApi.class).insertTopic(topicData.title, topicData.content, pics, "android", huibaKey);

        }

        //视频
        if ("video".equals(sendType)) {

            TopicSendDataV2.MediaInfo video=topicData.video;
            // The video size is sent divided by 1000.
            publish =  App.getService(InsertApi.class).insertVideo(topicData.content, huibaKey, video.httpUrl,  topicData.albumUrl, video.duration, video.width, video.height, video.size / 1000, "android",topicData.cityId);

        }

        // A sendType that matches none of the four cases returns here without sending, after the
        // state-0 post above.
        if (publish==null){
            return;
        }

        publish.compose(RxUtils.transformDataWithIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Long>>() {

                    @Override
                    public void onCompleted() {
                        uiState.postValue(new UiState(1));
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ErrorHandler.handlerMessage(ex,ActivityUtils.getTopActivity());
                        publishFailEvent.setValue(null);
                        uiState.postValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<Long> result) {
                        if (result.isOk()) {
                            // Both draft key forms are cleared; for example type trend and user 42
                            // give "trend42" and "trend_42".
                            SPUtils.getInstance().put(sendType+userId, "");
                            SPUtils.getInstance().put(sendType+"_"+userId, "");
                            // An OK result with data of 0 or less only shows the server message
                            // and raises no success event.
                            if (result.getData() > 0) {
                                ToastUtils.showLong("发送成功");
                                if (cityId > 0 && ("trend".equals(sendType) || "video".equals(sendType))) {
                                    // The city is remembered only for trend and video posts with a
                                    // positive city ID.
                                    SPUtils.getInstance().put("last_published_city_id",cityId);
                                }
                                SPUtils.getInstance().put("huibas", "");
                                publishSuccessEvent.postValue(null);
                            } else {
                                ToastUtils.showLong(result.getMessage());
                            }
                            Logger.debug("publish", "发送type====>" + sendType);
                            if (sendType == "trend") {
                                MobclickAgent.onEvent(getApplication(), "publish_trend_success");
                            } else if (sendType == "video") {
                                MobclickAgent.onEvent(getApplication(), "publish_video_success");
                            } else if (sendType == "album") {
                                MobclickAgent.onEvent(getApplication(), "publish_article_success");
                            }
                        } else {
                            publishFailEvent.setValue(null);
                            ToastUtils.showLong(result.getMessage());
                        }
                        // Status 11025 is checked on every result, OK or not, and posts
                        // UiState(12) to bindPhoneState.
                        if(result.getStatus() == 11025)
                            bindPhoneState.postValue(new UiState(12));

                    }
                });
    }




}
