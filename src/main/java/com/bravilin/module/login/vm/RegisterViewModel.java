/*
 * Completes registration for an SosAccount produced by the login flows, and looks up nicknames.
 * prepareAndRegister resolves an avatar file, downloading http URLs through Glide, and uploads an
 * existing file with UploadManager. It then calls doRegister with the uploaded key. Each avatar
 * failure shown here instead registers with defaultAvatar, so the avatar step never prevents a
 * registration attempt. doRegister sends profile fields and tempkey, adding third-party fields
 * only for non-phone accounts, and hands success to LoginManager. updateNickname queries UserApi
 * and stops sending the user's text after its first success.
 */
package com.bravilin.module.login.vm;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravilin.App;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.AccountService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.upload.UploadManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.ServerResultException;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

import okhttp3.Response;

public class RegisterViewModel extends LoginViewModel {
    public SosAccount account;
    /**
     * Holds at most the single "nickname" key, which is added or removed on each updateNickname
     * call.
     */
    private HashMap<String, String> nicknameParams = new HashMap<>(1);
    public UIEventLiveData<String> nicknameResult = new UIEventLiveData<>();
    /**
     * Cleared after the first successful nickname response. From then on, updateNickname omits the
     * user's text.
     */
    public boolean nicknameEditable=true;
    /**
     * Sent as headurl whenever the avatar cannot be loaded or uploaded.
     */
    private String defaultAvatar="/pc/2015/12/3/21/b7a0c03d449e4110863b9f804bdf8c38.jpg";



    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    private Map<String, Object> registerParams = new HashMap<>();
    private void doRegister(SosAccount account) {
        // The map is reused, so it is cleared to drop coop fields left from an earlier non-phone
        // account.
        registerParams.clear();
        // Mutates the caller's account, so an empty gender stays "女" on the object after
        // registration.
        if (TextUtils.isEmpty(account.gender)) {
            account.gender = "女";
        }
        registerParams.put("nickname", account.nick);
        registerParams.put("headurl", account.avatar);
        registerParams.put("gender", account.gender);
        registerParams.put("client", "app");
        registerParams.put("tempkey", account.tmpKey);
        // Phone accounts send only the profile fields and tempkey. Other accounts add the coop
        // secret, nickname, access token and open id.
        if (!account.isPhone) {
            registerParams.put("coopsecret", account.secret);
            registerParams.put("coopnickname", account.name);
            registerParams.put("coopaccesstoken", account.token);
            registerParams.put("coopopenid", account.openId);
        }
        // dismissLoading runs on both onError and onNext. A non-ok result is only reported to
        // analytics, with no toast and no event on loginResultEvent.
        App.getService(AccountService.class).registerForPact(registerParams)
                .compose(RxUtils.transformDataWithIOByRegister())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        DialogUtils.dismissLoading();
                        MobclickAgent.reportError(App.getInstance().getApplication(), e);
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> serverResult) {
                        if (serverResult.isOk()) {
                            LoginManager.handleLoginSuccess(serverResult,loginResultEvent);
                            //注册成功，友盟次数统计
                            MobclickAgent.onEvent(getApplication(), "register_success");
                        } else {
                            MobclickAgent.reportError(App.getInstance().getApplication(), new ServerResultException(serverResult));
                        }
                        DialogUtils.dismissLoading();
                    }
                });
    }
    /**
     * Uploads the file at account.localFile. The key built here is passed to onUploadResult and
     * becomes account.avatar if the upload succeeds.
     */
    private void uploadAvatar(SosAccount account) {
        File file = new File(account.localFile);
        String key = UpyunPathBuilder.buildImageKey(file);
        Map<String, Object> param = new HashMap<>();
        param.put("bucket", "example-bucket");
        param.put("save-key", key);
        UpCompleteListener completeListener = (result, response, error) -> onUploadResult(account,key,result, response, error);
        UpProgressListener progressListener = (current, total) -> onUploadProgress(current, total);

        UploadManager.getInstance().uploadWithParams(file, param, "YOUR_UPYUN_OPERATOR", com.upyun.library.utils.UpYunUtils.md5("YOUR_UPYUN_PASSWORD"), completeListener, progressListener);

    }
    private void onUploadResult(SosAccount account,String key,boolean result, Response response, Exception error) {
        // Both outcomes call doRegister. On failure, the default avatar is set and registration
        // starts before the error toast is shown.
        uiState.setValue(new UiState(1));
        if(result){
            account.avatar = key;
            doRegister(account);
        }else{
            account.avatar=defaultAvatar;
            doRegister(account);
            if (error != null) {
                MobclickAgent.reportError(getApplication(), new ServerResultException(error.getMessage()));
                ToastUtils.showLong(error.getMessage());
            }else{
                MobclickAgent.reportError(getApplication(), new ServerResultException("头像上传错误"));
                ToastUtils.showLong("上传失败");
            }

        }
    }
    private void onUploadProgress(long current, long total) {
        long progress = current * 100 / total;
        // Each progress callback re-posts UiState(0). onUploadResult posts UiState(1) when the
        // upload ends.
        uiState.setValue(new UiState(0));

    }
    private void loadAvatarFile(SosAccount account,Emitter<File> emitter){
        String url ;
        // Precedence: localFile wins over avatar, and defaultAvatar is used only when both are
        // empty. A non-http url, including defaultAvatar, takes the local branch: with no localFile
        // the emitted File (the url itself) does not exist and prepareAndRegister registers with
        // the default.
        if(TextUtils.isEmpty(account.avatar)&&TextUtils.isEmpty(account.localFile)){
            url=defaultAvatar;
            LogUtils.d("avatar--> default" + account.avatar);
        }else{
            url=account.avatar;
        }
        if(!TextUtils.isEmpty(account.localFile)){
            url=account.localFile;
            LogUtils.d("avatar--> local" + account.localFile);
        }
        // Glide downloads the URL to a file, and the target stores its path in account.localFile
        // so that uploadAvatar reads the downloaded copy. A load failure reaches the subscriber's
        // onError. Returning false from the listener leaves delivery to the target.
        if(url.startsWith("http")){
            GlideLoader.with(getApplication()).asFile().load(url)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            emitter.onError(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            account.localFile = resource.getAbsolutePath();
                            emitter.onNext(resource);
                        }
                    });
        }else{
            // A non-http url is wrapped as a File without checking it. prepareAndRegister's onNext
            // decides by whether the file exists.
            emitter.onNext(new File(url));
        }



    }

    /**
     * 上传头像或者直接进入注册流程
     */
    public void prepareAndRegister(SosAccount account) {
        UploadManager.getInstance().shutdown();
        //加载头像文件
        uiState.setValue(new UiState(0));
        // Examples: an http avatar with no localFile is downloaded, recorded in localFile and
        // uploaded. An empty avatar and empty localFile resolve to defaultAvatar, whose File does
        // not exist, so registration goes ahead with the default.
        Observable.<File>create(emitter -> loadAvatarFile(account,emitter), Emitter.BackpressureMode.BUFFER)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download still registers, with the default avatar, before the
                        // error is reported and the toast is shown.
                        account.avatar = defaultAvatar;
                        doRegister(account);
                        MobclickAgent.reportError(getApplication(), e);
                        LogUtils.d("avatar--> error-->" + e.getMessage());
                        ToastUtils.showLong("头像载入失败,忽略头像设置");
                    }

                    @Override
                    public void onNext(File aFile) {
                        // Only an existing file is uploaded. Any other path registers straight
                        // away with defaultAvatar.
                        if (aFile.exists()) {
                            uploadAvatar(account);
                        } else {
                            account.avatar=defaultAvatar;
                            LogUtils.d("avatar--> file not exist");
                            doRegister(account);
                        }
                    }
                });

    }

    /**
     * 检查更新用户名
     */

    public void updateNickname(String nickname) {
        // Examples: an empty nickname removes the key and queries without it. "abc" while editable
        // sends nickname "abc". After the first success, any text is removed and the query goes
        // without it.
        if(TextUtils.isEmpty(nickname)){
            nicknameParams.remove("nickname");
        }else{
            if(nicknameEditable){
                nicknameParams.put("nickname",nickname);
            }else{
                nicknameParams.remove("nickname");
            }
        }
        App.getService(UserApi.class).getNickNameRank(nicknameParams)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        MobclickAgent.reportError(App.getInstance().getApplication(), e);
                    }

                    @Override
                    public void onNext(ServerResult<String> serverResult) {
                        // Success posts the returned name to nicknameResult and locks further
                        // edits. A non-ok result is only reported to analytics.
                        if(serverResult.isOk()){
                            nicknameResult.setValue(serverResult.getData());
                            nicknameEditable=false;
                        }else{
                            MobclickAgent.reportError(App.getInstance().getApplication(), serverResult.getMessage());
                        }

                    }
                });
    }
}
