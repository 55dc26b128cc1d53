/*
 * Profile step of registration. It shows the SosAccount passed in its arguments, lets the user
 * edit nickname, gender and avatar, and submits the edited account. Unlike the other login
 * fragments, it uses a RegisterViewModel and keeps the edits in viewModel.account. Picking an
 * avatar takes two activity results: Matisse returns an image under request 101, then UCrop crops
 * it square under 102 and its file path becomes account.localFile. Nickname updates flow from
 * nicknameResult into the text field, and from there back into account.nick through the text
 * watcher.
 */
package com.bravilin.module.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.FragmentRegisterV3Binding;
import com.bravilin.entries.SosAccount;
import com.bravilin.module.login.vm.RegisterViewModel;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.SimpleTextWatcher;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

/**
 * 用户注册
 */

public class RegisterFragment extends BaseLoginFragment<FragmentRegisterV3Binding, RegisterViewModel> {
    /**
     * Opens the picker for one item of any MIME type. The result arrives in onActivityResult under
     * AVATAR_RESULT.
     */
    private void onAvatarClick(View view) {
        ImageCropUtils.openMatisseFromFragment(this, AVATAR_RESULT, MimeType.ofAll(), 1);
    }

    /**
     * Moves the cursor to the end of the new text. setText also fires the text watcher, which
     * writes the same value into account.nick again.
     */
    private void setNickname(String nickname) {
        viewModel.account.nick = nickname;
        binding.nickName.setText(viewModel.account.nick);
        binding.nickName.setSelection(viewModel.account.nick.length());
    }

    /**
     * Bound to tvRandom. It passes an empty string to updateNickname, and the result comes back
     * through nicknameResult into setNickname.
     */
    private void onClearNickClick(View view) {
        viewModel.updateNickname("");
    }

    /**
     * Any checked id other than R.id.boy, including R.id.girl, stores "女".
     */
    private void onGenderChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.boy) {
            viewModel.account.gender = "男";
        } else {
            viewModel.account.gender = "女";
        }
    }

    private void onRegisterClick(View view) {
        viewModel.prepareAndRegister(viewModel.account);
    }

    /**
     * The account travels as a Serializable under "data", which showAccount casts back to
     * SosAccount.
     */
    public static RegisterFragment newInstance(SosAccount account) {
        Bundle args = new Bundle();
        args.putSerializable("data", account);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments must carry "data". An empty or unrecognised gender shows the girl option, and
     * "男" shows boy. The avatar loads only when account.avatar is non-empty. Finally, the
     * account's name is passed to updateNickname, so the field is filled through the same path as
     * later nickname updates.
     */
    private void showAccount() {
        viewModel.account = (SosAccount) getArguments().getSerializable("data");

        binding.nickName.setText(viewModel.account.name);
        if (TextUtils.isEmpty(viewModel.account.gender)) {
            binding.gender.check(R.id.girl);
        } else if (viewModel.account.gender.equals("男")) {
            binding.gender.check(R.id.boy);
        } else {
            binding.gender.check(R.id.girl);
        }
        if (!TextUtils.isEmpty(viewModel.account.avatar)) {
            ImageLoadUtils.loadAvatar(binding.avatar, viewModel.account.avatar);
        }
        binding.avatar.setOnClickListener(this::onAvatarClick);
        viewModel.updateNickname(viewModel.account.name);
    }

    private final static int AVATAR_RESULT = 101;
    private final static int AVATAR_PREPARE_KEY = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UCrop error is checked before the request code, so a crop failure shows the toast
        // whichever request produced it.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showLong("裁剪出错");
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AVATAR_RESULT:
                    List<Uri> results = Matisse.obtainResult(data);
                    // Only the first picked Uri is cropped, at an aspect ratio of 1:1.
                    if (results != null && results.size() > 0) {
                        ImageCropUtils.cropAvatarFromFragment(this, results.get(0), AVATAR_PREPARE_KEY, new float[]{1f, 1f});
                    }
                    break;
                case AVATAR_PREPARE_KEY:
                    Uri output = UCrop.getOutput(data);
                    if (output != null) {
                        // The cropped Uri is converted to a file path, and the preview is loaded
                        // from that local file.
                        viewModel.account.localFile = UriUtils.uri2File(output).getAbsolutePath();
                        ImageLoadUtils.loadAvatar(binding.avatar, viewModel.account.localFile);
                    }
                    break;
            }
        }
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.nicknameResult.observe(this, this::setNickname);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The girl option is checked before showAccount sets the account's gender. The change
        // listener is attached only afterwards, so neither of these checks writes account.gender.
        binding.gender.check(R.id.girl);
        showAccount();

        binding.tvRandom.setOnClickListener(this::onClearNickClick);
        binding.tvSubmit.setEnabled(true);//默认激活完成按钮
        binding.nickName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewModel.account.nick = s.toString();
            }
        });
        binding.gender.setOnCheckedChangeListener(this::onGenderChanged);
        binding.tvSubmit.setOnClickListener(this::onRegisterClick);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_register_v3;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    /**
     * Obtains a RegisterViewModel through createViewModel instead of using the login activity's
     * mViewModel.
     */
    @Override
    protected RegisterViewModel initViewModel() {
        return createViewModel(RegisterViewModel.class);
    }

    @Override
    public void backToTop() {

    }

    /**
     * Every key is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }
}
