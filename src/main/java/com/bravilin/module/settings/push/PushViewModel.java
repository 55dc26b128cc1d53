/*
 * Reads and writes push configuration entries through UserApi. loadConfigs publishes the server
 * list through configLiveData so the activity can apply it to its switches. updateConfig sends one
 * key with a boolean value and ignores the response. Both requests swallow errors, so a failed
 * load leaves the switches unchanged and a failed update is not reverted on screen.
 */
package com.bravilin.module.settings.push;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.entries.PushConfig;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;

import java.util.List;

import rx.Subscriber;

public class PushViewModel extends BaseViewModel {


    public ObservableBoolean pushEnabled=new ObservableBoolean(false);
    public ObservableBoolean soundEnabled=new ObservableBoolean(false);
    public ObservableBoolean vibrateEnabled=new ObservableBoolean(false);

    public UIEventLiveData<List<PushConfig>> configLiveData=new UIEventLiveData<>();

    public PushViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadConfigs(){
        App.getService(UserApi.class)
                .getMessagePushConfig()
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<List<PushConfig>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<List<PushConfig>> listServerResult) {
                        // The list is forwarded as returned, without checking isOk, so whatever
                        // getData holds reaches the activity's onConfigLoaded.
                        List<PushConfig> data = listServerResult.getData();
                        configLiveData.setValue(data);
                    }
                });
    }

    public void updateConfig(String key,boolean value){
        // Only the key is logged, not the value being sent.
        LogUtils.d("update push-->"+key);
        App.getService(UserApi.class)
            .updateMessagePush(key,value)
            .compose(RxUtils.ioSchedulers())
            .subscribe(new Subscriber<ServerResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ServerResult result) {
                }
            });

    }

    /**
     * Only delegates to the base class and adds no behaviour of its own.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }
}
