/*
 * Holds the state and submit flow of the comment form shown by SzCommentDialog: the text, a
 * required flag, the chosen standpoint and the media items. submitCommand validates the input and
 * uploads any media not yet marked as status 2 through UploadManager. It then asks for
 * confirmation in an AlertDialog before submitComment posts the comment through ShanZhaiApi.
 * loadingState drives the dialog's loading indicator throughout, and dismissEvent tells the dialog
 * to close once the request completes.
 */
package com.bravilin.module.shanzhai.detail.comment;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.YPData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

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

    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    public UIEventLiveData<Void> dismissEvent = new UIEventLiveData<>();
    private SubscriptionList disposables = new SubscriptionList();
    /**
     * SzCommentDialog builds its MediaAdapter on this list and checks it to keep at most three
     * items, either picked images or custom expressions but not both.
     */
    public List<TopicSendDataV2.MediaInfo> mediaList = new ArrayList<>();
    public UIEventLiveData<UiState> loadingState = new UIEventLiveData<>();
    public long identifyId = 0;
    public long shopId = 0;
    public boolean required = false;
    /**
     * Stays null until a radio button is checked: it becomes true for check_zheng and false for
     * check_shan, and submission is refused while it is null.
     */
    public Boolean standpoint = null;
    private HashMap<String, Object> params = new HashMap<String, Object>();

    public CommandHolder submitCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            // Each check shows a toast and returns before the loading indicator is raised, so a
            // rejected submit leaves no loading state to clear.
            if (standpoint == null) {
                ToastUtils.showLong("请选择山正!");
                return;
            }
            if (required && TextUtils.isEmpty(content.get())) {
                ToastUtils.showLong("请填写补充说明!");
                return;
            }
            // 0 表示加载中，1 表示结束
            loadingState.setValue(new UiState(0));
            if (mediaList.size() > 0) {
                // status 为 2 表示已上传完成
                boolean done = true;
                for (TopicSendDataV2.MediaInfo info : mediaList) {
                    if (info.status != 2) {
                        done = false;
                    }
                }
                // Items already at status 2 need no upload, so the confirmation opens at once. The
                // custom expressions that the dialog adds are created at that status.
                if (done) {
                    showConfirmDialog();
                } else {
                    // Starts one upload per unfinished item at the same time. For example, with
                    // three items of which one is done, two uploads start. The first to finish
                    // still counts one pending item and waits; the second counts zero and opens
                    // the confirmation.
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).status != 2) {
                            uploadImage(mediaList.get(i), new ImageSelectView.SelectCallback() {
                                @Override
                                public void onUploaded(TopicSendDataV2.MediaInfo image) {
                                    LogUtils.d("上传完成-->" + image.getLocalUrl());
                                }

                                @Override
                                public void onAllReady(List<TopicSendDataV2.MediaInfo> images) {
                                    showConfirmDialog();
                                }

                                @Override
                                public void onFailed(Exception e) {

                                }
                            });
                        }
                    }
                }
            } else {
                showConfirmDialog();
            }
        }
    });

    /**
     * Runs only after the user confirms. params is cleared on each call, so no key from an earlier
     * attempt remains. content and images are sent only when present, while identifyshopid and
     * standpoint are always included.
     */
    private void submitComment() {
        params.clear();
        params.put("identifyshopid", identifyId);
        if (!TextUtils.isEmpty(content.get())) {
            params.put("content", content.get().toString());
        }
        if (mediaList.size() > 0) {
            // Turned into a JSON string by the gson field below, so only MediaInfo fields
            // annotated with @Expose are sent.
            params.put("images", gson.toJson(mediaList));
        }
        params.put("standpoint", standpoint);
        loadingState.setValue(new UiState(0));
        App.getService(ShanZhaiApi.class).insertComment(params)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext whether or not the server accepted the comment, so the
                        // dialog closes either way and the toast from onNext is the only feedback.
                        loadingState.setValue(new UiState(1));
                        dismissEvent.setValue(null);
                    }

                    // Ends loading without firing dismissEvent, so the form stays open.
                    @Override
                    public void onError(Throwable e) {
                        loadingState.setValue(new UiState(1));
                        ErrorHandler.handlerMessage(e, App.getInstance().getApplication());
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(ServerResult result) {
                        ToastUtils.showLong(result.getMessage());
                        // Posts MessageEvent(103) on the default EventBus only when the comment is
                        // accepted.
                        if (result.isOk()) {
                            EventBus.getDefault().post(new MessageEvent(103));
                        }
                    }
                });
    }

    private Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    //这里作判断，决定要不要排除该字段,return true为排除
                    Expose annotation = f.getAnnotation(Expose.class);
                    if (annotation == null) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    //直接排除某个类 ，return true为排除
                    return false;
                }
            })
            .create();

    /**
     * Uses the top activity as the dialog context. Every path into this method passes
     * submitCommand's null check first, which matters because standpoint is unboxed here. The
     * dialog cannot be cancelled by tapping outside: cancel only ends loading, and confirm
     * submits.
     */
    private void showConfirmDialog() {
        AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("温馨提示")
                .setMessage("请确认鉴定结果为：" + (standpoint ? "正" : "山") + "。频繁鉴定错误将被取消鉴定资格哦~")
                .setPositiveButton("确认", this::onConfirm)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingState.setValue(new UiState(1));
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Starts the request, then closes the confirmation; the loading indicator raised by
     * submitCommand stays up until the request ends.
     */
    private void onConfirm(DialogInterface dialog, int which) {
        submitComment();
        dialog.dismiss();
    }

    /**
     * Handles the completion of one upload. On success it parses the body as YPData, sets the item
     * to status 2 with its remote URL, size and dimensions, and calls onUploaded. It then calls
     * onAllReady only if no item in mediaList is still unfinished. On failure it ends loading and
     * shows a toast; onFailed is called only when an error is given.
     */
    private void onUploadResult(TopicSendDataV2.MediaInfo imageInfo,
                                ImageSelectView.SelectCallback callback, boolean isOk,
                                Response result, Exception error) {
        if (isOk) {
            try {
                String response = result.body().string();
                YPData dataInfo = GsonUtils.getGson().fromJson(response, YPData.class);
                imageInfo.setStatus(2);
                imageInfo.setProgress("上传完成");
                imageInfo.setHttpUrl(dataInfo.getUrl());
                imageInfo.setHeight(dataInfo.getImageheight());
                imageInfo.setWidth(dataInfo.getImagewidth());
                imageInfo.setSize(dataInfo.getFile_size());

                callback.onUploaded(imageInfo);

                int readyCount = 0;
                for (int j = 0; j < mediaList.size(); j++) {
                    if (mediaList.get(j).getStatus() != 2) {
                        readyCount++;
                    }
                }
                if (readyCount == 0) {
                    callback.onAllReady(mediaList);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            loadingState.setValue(new UiState(1));
            if (error != null) {
                callback.onFailed(error);
                ToastUtils.showLong(error.getMessage());
            } else {
                ToastUtils.showLong("上传失败");
            }
        }
    }

    /**
     * Uploads one local image under a save key from UpyunPathBuilder.buildImageKey and reports
     * through onUploadResult. If the file at localUrl no longer exists, it shows a toast with the
     * path and returns without calling the callback.
     */
    public void uploadImage(TopicSendDataV2.MediaInfo imageInfo, ImageSelectView.SelectCallback callback) {

        File file = new File(imageInfo.localUrl);

        if (!file.exists()) {

            String message = file.getAbsolutePath() + "：已被删除";

            ToastUtils.showLong(message);

            return;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("bucket", "YOUR_BUCKET");

        params.put("save-key", UpyunPathBuilder.buildImageKey(file));

        com.upyun.library.listener.UpCompleteListener completeListener = (isOk, result, error) -> onUploadResult(imageInfo, callback, isOk, result, error);

        com.upyun.library.listener.UpProgressListener progressListener = (bytesWrite, contentLength) -> {

            // Marks the item as in progress. bytesWrite * 100L is computed as a long before the
            // cast to int; for example, 512 of 2048 bytes gives 25 and the text "25%".
            imageInfo.setStatus(1);

            int percent = (int) (bytesWrite * 100L / contentLength);

            imageInfo.setProgress(percent + "%");

            if (percent == 100) {
                imageInfo.setProgress("100%");
            }

        };

        UploadManager.getInstance().uploadWithParams(file, params, "YOUR_OPERATOR",
                com.upyun.library.utils.UpYunUtils.md5("YOUR_PASSWORD"), completeListener, progressListener);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
