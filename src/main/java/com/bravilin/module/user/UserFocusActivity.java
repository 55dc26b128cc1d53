/*
 * Shows the activity_user_focus layout and, when told of a user, titles itself with that user's
 * nickname plus "的关注".
 */
package com.bravilin.module.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.entries.User;

public class UserFocusActivity extends BaseUserActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_focus);
    }

    @Override
    public void onChange(@Nullable User user) {
        // A null user leaves the current title as it was.
        if (user != null) {
            setTitle(user.getNickName() + "的关注");
        }
    }
}
