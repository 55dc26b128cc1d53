/*
 * Compares user with App's current user by id; false when either is null. Example: a user with id
 * 5 matches only while id 5 is signed in.
 */
package com.bravilin.module.account;

import com.bravilin.App;
import com.bravilin.entries.User;

/**
 * 账号相关的判断，供布局绑定使用。
 */
public class EventBusUtils {

    /**
     * user是否就是当前登录的用户；未登录或user为null时为false
     */
    public static boolean isCurrentUser(User user) {
        User current = App.getInstance().getUser();
        return user != null && current != null && user.getId() == current.getId();
    }
}
