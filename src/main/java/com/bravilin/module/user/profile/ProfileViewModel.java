/*
 * Backs the profile editing screen. On ON_CREATE it copies the app-wide user into observable
 * fields. It loads a two-level location list from the city API: parent id 0 gives the first level,
 * and a first-level item's id gives its children. It uploads a picked avatar through UploadManager
 * and then submits it. Every edit goes through submitEdit, which picks one value by editType and
 * sends it with updateUserOption; on success the App user is updated in memory. Location matching
 * compares against selectedFirstName and selectedSecondName, so loadUserInfo has to run before
 * loadFirstLevelLocations.
 */
package com.bravilin.module.user.profile;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.Location;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import okhttp3.Response;

public class ProfileViewModel extends AndroidViewModel implements LifecycleObserver {

    //初始化数据置位
    public int savedLevel1Index = -1;

    /**
     * The saved indices record where the stored locale first matched in each list and are written
     * only while still -1. After a successful save they take the selected indices, so -1 means no
     * match has been found yet.
     */
    public int savedLevel2Index = -1;

    /**
     * The selected indices move on every name match during loading. updateUserInfo writes a new
     * locale only when both are not -1 and lie within the current list sizes.
     */
    public int selectedLevel1Index = -1;

    public int selectedLevel2Index = -1;

    /**
     * These codes are sent as the option to updateUserOption. submitEdit also handles type 0x06
     * (the cover), which has no constant here.
     */
    public static final int EDIT_AVATAR = 0x01;

    public static final int EDIT_NICKNAME = 0x02;

    public static final int EDIT_GENDER = 0x03;

    public static final int EDIT_LOCATION = 0x04;

    public static final int EDIT_DESCRIBE = 0x05;
    
    /**
     * Carries one of the EDIT_ codes so the view can open the matching editor; postValue delivers
     * it later on the main thread.
     */
    public MutableLiveData<Integer> actionEvent = new MutableLiveData<>();
    
    /**
     * 0 is posted when a request or upload starts, and 0x01 when it completes, fails or the upload
     * fails.
     */
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    
    /**
     * Receives 0x04 after the server accepts an update.
     */
    public MutableLiveData<Integer> saveResult = new MutableLiveData<>();

    /**
     * Gets the same list that was put into secondLevelItems on each successful second-level load.
     */
    public MutableLiveData<List<Location>> secondLevelLiveData = new MutableLiveData<>();

    /**
     * 第一级地址列表 如北京市
     */
    public ObservableList<Location> firstLevelItems = new ObservableArrayList<>();

    /**
     * 第二级地址列表 北京县
     */
    public ObservableList<Location> secondLevelItems = new ObservableArrayList<>();

    public ObservableField<String> selectedFirstName = new ObservableField<>();

    public ObservableField<String> selectedSecondName = new ObservableField<>();

    /**
     * Id of the chosen second-level location; it stays null until a default or a name match sets
     * it, and submitEdit then sends -1.
     */
    public ObservableField<Long> selectedSecondId = new ObservableField<>();

    public ObservableField<String> locationLabel = new ObservableField<>();

