package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can show and follow the author of the item bound to a view.
 */
public interface UserShower {
    /**
     * Opens the profile of the bound item's user.
     */
    void showUser(View view);

    /**
     * Follows or unfollows the bound item's user.
     */
    void follow(View view);
}
