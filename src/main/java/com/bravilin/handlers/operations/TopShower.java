package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can show who liked the item bound to a view.
 */
public interface TopShower {
    /**
     * Opens the list of users who liked the bound item.
     */
    void showTop(View view);
}
