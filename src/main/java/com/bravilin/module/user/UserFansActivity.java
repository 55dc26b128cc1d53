/*
 * Screen for a user's fans: it inflates the fans layout and, once a user arrives through onChange,
 * titles the screen with that user's nickname.
 */
package com.bravilin.module.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.entries.User;

/**
 * 用户粉丝信息
 */

public class UserFansActivity extends BaseUserActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fans);
    }

    @Override
    public void onChange(@Nullable User user) {
        // A null user leaves the current title unchanged.
        if (user != null) {
            setTitle(user.getNickName() + "的粉丝");
        }
    }
}
