/*
 * Keeps a single chat setting level in an observable field that the layout binds to. Each time the
 * owning screen resumes, loadSetting fetches the level from UserApi on an io thread and writes it
 * on the main thread. The two commands send level 1 or level 2 through updateSetting, which
 * changes the field only after the server reports success. Errors from either request are
 * swallowed, so the field keeps its last value.
 */
package com.bravilin.module.settings.chat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatViewModel  extends AndroidViewModel implements LifecycleObserver {

    /**
     * Holds 0 until the first successful load, and is written only from the main-thread response
     * callbacks.
     */
    public ObservableInt settingLevel=new ObservableInt();


    /**
     * Each command fixes the level it sends, so the bound view passes no argument; levelOneCommand
     * sends 1 and levelTwoCommand sends 2.
     */
    public CommandHolder levelOneCommand=new CommandHolder(new Action() {
        @Override
        public void call() {
            updateSetting(1);
        }
    });
    public CommandHolder levelTwoCommand=new CommandHolder(new Action() {
        @Override
        public void call() {
            updateSetting(2);
        }
    });

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The field is not changed before the request returns, so a rejected update leaves the
     * previous choice shown and the server message appears as a toast.
     */
    private void updateSetting(int level){
        ApiUtils.getService(getApplication(), UserApi.class)
                .updateShowIm(level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> result) {
                        if(result.isOk()){
                            settingLevel.set(level);
                            ToastUtils.showLong("设置成功");
                        }else{
                            ToastUtils.showLong(result.getMessage());
                        }
                    }
                });
    }
    private void loadSetting(){
        ApiUtils.getService(getApplication(), UserApi.class)
                .getShowIm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<Integer> result) {
                        if(result.isOk()){
                            settingLevel.set(result.getData());
                        }
                    }
                });
    }

    /**
     * The activity registers this object as an observer, so the setting is reloaded on every
     * resume, including the first, and again after returning from another screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        loadSetting();
    }
}
