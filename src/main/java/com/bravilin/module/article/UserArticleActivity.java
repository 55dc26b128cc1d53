/*
 * Shows the user article screen by setting activity_user_article as its content; any further
 * behavior comes from that layout and BaseActivity.
 */
package com.bravilin.module.article;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

@Deprecated
public class UserArticleActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_article);
    }
}
