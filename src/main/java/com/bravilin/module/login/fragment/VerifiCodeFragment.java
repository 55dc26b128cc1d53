/*
 * Verification-code entry screen on the login activity's shared LoginViewModel. Once a full code
 * is entered, it stores the code in verifyCode and calls loginWithCode, and the base class handles
 * the resulting loginResultEvent. Between onCreate and onDestroy it listens to the system
 * clipboard and fills a copied four-digit code into the input.
 */
package com.bravilin.module.login.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.FragmentVerifyCodeV3Binding;
import com.bravilin.module.login.vm.LoginViewModel;
import com.tuo.customview.VerificationCodeView;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;
import com.yl.lib.privacy_proxy.PrivacyProxyCallJava;

/**
 * 用户登录
 */

public class VerifiCodeFragment extends BaseLoginFragment<FragmentVerifyCodeV3Binding, LoginViewModel> {

    /**
     * Both fields are kept so that onDestroy can remove the exact listener added in onCreate.
     */
    private ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;

    /**
     * Opens the soft keyboard on the code view's inner EditText.
     */
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.editMsgView.getEditText());
        binding.editMsgView.getEditText().showContextMenu();
        binding.editMsgView.setFocusable(true);
    }

    public VerifiCodeFragment() {
    }

    public static VerifiCodeFragment newInstance() {
        Bundle args = new Bundle();
        VerifiCodeFragment fragment = new VerifiCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreate, before the views exist, so it reaches the clipboard through
     * getLoginActivity. The binding is touched only later, when the clipboard changes.
     */
    private void registerClipListener() {
        clipboardManager = (ClipboardManager) getLoginActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener = () -> VerifiCodeFragment.this.fillCodeFromClipboard());
    }

    private void fillCodeFromClipboard() {
        // The clipboard is read through the PrivacyProxyCall wrappers, and a clip with no items is
        // skipped.
        if (PrivacyProxyCallJava.hasPrimaryClip(clipboardManager) && PrivacyProxyCall.Proxy.getPrimaryClip(clipboardManager).getItemCount() > 0) {
            // The length check together with the \d{4}$ pattern accepts exactly four digits:
            // "0427" fills the field, while "12a4" or "12345" do not. A clip that is not text
            // gives null and is skipped.
            CharSequence text = PrivacyProxyCall.Proxy.getPrimaryClip(clipboardManager).getItemAt(0).getText();
            // 剪贴板内容可能不是文本
            if (text != null && text.length() == 4 && RegexUtils.isMatch("\\d{4}$", text)) {
                binding.editMsgView.getEditText().setText(text);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerClipListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener so that clipboard changes after destruction no longer reach this
        // fragment.
        if (clipboardManager != null && clipChangedListener != null)
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The keyboard is requested 50 ms after the views are set up, not immediately.
        binding.editMsgView.postDelayed(this::showKeyboard, 50);
        binding.editMsgView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String inputContent = binding.editMsgView.getInputContent();
                // Input shorter than four characters is ignored, so a completion callback triggers
                // login only once four or more characters are present.
                if (inputContent.length() < 4) {
                    return;
                }
                viewModel.verifyCode.set(inputContent);
                viewModel.loginWithCode();
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_verify_code_v3;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return getLoginActivity().mViewModel;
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
