/*
 * Shows the about screen. onCreate inflates the layout through data binding and wires each text
 * view to a handler that opens a web page. The help, agreement and privacy URLs come from
 * getLinks(), and the ad SDK rules come from a bundled asset file. A long press on the group entry
 * copies a group number to the clipboard.
 */
package com.bravilin.module.settings.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.LicenseWebActivity;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityAboutV2Binding;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

public class AboutActivityV2 extends BaseActivity {
    ActivityAboutV2Binding binding;

    private void openUserAgreement(View view) {
        WebActivity.openWebUrl(this, getLinks().getAgreement());
    }

    private void openPrivacyPolicy(View view) {
        WebActivity.openWebUrl(this, getLinks().getPrivacy());
    }

    private void openAdSdkRules(View view) {
        LicenseWebActivity.start(this, "file:///android_asset/ad-sdk-rules.html");
    }

    /**
     * Returns true so the long press is consumed and no ordinary click follows it. The clip is set
     * through PrivacyProxyCall.Proxy rather than directly on the ClipboardManager, and a long
     * toast then confirms the copy.
     */
    private boolean copyQqGroupNumber(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("示例交流Q群", "123456789");
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, clipData);
        ToastUtils.showLong("QQ群号码已经复制到剪贴板");
        return true;
    }

    private void openHelp(View view) {
        WebActivity.openWebUrl(this, getLinks().getHelp());
    }

    private void openUserHelp(View view) {
        WebActivity.openWebUrl(this, getLinks().getUserHelp());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_v2);
        binding.qqGroup.setOnLongClickListener(view -> copyQqGroupNumber(view));
        setToolBar("关于我们", true);
        // publicText opens getHelp() while helpText opens getUserHelp(); the pairing follows the
        // handlers, not the view names.
        binding.publicText.setOnClickListener(view -> openHelp(view));
        binding.helpText.setOnClickListener(view -> openUserHelp(view));
        binding.licenseText.setOnClickListener(view -> openUserAgreement(view));
        binding.secretText.setOnClickListener(view -> openPrivacyPolicy(view));
        binding.sdkRulesText.setOnClickListener(view -> openAdSdkRules(view));
    }
}
