/*
 * Shows a user's albums from its layout and titles the screen with the user's nickname plus a
 * fixed suffix whenever a non-null user is delivered.
 */
package com.bravilin.module.albums;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.module.user.BaseUserActivity;

@Deprecated
public class UserAlbumsActivity extends BaseUserActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_albums);
    }


    @Override
    public void onChange(@Nullable User value) {
        // A null user leaves the previous title in place.
        if (value != null) {
            setTitle(value.getNickName() + "的摄影");
        }
    }
}
