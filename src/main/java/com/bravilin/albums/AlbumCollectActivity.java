/*
 * Shows a screen made only of the activity_albums_collect layout, adding nothing beyond
 * BaseActivity.
 */
package com.bravilin.albums;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

public class AlbumCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums_collect);
    }
}
