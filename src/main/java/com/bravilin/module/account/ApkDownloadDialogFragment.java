/*
 * Shows a loading dialog while an update APK downloads in the background, reports progress in a
 * custom notification, and then opens the system package installer. setUpdate stores the Update
 * and starts at once if the dialog is visible; otherwise onResume starts it, so nothing happens
 * until an Update has been set. The download waits 5 seconds, runs on the io scheduler, is dropped
 * when the fragment stops, and delivers the finished file on the main thread. A file already saved
 * for the same version is reused without downloading again. Starting the installer, or dismissing
 * the dialog, finishes the host activity.
 */
package com.bravilin.module.account;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.trello.rxlifecycle.FragmentEvent;
import com.bravilin.LauncherActivity;
import com.bravilin.R;
import com.bravilin.components.BaseDialogFragment;
import com.bravilin.entries.Update;
import com.bravilin.utils.DownloadUtils;
import com.bravilin.utils.NotificationUtils;
import com.bravilin.utils.rx.ServerSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@Deprecated
public class ApkDownloadDialogFragment extends BaseDialogFragment {

    /**
     * Request code for the notification's PendingIntent, taken from uptime and truncated from long
     * to int, so each fragment instance gets its own value.
     */
    private int requestCode = (int) SystemClock.uptimeMillis();
    /**
     * Passed to NotificationUtils on every progress call, so all updates from one download share
     * one notification id.
     */
    private int notifyId = 7;
    /**
     * Supplies the version for the file name and the link to fetch; while null, startDownload
     * returns without doing anything.
     */
    private Update update;

    public ApkDownloadDialogFragment() {
        //STYLE_NO_TITLE 表示无Title，但是有黑色背景
        //STYLE_NO_FRAME  设置为无边框 没有黑色背景的
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    /**
     * 在Fragment 有自己UI时必写
     *
     * @param inflater  LayoutInflater
     * @param container 父布局
     * @return View
     */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the inflater does not attach the view itself; the dialog fragment adds
        // it to the dialog.
        return inflater.inflate(R.layout.layout_loading, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only an Animatable drawable such as an animation list is started; a plain drawable stays
        // static.
        ImageView imageView = (ImageView) view.findViewById(R.id.loading);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

    }

    /**
     * If the dialog is not yet visible, the download starts from onResume instead.
     */
    public void setUpdate(Update update) {
        this.update = update;
        if (isVisible()) {
            startDownload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; returns at once while update is null.
        startDownload();
    }

    /**
     * Called from the download callbacks on the io thread. Progress 0 to 100 fills the bar, -1
     * shows the failure text, and any other negative value leaves the layout's default text and
     * bar. Returns when the fragment is detached.
     */
    private void showNotification(int progress) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Intent hangeIntent = new Intent(activity, LauncherActivity.class);//LauncherActivity
        hangeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for the same request code, so repeated
        // progress calls do not create new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, requestCode, hangeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //消息
        Intent intent = new Intent(activity, LauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.notify_dowlad);
        remoteViews.setImageViewResource(R.id.ivLogo, R.mipmap.ic_launcher);
        // Example: progress 42 shows "已下载42%" and sets the bar to 42 of 100.
        if (progress >= 0) {
            remoteViews.setTextViewText(R.id.tvProcess, "已下载" + progress + "%");
            remoteViews.setProgressBar(R.id.pbDownload, 100, progress, false);
        } else if (progress == -1) {
            remoteViews.setTextViewText(R.id.tvProcess, "下载失败");
        }
        NotificationUtils notificationUtils = new NotificationUtils(activity, notifyId);
        notificationUtils.showNotification(remoteViews, pendingIntent, R.mipmap.ic_launcher, "正在更新中...", true, true, false);

    }

    private void startDownload() {
        if (update == null) {
            return;
        }

        // Wrapped in an Observable so that delay, bindUntilEvent(STOP), subscribeOn(io) and
        // observeOn(main) apply to the whole download and install sequence.
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                // For version "2.1" the target is Bravilin/download/bravilin_2.1.apk under
                // external storage; the parent directories are created first.
                File file = new File(Environment.getExternalStorageDirectory(), "Bravilin/download/bravilin_" + update.getVersion() + ".apk");
                try {
                    com.priveno.library.utils.FileUtils.makeDirs(file.getParent());
                    // Any existing file with this name is treated as a finished download and
                    // emitted without fetching.
                    if (file.exists()) {
                        subscriber.onNext(file);
                        subscriber.onCompleted();
                    } else {
                        //开始进行下载
                        boolean res = DownloadUtils.download(update.getLink(), file, new com.bravilin.listener.DownloadListener() {
                            @Override
                            public void onComplete() {
                                com.priveno.library.log.Logger.debug("download", "下载完成");
                            }

                            @Override
                            public void onProgress(int i) {
                                com.priveno.library.log.Logger.debug("download", "下载进度---" + i);
                                // Each progress value goes straight to the notification, on the
                                // download thread.
                                showNotification(i);
                            }

                            @Override
                            public void onFailure() {
                                com.priveno.library.log.Logger.debug("download", "下载失败");
                                showNotification(-1);
                            }
                        });

                        // A false result is turned into an IOException, so failures reach the
                        // subscriber's error path just as thrown ones do.
                        if (res) {
                            subscriber.onNext(file);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new IOException("download failed"));
                        }
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    subscriber.onError(e2);
                }
            }
        }).delay(5, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.STOP)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerSubscriber<File>(getContext()) {
            @Override
            public void onNext(File file) {
                super.onNext(file);
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri = null;
                //判断是否是AndroidN以及更高的版本
                if (Build.VERSION.SDK_INT >= 24) {
                    //兼容7.0
                    uri = FileProvider.getUriForFile(ApkDownloadDialogFragment.this.getContext(), "com.bravilin.fileprovider", file);
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The host activity is finished right after the installer is launched.
                startActivity(installIntent);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Closing the dialog in any way also closes the host activity, so the activity is never left
     * open behind it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
