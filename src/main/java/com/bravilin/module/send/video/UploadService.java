/*
 * Tracks one video upload as both a started and a bound Android service. onStartCommand keeps the
 * parcelable "data" extra and, for the start action, hands it to startUpload. startUpload first
 * reads the "save_video_data" disk-cache entry: a non-empty value is recorded on the binder and
 * reported to the client, and otherwise a storage key and request fields are built from the local
 * file. The AIDL binder holds a single client callback, replays saved state to clients that
 * register later, and can cancel the upload. Progress goes from reportProgress through
 * updateProgress to both the notification and the callback.
 */
package com.bravilin.module.send.video;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bravilin.ProgressCallBack;
import com.bravilin.R;
import com.bravilin.UploadInterface;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.BaseService;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.utils.AppSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadService extends BaseService {

    /**
     * Every onBind returns this one instance, so all bound clients share its single callback slot
     * and its saved state.
     */
    private UploadBinder binder = new UploadBinder();

    /**
     * Static and fetched lazily in showNotification; onDestroy cancels notifications only if it
     * was ever obtained.
     */
    private static NotificationManager notificationManager;

    /**
     * Compared against the intent action in onStartCommand, where only actionStart leads to any
     * work.
     */
    public static String actionStart = "action.start";
    public static String actionDelete = "action.delete";
    public static String actionPause = "action.pause";
    public static String actionResume = "action.resume";


    /**
     * Kept across start commands, so a later intent without a "data" extra reuses the last data
     * received.
     */
    private TopicSendDataV2 sendData;

    public UploadService() {
    }

    public class UploadBinder extends UploadInterface.Stub {
        // 记录客户端监听接口
        private ProgressCallBack callback;
        /**
         * Set together with savedData and hasSavedData by startUpload when the cache already holds
         * a value.
         */
        public boolean uploading;
        public String savedData;
        private boolean hasSavedData = false;

        //注册客户端回调
        @Override
        public void registerCallback(ProgressCallBack callback) throws RemoteException {
            LogUtils.d("upload--> register");
            this.callback = callback;
            // Replays cached state to a client that registers after startUpload ran; the last
            // argument is false here, while the live report in startUpload passes true.
            if (callback != null && hasSavedData) {
                this.callback.reportResult(uploading, savedData, false);
            }
        }

        @Override
        public void cancel() throws RemoteException {
            UploadManager.getInstance().shutdown();
            // Writing an empty string means a later startUpload finds the entry empty and takes
            // the fresh-upload path.
            CacheDiskUtils.getInstance().put("save_video_data", "");
            if (callback != null) {
                callback.update(0);
            }
            // Shows a cancelled message at progress 0, then removes the foreground notification
            // and stops the service.
            showNotification(0, "已取消操作", "");
            stopForeground(true);
            stopSelf();

        }

    }

    /**
     * Static builder, so each showNotification call reconfigures the same object; on Android O and
     * later it is tied to the "download" channel.
     */
    private static Notification.Builder notificationBuilder;

    private Notification.Builder getNotificationBuilder() {
        if (notificationBuilder == null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(getApplicationContext(), "download");
            } else {
                notificationBuilder = new Notification.Builder(getApplicationContext());
            }
        }
        return notificationBuilder;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        if (notificationManager != null)
            notificationManager.cancelAll();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With a null intent there is nothing to read, so control goes straight to the base class.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        // The extra is read before the action check, so even an intent with no action updates
        // sendData.
        if (intent.hasExtra("data")) {
            this.sendData = intent.getParcelableExtra("data");
        }

        if (intent.getAction() == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Starting requires data from this intent or from an earlier one.
        if (sendData == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (intent.getAction().equals(actionStart)) {
            startUpload(sendData);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public void startUpload(TopicSendDataV2 data) {
        LogUtils.d("upload--> " + "start");
        File file = new File(data.getVideo().getLocalUrl());

        String savedData = CacheDiskUtils.getInstance().getString("save_video_data");

        LogUtils.d("upload --> sp value =" + savedData);

        // A non-empty cached value is treated as an upload already under way: it is stored on the
        // binder, pushed to any registered client, and no new request fields are built.
        if (!TextUtils.isEmpty(savedData)) {
            binder.savedData = savedData;
            binder.uploading = true;
            binder.hasSavedData = true;
            if (binder.callback != null) {
                try {
                    binder.callback.reportResult(true, savedData, true);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }


        String key = UpyunPathBuilder.buildVideoKey(file);
        Map data1 = new HashMap();
        data1.put("bucket", "example-av");
        data1.put("save-key", key);
        // The file length goes in as a decimal string, e.g. 1048576 bytes gives "1048576".
        data1.put("content-length", "" + file.length());

    }


    /**
     * Runs only when AppSettings.showNotification is set. Progress is on a 0–100 scale, and
     * notification id 100 is the same id used by startForeground, so this replaces the foreground
     * notification's content.
     */
    @RequiresApi(api = 16)
    private void showNotification(final int progress, String title, String content) {


        if (AppSettings.showNotification) {
            //创建通知
            getNotificationBuilder()
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setProgress(100, progress, false)
                    .setContentText(content)
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setVibrate(new long[]{0})
                    .setAutoCancel(true)
                    .setSound(null);
            final Notification notification = getNotificationBuilder().build();
            //通过通知管理器来发起通知


            if (notificationManager == null)
                notificationManager = (NotificationManager) getApplication().getSystemService(Activity.NOTIFICATION_SERVICE);

            if (notificationManager != null)
                notificationManager.notify(100, notification);
        }
    }

    private void updateProgress(TopicSendDataV2 data, final long progress, final long total) {
        // The multiply happens in long arithmetic before the int cast, e.g. 512 of 2048 bytes
        // gives 51200/2048 = 25. Any value below 100 shows the title, and 100 shows the completed
        // text.
        final int value = (int) (progress * 100 / total);
        String temp = "";
        if (value < 100) {
            String title = data.title;
            temp = "正在上传 " + (title == null ? "" : title);
        } else {
            temp = "上传完毕";
        }

        showNotification(value, temp, "视频上传中" + value + "%");
        LogUtils.d("upload-->" + value);

        if (binder.callback != null) {
            try {
                binder.callback.update(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Public entry point for progress reports; it forwards the bytes done and the total unchanged
     * to updateProgress.
     */
    public void reportProgress(TopicSendDataV2 v2, final long l, final long l1) {
        updateProgress(v2, l, l1);
    }


    /**
     * Shows a waiting notification on the "download" channel, using id 100 so that later
     * showNotification calls replace it.
     */
    @Override
    protected void showForegroundNotification() {
        Notification notification = new NotificationCompat.Builder(this, "download")
                .setContentTitle("等待文件上传")
                .setSmallIcon(R.drawable.icon_notification)
                .setAutoCancel(true)
                .build();
        startForeground(100, notification);
    }
}
