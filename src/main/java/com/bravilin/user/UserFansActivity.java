package com.bravilin.user;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.entity.UserEntity;

/**
 * 用户粉丝信息
 */

public class UserFansActivity extends UserBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fans);
    }

    /**
     * The title becomes "<name>的粉丝". A null user leaves the existing title unchanged.
     */
    @Override
    public void onUserLoaded(UserEntity user) {
        if (user != null) {
            setTitle(user.getName() + "的粉丝");
        }
    }
}
