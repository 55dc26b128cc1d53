/*
 * Shows a screen made only of the activity_article_collect layout, adding nothing beyond
 * BaseActivity.
 */
package com.bravilin.article;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

public class ArticleCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_collect);
    }
}
