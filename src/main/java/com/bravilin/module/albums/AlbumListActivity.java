/*
 * Inflates activity_album_list as its whole content; no other setup happens here, so the layout
 * defines the screen.
 */
package com.bravilin.module.albums;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

@Deprecated
public class AlbumListActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
    }
}
