/*
 * Shows the about screen with its toolbar title. A long press on the qq_group view copies a fixed
 * group number to the clipboard as labelled plain text and confirms it with a short toast.
 */
package com.bravilin.module.settings;

import com.blankj.utilcode.util.ToastUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_about);
        findViewById(R.id.qq_group).setOnLongClickListener((v)->copyQqGroup(v));
        setToolBar("关于我们",true);

    }

    private boolean copyQqGroup(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("示例社区交流Q群", "100000000");
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.showShort("QQ群号码已经复制到剪贴板");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
