/*
 * Edits the avatar, nickname, gender, location and signature, saving one field per request through
 * ProfileViewModel. The activity swaps whole content layouts on one view model, and mode records
 * which layout is showing. Clicks on the list arrive as actionEvent, and each save sets editType
 * and then calls submitEdit. A success on saveResult marks the result RESULT_OK and returns edit
 * layouts to the list. Location uses a two-wheel dialog fed by the view model's province and city
 * loads, and the avatar goes from picker to square crop to upload.
 */
package com.bravilin.module.user.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityEditNickBinding;
import com.bravilin.databinding.ActivityEditUserDescBinding;
import com.bravilin.databinding.ActivityProfileEditBinding;
import com.bravilin.entries.Location;
import com.bravilin.entries.User;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.widgets.f0.CityPickerDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.priveno.library.utils.DialogUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑个人资料：头像、昵称、性别、地区和签名，每次改一项并立即保存到服务器。
 * 昵称和签名在本页内换成各自的编辑布局（ProfileViewModel.mode），保存后回到资料列表。
 */
public class EditProfileActivity extends BaseActivity {

    /**
     * Mode value for the profile list; the edit layouts use ProfileViewModel's EDIT_ constants, so
     * this value must differ from both of them.
     */
    private static final int MODE_PROFILE = 1;

    private static final int REQUEST_PICK_AVATAR = 11;
    private static final int REQUEST_CROP_AVATAR = 12;

    /**
     * 签名最多的字数，与布局里的"n/140"一致
     */
    private static final int DESCRIBE_MAX = 140;

    private ProfileViewModel viewModel;
    private CityPickerDialog cityPickerDialog;
    private boolean provincesShown;

