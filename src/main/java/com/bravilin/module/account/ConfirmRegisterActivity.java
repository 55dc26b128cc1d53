/*
 * Collects a nickname, gender and optional avatar after a third-party or phone sign-up, then
 * submits the registration. initData reads the intent extras and asks the server for a suggested
 * nickname, and initView fills the form from them. On submit, onClick checks the nickname, and
 * submitRegister maps the type to index 0 (third party) or 1 (phone). prepareAndRegister then
 * resolves the avatar, downloading http/https URLs into a cache file, and uploads it with
 * UploadManager. onUploadResult passes the uploaded URL, or defaultAvatarPath on failure, to
 * registerAccount, which saves the session and finishes on success.
 */
package com.bravilin.module.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bravilin.App;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.module.login.LoginManager;
import com.bravilin.WebActivity;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.UserToken;
import com.bravilin.entries.YPData;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.AccountService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.FileDownloader;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.upload.UploadManager;
import com.bravilin.widgets.ServerResultException;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

import okhttp3.Response;

/**
 * 第三方登录或手机注册之后确认账号信息
 */


@Deprecated
public class ConfirmRegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Carries TYPE_PHONE or TYPE_THIRD. submitRegister ignores any other value, and a missing
     * extra leaves type null, which makes its switch on a String throw NullPointerException.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_THIRD = "third";


    /**
     * Read by initData. The secret goes with both register calls; the coop name, token and open id
     * are sent only by the third-party call.
     */
    public static final String EXTRA_SECRET = "extra_secret";
    public static final String EXTRA_AVATAR = "extra_avatar";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_GENDER = "extra_gender";
    public static final String EXTRA_COOP_NAME = "extra_coop_name";
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_OPEN_ID = "open_id";

    private ImageView avatarView;

    private EditText nickNameEdit;

    private TextView licenseView;

    private RadioGroup genderGroup;

    private TextView randomButton;


    private String secret;

    /**
     * Holds either a local file path or an http/https URL from the intent. resolveAvatarFile
     * replaces a URL with the downloaded file's path, and a crop result replaces it with the
     * cropped file's path. uploadAvatar reads it as a file path, so it must be resolved first.
     */
    private String avatarPath;

    private String name;

    private String gender;

    private String coopName;

    private String token;

    private String openId;

    private String type;

    /**
     * Reused across updateNickname calls and holds at most the "nickname" key. The key is removed
     * when there is no prefix, so the server then gets no prefix.
     */
    private HashMap<String, String> nicknameParams = new HashMap<>(1);

    /**
     * Runs inside Observable.create on the IO schedulers. An http/https avatar is saved under the
     * external-storage cache folder, named by the MD5 hex of the full URL, so the same URL always
     * maps to the same file. Any other scheme emits a File built from the avatarPath field itself,
     * not from the Uri; a plain path such as "/sdcard/a.jpg" has no scheme and is used as is.
     * onCompleted is not called on either branch.
     */
    private void resolveAvatarFile(Uri avatarPath, Emitter<File> emitter) {
        String scheme = avatarPath.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            String md5 = CryptoUtils.md5Hex(avatarPath.toString());
            File cacheDir = new File(Environment.getExternalStorageDirectory(), "ExampleApp/cache");
            try {
                boolean result = FileDownloader.downloadSync(avatarPath.toString(), new File(cacheDir, md5));
                if (result) {
                    File file = new File(cacheDir, md5);
                    // Points avatarPath at the local copy so that uploadAvatar reads the
                    // downloaded file instead of the URL.
                    this.avatarPath = file.getAbsolutePath();
                    emitter.onNext(file);
                } else {
                    // A failed download goes to onError, and prepareAndRegister then registers
                    // with the default avatar.
                    emitter.onError(new IOException("avatar download failed"));
                }
            } catch (IOException e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        } else {
            emitter.onNext(new File(this.avatarPath));
        }
    }

    /**
     * A server-side image path, not a local file, sent as the avatar whenever no usable avatar is
     * available.
     */
    private String defaultAvatarPath = "/pc/2015/12/3/21/b7a0c03d449e4110863b9f804bdf8c38.jpg";

    /**
     * A null prefix clears the nickname parameter, so the server suggests a nickname without a
     * prefix.
     */
    private void onRandomClick(View view) {
        updateNickname(null);
    }

    /**
     * Does nothing when getLinks() returns null.
     */
    private void onLicenseClick(View view) {
        if (getLinks() == null) {
            return;
        }
        WebActivity.openWebUrl(this, getLinks().getHelp());
    }

    /**
     * Upload callback. On success the response body is parsed as YPData, and its url becomes the
     * avatar sent to the server. On failure the error is reported, and registration goes ahead
     * with the default avatar.
     */
    private void onUploadResult(int index, String nickName, String gender, boolean isCompleted, Response response, Exception error) {
        if (isCompleted) {
            try {
                //上传成功
                YPData data = GsonUtils.getGson().fromJson(response.body().string(), YPData.class);
                registerAccount(index, data.getUrl(), nickName, gender);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            MobclickAgent.reportError(this, error);
            registerAccount(index, defaultAvatarPath, nickName, gender);
        }
    }

    /**
     * Index 0 calls registerCoop with the coop fields and the channel "app"; index 1 calls
     * registerPhoneUser. Any other index builds no request and returns.
     */
    private void registerAccount(int index, String avatar, String nickName, String gender) {
        Observable<ServerResult<UserToken>> request = null;
        if (index == 0) {
            request = App.getService(AccountService.class).registerCoop(secret, coopName, token, nickName, gender, avatar, openId, "app");
        }
        if (index == 1) {
            request = App.getService(AccountService.class).registerPhoneUser(secret, nickName, gender, avatar);
        }
        if (request == null) {
            return;
        }
        request.compose(RxUtils.transformDataWithIOByRegister())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, ConfirmRegisterActivity.this);
                        DialogUtils.dismissLoading();
                        MobclickAgent.reportError(App.getInstance().getApplication(), e);
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> userTokenServerResult) {
                        // The loading dialog is dismissed on both the ok and the not-ok branch,
                        // and also in onError.
                        if (userTokenServerResult.isOk()) {
                            LoginManager.saveUserSession(userTokenServerResult);
                            finish();
                        } else {
                            MobclickAgent.reportError(App.getInstance().getApplication(), new ServerResultException(userTokenServerResult));
                        }
                        DialogUtils.dismissLoading();
                    }
                });
    }


    /**
     * The pattern matches runs of whitespace, tabs, carriage returns and newlines, and replaceAll
     * drops them from anywhere in the string: " a b\tc " becomes "abc". A null input returns "".
     */
    public static String removeWhitespace(String input) {
        String output = "";
        if (input != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n"); // removes all whitespaces, tabs and new lines
            Matcher m = p.matcher(input);
            return m.replaceAll("");
        }
        return output;
    }

    /**
     * Phone sign-up uses index 1 and third-party sign-up uses index 0, matching the branches in
     * registerAccount.
     */
    private void submitRegister(String nickName, String gender) {
        switch (type) {
            case TYPE_PHONE:
                prepareAndRegister(1, nickName, gender);
                break;
            case TYPE_THIRD:
                prepareAndRegister(0, nickName, gender);
                break;
        }
    }

    /**
     * The storage key comes from the file and is sent with the bucket as upload parameters.
     * Progress is logged as a percentage: current 512 of total 2048 logs 25. The completion result
     * goes to onUploadResult.
     */
    private void uploadAvatar(int index, String nickName, String gender) {
        File file = new File(avatarPath);
        String saveKey = UpyunPathBuilder.buildImageKey(file);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", saveKey);
        UpCompleteListener upCompleteListener = (isCompleted, innerResult, error) -> {
            onUploadResult(index, nickName, gender, isCompleted, innerResult, error);
        };
        UpProgressListener upProgressListener = (current, total) -> {
            LogUtils.d("loading-->" + (int) (current * 100L / total));
        };

        UploadManager.getInstance().uploadWithParams(
                file,
                paramsMap,
                "YOUR_UPYUN_OPERATOR",
                com.upyun.library.utils.UpYunUtils.md5("YOUR_UPYUN_PASSWORD"),
                upCompleteListener,
                upProgressListener
        );
    }


    /**
     * Also runs from onNewIntent, so every field is overwritten by the new intent, and missing
     * extras become null. The third-party name is used as the prefix for the server's nickname
     * suggestion, which replaces the edit text when it arrives.
     */
    private void initData(Intent intent) {
        type = intent.getStringExtra(EXTRA_TYPE);
        secret = intent.getStringExtra(EXTRA_SECRET);
        avatarPath = intent.getStringExtra(EXTRA_AVATAR);
        name = intent.getStringExtra(EXTRA_NAME);
        gender = intent.getStringExtra(EXTRA_GENDER);
        coopName = intent.getStringExtra(EXTRA_COOP_NAME);
        token = intent.getStringExtra(EXTRA_TOKEN);
        openId = intent.getStringExtra(EXTRA_OPEN_ID);
        updateNickname(name);
    }

    /**
     * Any non-empty gender other than the value for R.id.boy checks girl, and an empty one leaves
     * the group unchecked. The random button listener is set here, so it is bound again when
     * onNewIntent reruns this method.
     */
    private void initView() {
        if (!TextUtils.isEmpty(avatarPath)) {
            ImageLoadUtils.loadAvatar(avatarView, avatarPath);
        } else {
            ImageLoadUtils.loadResourceImage(avatarView, R.drawable.head_default);
        }

        if (!TextUtils.isEmpty(name)) {
            nickNameEdit.setText(name);
        }

        if (!TextUtils.isEmpty(gender)) {
            if ("男".equals(gender)) {
                genderGroup.check(R.id.boy);
            } else {
                genderGroup.check(R.id.girl);
            }
        }
        randomButton.setOnClickListener(v -> {
            onRandomClick(v);
        });
    }


    /**
     * Shuts down the shared UploadManager before a new attempt and shows the loading dialog. With
     * no avatar it registers at once with the default. Otherwise it resolves the avatar on the IO
     * schedulers: a resolve error registers with the default and shows a toast, an existing file
     * is uploaded, and a missing file falls back to the default.
     */
    private void prepareAndRegister(int index, String nickName, String gender) {
        UploadManager.getInstance().shutdown();
        DialogUtils.showLoading(this);
        if (TextUtils.isEmpty(avatarPath)) {
            registerAccount(index, defaultAvatarPath, nickName, gender);
        } else {
            Uri avatarPath = Uri.parse(this.avatarPath);
            Observable.<File>create(emitter -> resolveAvatarFile(avatarPath, emitter), Emitter.BackpressureMode.BUFFER)
                    .compose(RxUtils.ioSchedulers())
                    .subscribe(new Subscriber<File>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            registerAccount(index, defaultAvatarPath, nickName, gender);
                            ToastUtils.showLong("头像载入失败,忽略头像设置");
                        }

                        @Override
                        public void onNext(File file) {
                            if (file.exists()) {
                                uploadAvatar(index, nickName, gender);
                            } else {
                                registerAccount(index, defaultAvatarPath, nickName, gender);
                            }
                        }
                    });
        }

    }


    /**
     * A successful response replaces the nickname text and moves the cursor to its end. A failed
     * one is only reported to analytics.
     */
    private void updateNickname(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            nicknameParams.remove("nickname");
        } else {
            nicknameParams.put("nickname", prefix);
        }
        App.getService(UserApi.class)
                .getNickNameRank(nicknameParams)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, ConfirmRegisterActivity.this);
                        MobclickAgent.reportError(App.getInstance().getApplication(), e);
                    }

                    @Override
                    public void onNext(ServerResult<String> serverResult) {
                        if (serverResult.isOk()) {
                            nickNameEdit.setText(serverResult.getData());
                            nickNameEdit.setSelection(nickNameEdit.getText().length());
                        } else {
                            MobclickAgent.reportError(App.getInstance().getApplication(), serverResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Only RESULT_OK results are handled. Request 101 takes the first picked image and crops it at
     * 1:1 under request 102. Request 102 turns the UCrop output into a file path, stores it as
     * avatarPath and shows it. Request 96 shows a crop error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 96:
                    ToastUtils.showLong("裁剪出错");
                    break;
                case 101://Matisse 结果
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        ImageCropUtils.cropAvatarFromActivity(this, uris.get(0), 102, new float[]{1f, 1f});
                    }
                    break;
                case 102://裁剪结果
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        avatarPath = UriUtils.uri2File(resultUri).getAbsolutePath();
                        ImageLoadUtils.loadAvatar(avatarView, avatarPath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The avatar opens the image picker for one item under request 101. On submit the nickname is
     * trimmed and stripped of all whitespace; if it is then empty, a toast is shown and nothing is
     * sent. An unchecked gender group is sent as the non-boy value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                ImageCropUtils.openMatisseFromActivity(this, 101, com.zhihu.matisse.MimeType.ofAll(), 1);
                break;
            case R.id.submit:
                String nickName = removeWhitespace(nickNameEdit.getText().toString().trim());
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort("昵称不可为空");
                    break;
                }
                String gender = genderGroup.getCheckedRadioButtonId() == R.id.boy ? "男" : "女";
                submitRegister(nickName, gender);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the views are still unassigned when the nickname request
        // starts.
        initData(this.getIntent());
        setContentView(R.layout.activity_confirm_register);


        avatarView = (ImageView) findViewById(R.id.avatar);
        avatarView.setOnClickListener(this);

        nickNameEdit = (EditText) findViewById(R.id.nick_name);
        genderGroup = (RadioGroup) findViewById(R.id.gender);
        randomButton = (TextView) findViewById(R.id.tv_random);
        licenseView = (TextView) findViewById(R.id.tv_license);
        findViewById(R.id.submit).setOnClickListener(this);
        initView();
        setToolBar("确认注册", true);
        licenseView.setOnClickListener(v -> {
            onLicenseClick(v);
        });

        TextBindingAdapters.setDisableEnter(nickNameEdit, true);
    }

    /**
     * Calls shutdown on the shared UploadManager, as prepareAndRegister also does before each
     * attempt.
     */
    @Override
    protected void onDestroy() {
        UploadManager.getInstance().shutdown();
        super.onDestroy();
    }

    /**
     * Once logged in, clears the task and opens IndexActivity as the only screen.
     */
    @Override
    protected void onLoginStatusChanged(boolean isLogin) {
        if (isLogin) {
            Intent intent = new Intent(this, IndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Rereads the extras from the new intent and refreshes the form, including a new nickname
     * suggestion.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
        initView();
    }

    @Override
    public boolean isOpen() {
        return true;
    }
}
