/*
 * Holds the state of the comment composer and sends a comment, uploading any picked images first.
 * submitAction checks that there is text or media, then either posts at once or uploads each image
 * that isn't finished. Each successful upload records the file's remote URL, size and dimensions,
 * and once no item is left unfinished it triggers the post. submitComment sends the text, the
 * exposed media fields as JSON and the parent id to the comment API, then hands the new comment to
 * the listener or the event bus. stateEvent reports 0 when sending starts and 1 when it ends, and
 * onCleared drops any pending request.
 */
package com.bravilin.module.trend.square.comment;

import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.bravilin.App;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.YPData;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.MainApi;
import com.bravilin.utils.upload.UploadManager;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.command.Action;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.internal.util.SubscriptionList;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CommentViewModel extends ViewModel {
    //内容
    public ObservableField<CharSequence> content = new ObservableField<>();

    //提示
    public ObservableField<String> hint = new ObservableField<>();

    //提交事件
    public UIEventLiveData<Void> submitEvent = new UIEventLiveData<>();

    /**
     * Collects request subscriptions so onCleared can unsubscribe them.
     */
    private SubscriptionList disposables = new SubscriptionList();

    //图片对象
    public TopicSendDataV2 sendData = new TopicSendDataV2();

    /**
     * Each item's status is 1 while its upload progresses and 2 once uploaded; the send logic
     * checks for 2.
     */
    public List<TopicSendDataV2.MediaInfo> mediaList = new ArrayList<>();

    public UIEventLiveData<UiState> stateEvent = new UIEventLiveData<>();

    /**
     * -1 means no parent: the comment is top level and parentid is left out of the request.
     */
    public long parentId = -1;
    public long objectId = -1;
    public long topicId = -1;
    public String objectType = null;
    /**
     * Stays -1 unless the comment replies at this list position; it is then copied onto the
     * returned comment.
     */
    public int replyPosition = -1;
    /**
     * When set, receives the posted comment in place of the event bus broadcast.
     */
    public CommentSelectListener listener;

    public CommandHolder submitAction = new CommandHolder(new Action() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(content.get()) && mediaList.size() == 0) {
                ToastUtils.showLong("请输入评论内容!");
                return;
            }
            // The stored "commentId" and "comment" preferences are reset before the send starts,
            // whatever its outcome.
            SPUtils.getInstance().put("commentId", 0);
            SPUtils.getInstance().put("comment", "");
            stateEvent.setValue(new UiState(0));
            // Posting waits until every item has status 2; otherwise only the unfinished items are
            // uploaded, and the last one to succeed triggers the post.
            if (mediaList.size() > 0) {
                boolean uploadFinish = true;
                //查看是否全部上传完成
                for (TopicSendDataV2.MediaInfo item : mediaList) {
                    if (item.status != 2) {
                        uploadFinish = false;
                    }
                }
                if (uploadFinish) {
                    submitComment();
                } else {
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).status != 2) {
                            // Each upload gets its own callback; onAllReady fires from the success
                            // that finds no unfinished item left.
                            uploadMedia(mediaList.get(i), new ImageSelectView.SelectCallback() {
                                @Override
                                public void onUploaded(TopicSendDataV2.MediaInfo info) {
                                    LogUtils.d("上传完成-->" + info.getLocalUrl());
                                }

                                @Override
                                public void onAllReady(List<TopicSendDataV2.MediaInfo> mediaList) {
                                    submitComment();
                                    LogUtils.d("complete-->");
                                }

                                @Override
                                public void onFailed(Exception e) {
                                    LogUtils.d("fail-->" + e.getMessage());
                                    // A failed upload ends the busy state without posting.
                                    stateEvent.setValue(new UiState(1));
                                }
                            });
                        }
                    }
                }
            } else {
                submitComment();
            }
        }
    });

    /**
     * 提交评论
     */
    private void submitComment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("objectid", objectId);


        // Repeats the empty check because this method also runs later from the upload callback.
        if (TextUtils.isEmpty(content.get()) && mediaList.size() == 0) {
            ToastUtils.showLong("请输入评论内容!");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            // Text is optional when media is present; the content value is then sent empty.
            params.put("content", "");
        } else {
            params.put("content", content.get().toString());
        }

        params.put("fromclient", "android");
        params.put("objecttype", objectType);
        if (mediaList.size() > 0) {
            // Only fields carrying @Expose on the media objects are written into the images JSON;
            // every other field is skipped.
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
            params.put("images", gson.toJson(mediaList));
        }

        if (parentId != -1) {

            params.put("parentid", parentId);
        } else {
            params.remove("parentid");
        }

        // Runs the request through the IO transformer and keeps the subscription so onCleared can
        // cancel it.
        disposables.add(App.getService(MainApi.class)
                .insertCommentData(params)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Comment>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        stateEvent.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<Comment> commentServerResult) {
                        // A result that isn't ok pushes state 1 and returns here, without clearing
                        // the content.
                        if (!commentServerResult.isOk()) {
                            stateEvent.setValue(new UiState(1));
                            return;
                        }
                        // Without a listener, or when the server returns no comment, the comment
                        // is broadcast as COMMENT_ADD; a reply is flagged and given replyPosition
                        // first.
                        if(listener==null||commentServerResult.getData()==null){
                            Comment comment = commentServerResult.getData();
                            int pos = replyPosition;
                            if (pos != -1 && comment != null) {
                                comment.isReply = true;
                                comment.position = pos;
                            }
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMENT_ADD, comment));
                        }else{
                            listener.onCommentSelected(commentServerResult.getData());
                        }

                        // On success the busy state ends, submitEvent fires, the text is cleared
                        // and an analytics event records the success.
                        stateEvent.setValue(new UiState(1));
                        submitEvent.setValue(null);
                        content.set(null);
                        MobclickAgent.onEvent(App.getInstance().getApplication(), "comment_success");
                    }
                }));
    }


    private void onUploadResult(TopicSendDataV2.MediaInfo info, File file, String file_key, ImageSelectView.SelectCallback callback, boolean isSuccess, Response response, Exception error) {
        if (isSuccess) {
            // Status 2 marks the item as uploaded; submitAction and the count below both test for
            // it.
            info.setStatus(2);
            info.setProgress("上传完成");

            // Above API 19 these values come from the upload response JSON when it can be read.
            // Otherwise the save key is used as the URL and the local file is measured.
            YPData ypData = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                String resultStr = null;
                try {
                    resultStr = response.body().string();
                } catch (IOException e) {
                    Logger.debug("dev", "上传出错了--->" + e.getMessage() + "|" + e.toString());
                    e.printStackTrace();
                }
                Logger.debug("dev", "上传完成--->" + resultStr);

                Gson gson = GsonUtils.getGson();
                // If the body could not be read, resultStr stays null and Gson returns null, so
                // the fallback branch runs.
                ypData = gson.fromJson(resultStr, YPData.class);
            }
            if (ypData != null) {
                info.setHttpUrl(ypData.getUrl());
                info.setHeight(ypData.getImageheight());
                info.setWidth(ypData.getImagewidth());
                info.setSize(ypData.getFile_size());
            } else {

                Point imageSize = BitmapRegionUtils.getImageSize(file);
                info.setHttpUrl(file_key);
                info.setHeight(imageSize.y);
                info.setWidth(imageSize.x);
                info.setSize(file.length());
            }
            callback.onUploaded(info);
            // Counts the items in the whole list that are not yet at status 2, so onAllReady runs
            // only from the upload that leaves none unfinished.
            int count = 0;
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i).getStatus() != 2) {
                    count++;
                }

            }
            if (count == 0) {
                callback.onAllReady(mediaList);
            }
            //上傳成功了
        } else if (error != null) {
            // An error is passed to the callback and shown; a failure without an error only shows
            // a toast and calls no callback.
            callback.onFailed(error);
            ToastUtils.showLong(error.getMessage());
            //上传失败
        } else {
            ToastUtils.showLong("上传失败");
        }
    }


    public void uploadMedia(TopicSendDataV2.MediaInfo info, ImageSelectView.SelectCallback callback) {
        // A missing local file shows a toast and returns without starting an upload or calling the
        // callback.
        File file = new File(info.localUrl);
        if (!file.exists()) {
            ToastUtils.showLong(file.getAbsolutePath() + "：已被删除");
            return;
        }
        // 生成图片在空间内的key，用于定位图片
        String file_key = UpyunPathBuilder.buildImageKey(file);

        // 参数设置
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "bravilin-pic");
        // The save key is the remote path, and onUploadResult also uses it as the URL when the
        // response can't be parsed.
        paramsMap.put("save-key", file_key);

        // 上传结果
        com.upyun.library.listener.UpCompleteListener complete = (bool, response, error) -> {
            onUploadResult(info, file, file_key, callback, bool, response, error);
        };
        // 上传进度条
        com.upyun.library.listener.UpProgressListener progress = (count, total) -> {
            // Status 1 marks the item in progress. Multiplying by 100L forces long arithmetic so
            // large byte counts can't overflow; for example, 512 of 2048 bytes gives 25, shown as
            // "25%".
            info.setStatus(1);
            int percent = (int) ((count * 100L) / total);
            info.setProgress(percent + "%");
            if (percent == 100) {
                info.setProgress("100%");
            }


        };
        // 发起上传请求
        UploadManager.getInstance()
                .uploadWithParams(file, paramsMap, "OPERATOR_NAME", com.upyun.library.utils.UpYunUtils.md5("OPERATOR_PASSWORD"), complete, progress);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribes any request still in flight, so no result is delivered after the view model
        // is cleared.
        disposables.clear();
    }
}
