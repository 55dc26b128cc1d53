/*
 * Screen for the accounts a user follows; it inflates its layout and titles itself with the loaded
 * user's name, leaving the title alone when the user is null.
 */
package com.bravilin.user;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.entity.UserEntity;

/**
 * 用户关注信息
 */

public class UserFocusActivity extends UserBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_focus);
    }

    @Override
    public void onUserLoaded(UserEntity user) {
        if (user != null) {
            setTitle(user.getName() + "的关注");
        }
    }
}
