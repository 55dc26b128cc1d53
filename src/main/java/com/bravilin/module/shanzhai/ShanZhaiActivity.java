/*
 * Hosts the identification screen: it inflates activity_shan_zhai and sets the toolbar title; the
 * layout supplies the rest of the content.
 */
package com.bravilin.module.shanzhai;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class ShanZhaiActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shan_zhai);
        setToolBar("山正鉴定", true);
    }
}
