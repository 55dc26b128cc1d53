/*
 * Shows a screen made only of the activity_user_article layout, adding nothing beyond
 * BaseActivity.
 */
package com.bravilin.article;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

public class UserArticleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_article);
    }
}