    /**
     * 修改昵称页的标题
     */
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<Boolean> checkedFlag = new ObservableField<>();

    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);

    /**
     * Shows the locale with its comma replaced by a space, e.g. "A,B" becomes "A B".
     */
    public ObservableField<String> locationText = new ObservableField<>();

    public ObservableField<String> gender = new ObservableField<>();

    public ObservableField<String> nickName = new ObservableField<>();

    public ObservableField<String> describe = new ObservableField<>();

    /**
     * Holds either a displayable URL ending in "_200x200.jpg" or, right after an upload, the bare
     * storage key. submitEdit strips the suffix before sending.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    
    //当前模式
    public int mode = 1;

    /**
     * Stays -1 until the avatar or gender command or onUploadResult sets it; submitEdit reads it
     * to choose which value to send.
     */
    public int editType = -1;
    
    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets the type before posting, so a later submit sends the avatar rather than an earlier
     * choice.
     */
    public CommandHolder avatarCommand = new CommandHolder(() -> {
        editType = EDIT_AVATAR;
        actionEvent.postValue(EDIT_AVATAR);
    });

    public CommandHolder genderCommand = new CommandHolder(() -> {
        editType = EDIT_GENDER;
        actionEvent.postValue(EDIT_GENDER);
    });

    /**
     * The location, nickname and describe commands only post the event and leave editType as it
     * was.
     */
    public CommandHolder locationCommand = new CommandHolder(() -> {
        actionEvent.postValue(EDIT_LOCATION);
    });

    public CommandHolder nicknameCommand = new CommandHolder(() -> {
        actionEvent.postValue(EDIT_NICKNAME);
    });

    public CommandHolder describeCommand = new CommandHolder(() -> {
        actionEvent.postValue(EDIT_DESCRIBE);
    });

    public CommandHolder submitCommand = new CommandHolder(this::submitEdit);
    
    public CommandHolder clearNicknameCommand = new CommandHolder(this::clearNickname);

    private void clearNickname(){
        nickName.set("");
    }

    /**
     * On success the storage key, not a full URL, goes into avatarUrl and is submitted as an
     * avatar edit. On failure only a toast is shown and 0x01 ends the loading state.
     */
    private void onUploadResult(String key,boolean isSuccess, Response response, Exception error){
        if (isSuccess){
            avatarUrl.set(key);
            editType = EDIT_AVATAR;
            submitEdit();
        }else {
            ToastUtils.showLong("上传失败");
            loadingState.postValue(0x01);
        }
    }

    /**
     * Returns null after showing a toast if the file is gone. The extension check ignores case,
     * and anything other than gif, png, webp or bmp gets ".jpg": "Photo.PNG" gives ".png" and
     * "scan.jpeg" gives ".jpg".
     */
    public String buildUploadKey(File uploadFile) {
        if (!uploadFile.exists()) {
            ToastUtils.showLong(uploadFile.getAbsolutePath()+"：已被删除");
            return null;
        }
        // A GMT calendar keeps the date folders independent of the device time zone.
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        GregorianCalendar calendar = new GregorianCalendar(gmt);
        calendar.setTimeInMillis(new Date().getTime());
        String name;
        if (!uploadFile.getName().toLowerCase().endsWith(".gif")) {
            if (uploadFile.getName().toLowerCase().endsWith(".png")) {
                name = ".png";
            } else if (uploadFile.getName().toLowerCase().endsWith(".webp")) {
                name = ".webp";
            } else if (uploadFile.getName().toLowerCase().endsWith(".bmp")) {
                name = ".bmp";
            } else {
                name = ".jpg";
            }
        } else {
            name = ".gif";
        }
        // Calendar.MONTH is zero-based, and removing the UUID hyphens leaves 32 hex characters.
        // The result is "/android/<year>/<month 0–11>/<day>/<32 hex>.png".
        return "/android" + "/" + calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.DATE) + "/" + UUID.randomUUID().toString().replace("-", "")
                + name;
    }

    /**
     * The locationId parameter is the second-level location id, or -1 when none is chosen.
     */
    public User buildUser(String avatarUrl, String nickName, String gender, long locationId, String description) {
        // Starts from a new User, so every field not passed in, such as the cover, keeps the User
        // default.
        User user = new User();
        user.setAvatar(avatarUrl);
        user.setNickName(nickName);
        user.setGender(gender);
        user.location = locationId;
        user.setDescribe(description);
        return user;
    }

    /**
     * May return null; the loaders and loadUserInfo return early in that case.
     */
    public User currentUser(){
        return App.getInstance().getUser();
    }

    /**
     * Requests the top level with parent id 0 and, through onNext, chains into
     * loadSecondLevelLocations for the chosen item.
     */
    public void loadFirstLevelLocations(){
        if (currentUser()==null){
            return;
        }
        // The locale is read once before the request and decides between the default pick and name
        // matching.
        String locale = currentUser().getLocale();
        ApiUtils.getService(getApplication(), MainApi.class).getCityList(0L)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ServerResult<List<Location>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getApplication());
                loadingState.postValue(0x01);
            }

            @Override
            public void onNext(ServerResult<List<Location>> listServerResult) {
                if (listServerResult.isOk()) {
                    int size = listServerResult.getData().size();
                    firstLevelItems.clear();
                    firstLevelItems.addAll(listServerResult.getData());
                    // With no stored locale, index 0 of the returned list becomes the pick and its
                    // children are loaded. Only the name is set here, not the indices.
                    if ( TextUtils.isEmpty(locale)) {//进入页面，默认选择第一级(市)的第一项,并加载第二级数据
                        loadSecondLevelLocations(listServerResult.getData().get(0).getId());
                        selectedFirstName.set(listServerResult.getData().get(0).getName());
                    } else {
                        // The first item whose name equals selectedFirstName wins. If none
                        // matches, no second level is loaded.
                        for (int i = 0; i < size; i++) {
                            if (selectedFirstName.get() != null && selectedFirstName.get().equals(listServerResult.getData().get(i).getName())) {
                                if (savedLevel1Index == -1) {
                                    savedLevel1Index = i;
                                }
                                selectedLevel1Index = i;
                                loadSecondLevelLocations(listServerResult.getData().get(i).getId());//并加载第二级数据
                                break;
                            }
                        }
                    }
                }else {
                    ToastUtils.showLong(listServerResult.getMessage());
                }
            }
        });
    }
    
    /**
     * Runs only if this view model is registered as an observer on the owner's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadUserInfo();
    }

    public void loadUserInfo() {
        if (currentUser() == null) {
            return;
        }
        // Only avatars starting with "http" get the thumbnail suffix; any other value leaves
        // avatarUrl unset.
        if (currentUser().getAvatar()!=null&&currentUser().getAvatar().startsWith("http")){
            avatarUrl.set(currentUser().getAvatar()+"_200x200.jpg");
        }
        
        String locale = currentUser().getLocale();
        if (!TextUtils.isEmpty(locale)) {
            // A locale that splits into exactly two parts sets both names. Any other count leaves
            // the names unset but still fills locationText.
            String[] locales = locale.split(",");
            if (locales.length==2) {
                selectedFirstName.set(locales[0]);
                selectedSecondName.set(locales[1]);
            }
            locationText.set(locale.replace(",", " "));
        }
        gender.set(currentUser().getGender());
        nickName.set(currentUser().getNickName());
        // The default description is written into the shared App user itself, so it stays there
        // after this screen.
        if (TextUtils.isEmpty(currentUser().getDescribe())){
            currentUser().setDescribe("这位同袍还不知道怎么描述寄己~");
        }
        describe.set(currentUser().getDescribe());

    }

    /**
     * Unlike loadFirstLevelLocations, this has no null check on currentUser().
     */
    public void loadSecondLevelLocations(long id) {
        MainApi api = ApiUtils.getService(getApplication(), MainApi.class);
        String locale = currentUser().getLocale();
        api.getCityList(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ServerResult<List<Location>>>() {

            @Override
            public void onCompleted() {
                // Ends the loading state after the list arrives; the first-level load posts 0x01
                // only on error.
                loadingState.postValue(0x01);
            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getApplication());
                loadingState.postValue(0x01);
            }

            @Override
            public void onNext(ServerResult<List<Location>> listServerResult) {
                if (listServerResult.isOk()) {
                    int size = listServerResult.getData().size();
                    secondLevelItems.clear();
                    secondLevelItems.addAll(listServerResult.getData());
                    secondLevelLiveData.postValue(listServerResult.getData());

                    // With no stored locale, the first child is chosen and locationText is built
                    // from both selected names.
                    if (TextUtils.isEmpty(locale)) {//进入页面，默认选择第一级的第一项，并加载第二级数据的第一项
                        selectedSecondId.set(listServerResult.getData().get(0).getId());
                        selectedSecondName.set(listServerResult.getData().get(0).getName());
                        locationText.set(selectedFirstName.get() + " " + selectedSecondName.get());
                    } else {
                        // Matches by selectedSecondName and stores the matched id in
                        // selectedSecondId, which submitEdit sends as the location.
                        for (int i = 0; i < size; i++) {
                            if (selectedSecondName.get() != null && selectedSecondName.get().equals(listServerResult.getData().get(i).getName())) {
                                if (savedLevel2Index == -1) {//寻找到region位置，记录region在二级地址中的初始序列
                                    savedLevel2Index = i;
                                }
                                selectedLevel2Index = i;
                                selectedSecondId.set(listServerResult.getData().get(i).getId());

                                break;
                            }
                        }
                    }
                }else {
                    ToastUtils.showLong(listServerResult.getMessage());
                }

            }
        });
    }
    
    public void submitEdit(){
        // Falls back to -1 when no second-level location has been chosen.
        long locationId = this.selectedSecondId.get()!=null?this.selectedSecondId.get():-1L;
        //处理url
        String url = avatarUrl.get();
        // Strips the thumbnail suffix so the User carries the stored address or key, not the
        // display form.
        if (!StringUtil.isEmpty(url)){
            url = url.replace("_200x200.jpg","");
        }
        User user = buildUser(url,nickName.get(),gender.get(),locationId,describe.get());
        //处理validCode
        String validCode = null;
        
        // After an upload this is the bare key that onUploadResult stored.
        if (editType == EDIT_AVATAR){
            validCode = avatarUrl.get().replace("_200x200.jpg","");
        }
        if (editType == EDIT_NICKNAME){
            validCode = TextFormatUtils.removeBlank(user.getNickName());
        }
        if (editType == EDIT_GENDER){
            validCode = user.getGender();
        }
        // Without an id it shows a toast and reloads the lists; validCode stays null and
        // updateUserInfo is still called below.
        if (editType == EDIT_LOCATION){
            if (selectedSecondId != null && selectedSecondId.get() != null) {
                validCode = selectedSecondId.get()+"";
            } else {
                ToastUtils.showLong("未知错误！请重试");
                loadFirstLevelLocations();
            }
        }

        if (editType == EDIT_DESCRIBE){
            validCode = user.getDescribe();
        }
        
        // Reads the cover from the User just built, which buildUser never sets.
        if (editType == 0x06){
            //用户背景封面
            validCode = user.getCover();
        }
        //执行更改用户个人资料
        updateUserInfo(editType,validCode,user);
    }
    
    /**
     * Posts 0 first. The completion lambda captures the key, so onUploadResult gets the same path
     * that was sent as "save-key".
     */
    public void uploadAvatar(File img){
        loadingState.postValue(0);
        String key = buildUploadKey(img);
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("bucket", "YOUR_BUCKET");
        paramsMap.put("save-key",key);
        UpCompleteListener uploadCompleteListener = (isSuccess, response,error) -> onUploadResult(key,isSuccess,response,error);
        // Progress callbacks are ignored.
        UpProgressListener progressListener = (progress, total) -> {};

        UploadManager.getInstance().uploadWithParams(
                img, paramsMap,
                "YOUR_OPERATOR",
                UpYunUtils.md5("YOUR_PASSWORD"),
                uploadCompleteListener,
                progressListener
        );
    }

    
    /**
     * Only type and validCode go to the server; the whole user is used just to update the local
     * copy on success.
     */
    public void updateUserInfo(int type, String validCode, User user){
        loadingState.postValue(0);
        ApiUtils.getService(getApplication(), MainApi.class).updateUserOption(type,validCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {

                    @Override
                    public void onCompleted() {
                        // Runs after onNext. For avatars it turns the bare key back into a
                        // displayable URL by adding a host prefix and the thumbnail suffix.
                        loadingState.postValue(0x01);
                        if (type == EDIT_AVATAR) {
                            String srcUrl = "http://pic.images.example/" + avatarUrl.get()+"_200x200.jpg";
                            avatarUrl.set(srcUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        loadingState.postValue(0x01);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> serverResult) {
                        // On success all four fields are copied into the App user, whatever the
                        // edit type.
                        if (serverResult.isOk()) {
                            saveResult.postValue(0x04);
                            currentUser().setNickName(user.getNickName());
                            currentUser().setAvatar(user.getAvatar());
                            currentUser().setDescribe(user.getDescribe());
                            currentUser().setGender(user.getGender());
                            // The locale joins the two Location objects' string forms with a
                            // comma, while locationText uses two spaces. Both are written only
                            // when the indices are valid.
                            if (firstLevelItems.size() > selectedLevel1Index && secondLevelItems.size() > selectedLevel2Index && selectedLevel1Index != -1 && selectedLevel2Index != -1) {
                                currentUser().setLocale(firstLevelItems.get(selectedLevel1Index) + "," + secondLevelItems.get(selectedLevel2Index));
                                locationText.set(firstLevelItems.get(selectedLevel1Index) + "  " + secondLevelItems.get(selectedLevel2Index));
                                // Moves the saved indices up so later loads and saves treat this
                                // choice as the stored one.
                                savedLevel1Index = selectedLevel1Index;
                                savedLevel2Index = selectedLevel2Index;
                            }
                            ToastUtils.showLong("修改成功!");
                        }else {
                            ToastUtils.showLong(serverResult.getMessage());
                        }
                    }
                });
    }
}
