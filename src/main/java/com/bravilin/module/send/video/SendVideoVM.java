/*
 * Keeps the send-video screen's state in observable fields the layout binds to, and runs a
 * two-step upload through UploadManager: the video first, then the cover. The video may start
 * uploading as soon as it is picked. submit sets publishing, and whichever step ends last with
 * publishing still set hands topicData on through sendDataEvent. Any failure clears publishing, so
 * a later success waits for the next submit. uiState goes to 0 while a step runs and to 1 when the
 * flow stops.
 */
package com.bravilin.module.send.video;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.YPData;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * State of the send-video screen: the chosen video with its cover, the upload of both to the cloud
 * (progress and status text), and the events that let the screen pick a video and publish.
 */
public class SendVideoVM extends BaseSendVm {

    /**
     * 封面文件
     */
    public ObservableField<File> coverFile = new ObservableField<>();
    /**
     * 上传进度 0-100
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean progressVisible = new ObservableBoolean(false);
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * Tracks only the video's url, not the cover's; a fresh video or reset() clears it.
     */
    public ObservableBoolean uploadFinished = new ObservableBoolean(false);

    /**
     * True while the video is being uploaded; leaving the screen then asks first.
     */
    public boolean uploadingVideo;

    /**
     * 选择视频事件
     */
    public UIEventLiveData<Void> finishEvent = new UIEventLiveData<>();
    /**
     * 上传完成，可以发布
     */
    public UIEventLiveData<TopicSendDataV2> sendDataEvent = new UIEventLiveData<>();
    /**
     * Text for the loading dialog while the upload runs.
     */
    public UIEventLiveData<String> messageEvent = new UIEventLiveData<>();

    /**
     * 发布按钮
     */
    public CommandHolder videoClickCommand = new CommandHolder(() -> topicSelectEvent.setValue(null));
    /**
     * 添加视频按钮
     */
    public CommandHolder closeCommand = new CommandHolder(() -> finishEvent.setValue(null));

