package com.bravilin.handlers.operations;

import android.content.Context;

import com.bravilin.entries.User;

/**
 * Callback for a click on a user (avatar, name) that opens that user.
 */
public interface UserClick {
    /**
     * Opens the given user's profile from the given context.
     */
    void show(Context context, User user);
}
