package com.bravilin.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bravilin.App;
import com.bravilin.BuildConfig;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Update;
import com.bravilin.utils.ChannelUtils;
import com.bravilin.utils.rx.ServerResult;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动与登录页绑定的服务：通过SplashBinder检查新版本，发现比当前版本新的版本时
 * 用EventBus发出MessageEvent.ACTION_APP_UPDATE（带着Update），由页面弹出更新提示。
 */
public class SplashService extends Service {

    private final SplashBinder binder = new SplashBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * 绑定方拿到的接口
     */
    public class SplashBinder extends Binder {

        /**
         * 按当前版本号与渠道向服务器查询更新
         */
        public void checkUpdate() {
            App.getService(MainApi.class)
                    .checkAppUpdate(BuildConfig.VERSION_CODE, ChannelUtils.getChannel(SplashService.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<Update>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 检查失败时不提示，下次启动再查
                        }

                        @Override
                        public void onNext(ServerResult<Update> result) {
                            Update update = result.getData();
                            if (result.isOk() && update != null && update.getVersion() > BuildConfig.VERSION_CODE) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.ACTION_APP_UPDATE, update));
                            }
                        }
                    });
        }
    }
}
