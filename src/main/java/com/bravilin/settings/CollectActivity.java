/*
 * Acts as a menu for the user's saved items. Its two entries open AlbumCollectActivity and
 * ArticleCollectActivity, and this activity is the single click listener, switching on view id.
 */
package com.bravilin.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.bravilin.albums.AlbumCollectActivity;
import com.bravilin.article.ArticleCollectActivity;
import com.bravilin.base.BaseActivity;

public class CollectActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);

        findViewById(R.id.collect_album).setOnClickListener(this);
        findViewById(R.id.collect_article).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two registered entries are ignored.
        switch (v.getId()) {
            case R.id.collect_album:
                startActivity(new Intent(this, AlbumCollectActivity.class));
                break;
            case R.id.collect_article:
                startActivity(new Intent(this, ArticleCollectActivity.class));
                break;
        }
    }
}
