package com.bravilin.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

/**
 * 前台服务基类：创建时先建好通知渠道"download"，再由子类显示前台通知。
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(
                        new NotificationChannel("download", "上传下载", NotificationManager.IMPORTANCE_LOW));
            }
        }
        showForegroundNotification();
    }

    /**
     * 以本服务的前台通知调用startForeground
     */
    protected abstract void showForegroundNotification();
}
