/*
 * Compares a user or an id with App's current user by id; every check is false when nobody is
 * signed in, and isCurrentUser(null) is false.
 */
package com.bravilin.di.module;

import android.content.Context;

import com.bravilin.App;
import com.bravilin.entries.User;

/**
 * 判断某个用户或用户id是否就是当前登录的用户（未登录时都不是）
 */
public class UserSession {

    /**
     * user与当前登录用户是同一人
     */
    public static boolean isCurrentUser(User user) {
        return user != null && isCurrentUserId(user.getId());
    }

    /**
     * 同isCurrentUser(user)；context不参与判断，可为null
     */
    public static boolean isCurrentUser(Context context, User user) {
        return isCurrentUser(user);
    }

    /**
     * id是当前登录用户的id
     */
    public static boolean isCurrentUserId(long id) {
        User current = App.getInstance().getUser();
        // Example: while signed in as id 42, isCurrentUserId(42) is true and isCurrentUserId(7) is
        // false.
        return current != null && current.getId() == id;
    }
}