    /**
     * 保存过任何一项时为true，返回时告诉调用方重新加载用户
     */
    private boolean changed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, no view model or layout is
        // set up; onDestroy copes with the null viewModel.
        if (isFinishing()) {
            return;
        }
        // create builds a new instance directly instead of taking one kept by a ViewModelStore, so
        // every onCreate starts with a fresh view model.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ProfileViewModel.class);
        // ON_CREATE时ViewModel从当前用户读出各项
        getLifecycle().addObserver(viewModel);
        showProfile();
        viewModel.actionEvent.observe(this, this::onAction);
        viewModel.loadingState.observe(this, this::onLoadingState);
        viewModel.saveResult.observe(this, this::onSaved);
        viewModel.secondLevelLiveData.observe(this, this::onCitiesLoaded);
        // These callbacks stay on the view model's fields across layout switches; each update
        // method returns early unless its own edit layout is showing.
        viewModel.nickName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateNickState();
            }
        });
        viewModel.describe.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateDescribeState();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        // Dismisses a city dialog that is still open, so it does not outlive the activity's
        // window.
        if (cityPickerDialog != null && cityPickerDialog.isShowing()) {
            cityPickerDialog.dismiss();
        }
    }

    /**
     * 资料列表
     */
    private void showProfile() {
        viewModel.mode = MODE_PROFILE;
        // setContentView replaces the whole content, so the toolbar is set up again every time the
        // list comes back.
        ActivityProfileEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        binding.setProfileViewModel(viewModel);
        // The user is read on each showing, so after a save the list shows currentUser() as it
        // stands at that moment.
        binding.setUser(viewModel.currentUser());
        binding.setLifecycleOwner(this);
        setToolBar("编辑资料", true);
    }

    /**
     * 修改昵称：保存按钮在标题栏，有改动且不为空时可用
     */
    private void showEditNick() {
        viewModel.mode = ProfileViewModel.EDIT_NICKNAME;
        viewModel.editType = ProfileViewModel.EDIT_NICKNAME;
        viewModel.title.set("修改昵称");
        ActivityEditNickBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_nick);
        binding.setVariable(BR.vm, viewModel);
        binding.setLifecycleOwner(this);
        // Sets the save button state for the text already in nickName.
        updateNickState();
    }

    /**
     * 修改签名：标题与字数都显示在本布局里
     */
    private void showEditDescribe() {
        viewModel.mode = ProfileViewModel.EDIT_DESCRIBE;
        viewModel.editType = ProfileViewModel.EDIT_DESCRIBE;
        viewModel.locationLabel.set("修改签名");
        ActivityEditUserDescBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_desc);
        binding.setVariable(BR.vm, viewModel);
        binding.setLifecycleOwner(this);
        updateDescribeState();
    }

    private void updateNickState() {
        if (viewModel.mode != ProfileViewModel.EDIT_NICKNAME) {
            return;
        }
        String nick = viewModel.nickName.get();
        User user = viewModel.currentUser();
        String current = user != null ? user.getNickName() : null;
        // Enabled only for a non-blank name that differs from the saved one: with "Lin" saved,
        // "Lin" and "  " disable the button and "Lin2" enables it.
        viewModel.checkedFlag.set(!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(nick.trim()) && !nick.equals(current));
    }

    private void updateDescribeState() {
        if (viewModel.mode != ProfileViewModel.EDIT_DESCRIBE) {
            return;
        }
        String describe = viewModel.describe.get();
        // selectedIndex carries the character count shown in the layout.
        int length = describe == null ? 0 : describe.length();
        viewModel.selectedIndex.set(length);
        User user = viewModel.currentUser();
        String current = user != null ? user.getDescribe() : null;
        // Enabled for 1 to 140 characters that differ from the saved text, so 141 characters or
        // unchanged text disable it; with no saved text, any non-empty text counts as changed.
        viewModel.checkedFlag.set(length > 0 && length <= DESCRIBE_MAX && !describe.equals(current));
    }

    /**
     * 资料列表里各项的点击
     */
    private void onAction(Integer action) {
        if (action == null) {
            return;
        }
        // Action values that match no case are ignored.
        switch (action) {
            case ProfileViewModel.EDIT_AVATAR:
                // Picks at most one image; the result returns to onActivityResult under
                // REQUEST_PICK_AVATAR.
                ImageCropUtils.openMatisseFromActivity(this, REQUEST_PICK_AVATAR, MimeType.ofImage(), 1);
                break;
            case ProfileViewModel.EDIT_NICKNAME:
                showEditNick();
                break;
            case ProfileViewModel.EDIT_GENDER:
                chooseGender();
                break;
            case ProfileViewModel.EDIT_LOCATION:
                chooseLocation();
                break;
            case ProfileViewModel.EDIT_DESCRIBE:
                showEditDescribe();
                break;
        }
    }

    private void chooseGender() {
        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        BottomMenu.show(this, genders, (text, index) -> {
            // Choosing the gender already shown sends nothing.
            if (text.equals(viewModel.gender.get())) {
                return;
            }
            viewModel.gender.set(text);
            // editType is set right before each submitEdit in this class, since the last edit
            // layout may have left a different value.
            viewModel.editType = ProfileViewModel.EDIT_GENDER;
            viewModel.submitEdit();
        });
    }

    /**
     * 省、市两级选择；换省时重新加载该省的市
     */
    private void chooseLocation() {
        // The dialog and its listeners are made once and reused on later openings.
        if (cityPickerDialog == null) {
            cityPickerDialog = new CityPickerDialog(this);
            cityPickerDialog.provinceWheel.setOnItemSelectedListener(this::onProvinceSelected);
            cityPickerDialog.submitButton.setOnClickListener(v -> submitLocation());
        }
        // Reset so that the province wheel is refilled, at the remembered province, when the first
        // city list of this opening arrives.
        provincesShown = false;
        viewModel.loadFirstLevelLocations();
        cityPickerDialog.show();
    }

    private void onProvinceSelected(int index) {
        // Ignores wheel indexes outside the loaded province list.
        if (index < 0 || index >= viewModel.firstLevelItems.size()) {
            return;
        }
        viewModel.selectedLevel1Index = index;
        // -1 makes onCitiesLoaded start the new province's cities at the first city.
        viewModel.selectedLevel2Index = -1;
        viewModel.loadSecondLevelLocations(viewModel.firstLevelItems.get(index).getId());
    }

    /**
     * 每次取到一个省的市列表后刷新滚轮；省列表只在打开时放一次
     */
    private void onCitiesLoaded(List<Location> cities) {
        if (cityPickerDialog == null || cities == null) {
            return;
        }
        if (!provincesShown) {
            provincesShown = true;
            int province = viewModel.selectedLevel1Index;
            cityPickerDialog.setProvinces(viewModel.firstLevelItems, province >= 0 ? province : 0);
        }
        int city = viewModel.selectedLevel2Index;
        // A remembered city that is out of range falls back to 0, e.g. index 7 when there are only
        // 3 cities.
        cityPickerDialog.setCities(cities, city >= 0 && city < cities.size() ? city : 0);
    }

    private void submitLocation() {
        int province = cityPickerDialog.provinceWheel.getCurrentItem();
        int city = cityPickerDialog.cityWheel.getCurrentItem();
        // Does nothing while either wheel points past the end of its loaded list.
        if (province >= viewModel.firstLevelItems.size() || city >= viewModel.secondLevelItems.size()) {
            return;
        }
        // The remembered indexes put both wheels back here the next time the dialog opens.
        viewModel.selectedLevel1Index = province;
        viewModel.selectedLevel2Index = city;
        viewModel.selectedSecondId.set(viewModel.secondLevelItems.get(city).getId());
        viewModel.editType = ProfileViewModel.EDIT_LOCATION;
        viewModel.submitEdit();
        cityPickerDialog.dismiss();
    }

    private void onLoadingState(Integer state) {
        if (state == null) {
            return;
        }
        // 0 shows the loading dialog; any other value hides it.
        if (state == 0) {
            DialogUtils.showLoading(this);
        } else {
            DialogUtils.dismissLoading();
        }
    }

    /**
     * 0x04：保存成功。昵称、签名的编辑布局保存后回到资料列表
     */
    private void onSaved(Integer result) {
        if (result == null || result != 0x04) {
            return;
        }
        // changed makes onBackPressed report RESULT_OK again; setResult is also called right away,
        // so the result holds however the activity finishes.
        changed = true;
        setResult(RESULT_OK);
        if (viewModel.mode != MODE_PROFILE) {
            showProfile();
        }
    }

    @Override
    public void onBackPressed() {
        // 编辑布局里返回时放弃改动，回到资料列表
        if (viewModel != null && viewModel.mode != MODE_PROFILE) {
            User user = viewModel.currentUser();
            if (user != null) {
                // Restores the saved values, so the abandoned text is not shown the next time an
                // edit layout opens.
                viewModel.nickName.set(user.getNickName());
                viewModel.describe.set(user.getDescribe());
            }
            showProfile();
            return;
        }
        if (changed) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or crops and empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_AVATAR) {
            List<Uri> photos = Matisse.obtainResult(data);
            if (photos != null && photos.size() > 0) {
                // 头像裁成正方形
                ImageCropUtils.cropAvatarFromActivity(this, photos.get(0), REQUEST_CROP_AVATAR, new float[]{1f, 1f});
            }
        } else if (requestCode == REQUEST_CROP_AVATAR) {
            Uri output = UCrop.getOutput(data);
            // Only a crop output that has a file path is uploaded.
            if (output != null && output.getPath() != null) {
                viewModel.uploadAvatar(new File(output.getPath()));
            }
        }
    }
}