    public SendVideoVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads size, duration and frame size of a chosen video into topicData.video. A fresh video
     * drops whatever was uploaded before; with compress the file is also noted as the one to send.
     */
    public void loadVideoInfo(File file, boolean fresh, boolean compress) {
        TopicSendDataV2.MediaInfo video = topicData.getVideo();
        if (video == null) {
            video = new TopicSendDataV2.MediaInfo();
            topicData.setVideo(video);
        }
        // Path and size are stored before the metadata read, so they stay set even if reading
        // fails.
        video.setLocalUrl(file.getAbsolutePath());
        video.setSize(file.length());
        if (compress) {
            // Marks the file as the one uploadVideo sends. Because it equals localUrl here,
            // deleteCompressedFile keeps it.
            video.compressPath = file.getAbsolutePath();
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A video recorded upright is stored sideways with a 90 or 270 rotation.
            boolean sideways = rotation == 90 || rotation == 270;
            // A 1920x1080 stream with rotation 90 is stored as width 1080 and height 1920.
            video.setWidth(sideways ? height : width);
            video.setHeight(sideways ? width : height);
            // Duration metadata is in milliseconds, and integer division drops the remainder:
            // 15,800 ms becomes 15 s, and a missing value gives 0.
            video.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } catch (RuntimeException e) {
            // When the retriever can't open the file, path and size stay set and the dimensions
            // and duration keep their earlier values.
            ToastUtils.showLong("视频信息读取失败");
        } finally {
            try {
                // Released in finally so the retriever is freed on both paths; a failure inside
                // release itself is swallowed.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // A fresh video clears the old upload's url, status, cover url and progress, so submit
        // uploads it again.
        if (fresh) {
            video.setHttpUrl(null);
            video.setStatus(0);
            topicData.albumUrl = null;
            uploadFinished.set(false);
            updateProgress("", 0);
            progressVisible.set(false);
        }
    }

    private static int parse(String value) {
        try {
            // Surrounding spaces are trimmed, so " 90 " gives 90; null or non-numeric text gives
            // 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A draft's video may have been deleted since; then the video is dropped so a new one is picked.
     */
    public void checkLocalVideo() {
        TopicSendDataV2.MediaInfo video = topicData.getVideo();
        if (video == null || TextUtils.isEmpty(video.getLocalUrl())) {
            return;
        }
        // Replaced by an empty MediaInfo rather than null, so later getVideo calls still get an
        // object, just without a local path.
        if (!new File(video.getLocalUrl()).exists()) {
            ToastUtils.showLong("视频文件已被删除，请重新选择");
            topicData.setVideo(new TopicSendDataV2.MediaInfo());
            updateProgress("", 0);
        }
    }

    /**
     * Removes the compressed copy of the video, if one was made.
     */
    public void deleteCompressedFile() {
        TopicSendDataV2.MediaInfo video = topicData == null ? null : topicData.getVideo();
        if (video == null || TextUtils.isEmpty(video.compressPath)) {
            return;
        }
        // When the compressed path is the chosen file itself, only the field is cleared and the
        // file is kept.
        if (!video.compressPath.equals(video.getLocalUrl())) {
            new File(video.compressPath).delete();
        }
        video.compressPath = null;
    }

    /**
     * Drops the chosen video and its cover and stops a running upload.
     */
    public void reset() {
        if (uploadingVideo) {
            // Stops the running video upload through the shared UploadManager instance.
            UploadManager.getInstance().shutdown();
            uploadingVideo = false;
        }
        // Runs before the video is replaced, because it reads the current video's compressPath.
        deleteCompressedFile();
        topicData.setVideo(new TopicSendDataV2.MediaInfo());
        topicData.localAlbum = null;
        topicData.albumUrl = null;
        coverFile.set(null);
        uploadFinished.set(false);
        progressVisible.set(false);
        updateProgress("", 0);
    }

    public void updateProgress(String text, int value) {
        statusText.set(text);
        progress.set(value);
    }

    /** Set by submit: the post is sent once the video and the cover are up. */
    private boolean publishing;

    /**
     * Uploads the video and then the cover; once both have urls the data is handed on to publish.
     */
    public void submit() {
        TopicSendDataV2.MediaInfo video = topicData.getVideo();
        if (video == null || TextUtils.isEmpty(video.getLocalUrl())) {
            ToastUtils.showLong("请选择视频");
            return;
        }
        if (coverFile.get() == null && TextUtils.isEmpty(topicData.localAlbum)) {
            ToastUtils.showLong("请选择封面");
            return;
        }
        // Set even while the video is still uploading, since that upload's completion checks it
        // and goes on to the cover.
        publishing = true;
        if (uploadingVideo) {
            return;
        }
        // An already uploaded video skips straight to the cover.
        if (video.getStatus() == 2 && !TextUtils.isEmpty(video.getHttpUrl())) {
            uploadCover();
            return;
        }
        uploadVideo();
    }

    /**
     * Uploads the picked video; 发布 (bound to uploadFinished) is enabled once it is up, and after submit the cover
     * follows.
     */
    public void uploadVideo() {
        TopicSendDataV2.MediaInfo video = topicData.getVideo();
        // A second call while an upload runs is ignored.
        if (uploadingVideo || video == null || TextUtils.isEmpty(video.getLocalUrl())) {
            return;
        }
        // The compressed copy is sent when there is one.
        String path = TextUtils.isEmpty(video.compressPath) ? video.getLocalUrl() : video.compressPath;
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showLong("视频文件已被删除，请重新选择");
            return;
        }
        // The flag and status 1 are set before the request, so submit and reset can see that an
        // upload is running.
        uploadingVideo = true;
        progressVisible.set(true);
        video.setStatus(1);
        updateProgress("正在上传 0%", 0);
        uiState.setValue(new UiState(0));
        messageEvent.setValue("视频上传中");
        String key = UpyunPathBuilder.buildVideoKey(file);
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", "example-av");
        params.put("save-key", key);
        // The file size in bytes, sent as a string.
        params.put("content-length", "" + file.length());
        UpProgressListener onProgress = (written, total) -> {
            if (total <= 0) {
                return;
            }
            // 3,000,000 of 12,000,000 bytes gives 25; a total of 0 or less was skipped above.
            int value = (int) (written * 100 / total);
            updateProgress("正在上传 " + value + "%", value);
            messageEvent.setValue("视频上传中 " + value + "%");
        };
        UpCompleteListener onComplete = (success, response, error) -> {
            // Cleared on both outcomes, so uploadVideo can run again.
            uploadingVideo = false;
            if (!success) {
                // A failure cancels the pending publish; the user has to submit again.
                publishing = false;
            }
            if (!success) {
                video.setStatus(0);
                updateProgress("上传失败，请重试", 0);
                uiState.setValue(new UiState(1));
                ToastUtils.showLong(error != null && error.getMessage() != null ? error.getMessage() : "上传失败");
                return;
            }
            // The cloud's url, or the save key when the answer has none.
            video.setHttpUrl(uploadedUrl(response, key));
            video.setStatus(2);
            uploadFinished.set(true);
            updateProgress("上传完毕", 100);
            // The cover follows only after a submit; otherwise the loading state ends and the
            // uploaded video waits.
            if (publishing) {
                uploadCover();
            } else {
                uiState.setValue(new UiState(1));
            }
        };
        UploadManager.getInstance().uploadWithParams(file, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), onComplete, onProgress);
    }

    /**
     * Uploads the cover image; its url becomes the album url sent with the video.
     */
    private void uploadCover() {
        // coverFile takes precedence over the draft's localAlbum; submit has already checked that
        // one of them is set.
        File cover = coverFile.get() != null ? coverFile.get() : new File(topicData.localAlbum);
        // A cover already uploaded from the same path isn't sent again: with albumUrl set and
        // coverFile null, the draft's cover url is reused.
        if (!TextUtils.isEmpty(topicData.albumUrl) && cover.getAbsolutePath().equals(topicData.localAlbum)) {
            finishUpload();
            return;
        }
        if (!cover.exists()) {
            // A missing cover file ends this publish attempt.
            publishing = false;
            uiState.setValue(new UiState(1));
            ToastUtils.showLong("封面文件已被删除，请重新选择");
            return;
        }
        uiState.setValue(new UiState(0));
        messageEvent.setValue("封面上传中");
        String key = UpyunPathBuilder.buildImageKey(cover);
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", "bravilin-pic");
        params.put("save-key", key);
        UpCompleteListener onComplete = (success, response, error) -> {
            if (!success) {
                uiState.setValue(new UiState(1));
                publishing = false;
                ToastUtils.showLong(error != null && error.getMessage() != null ? error.getMessage() : "封面上传失败");
                return;
            }
            // Both are stored so that a later submit with the same cover skips this upload.
            topicData.localAlbum = cover.getAbsolutePath();
            topicData.albumUrl = uploadedUrl(response, key);
            finishUpload();
        };
        UploadManager.getInstance().uploadWithParams(cover, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), onComplete, null);
    }

    private void finishUpload() {
        // Cleared before posting so the next submit starts fresh.
        publishing = false;
        uiState.setValue(new UiState(1));
        sendDataEvent.setValue(topicData);
    }

    /**
     * The url from the cloud's answer, or the save key when the answer carries none.
     */
    private static String uploadedUrl(Response response, String key) {
        try {
            // The body is read once here; an answer that can't be read or has no url falls through
            // to the key.
            YPData data = GsonUtils.getGson().fromJson(response.body().string(), YPData.class);
            if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                return data.getUrl();
            }
        } catch (Exception ignored) {
            // Falls back to the key below.
        }
        return key;
    }
}
