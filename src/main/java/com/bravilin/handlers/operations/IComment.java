package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can open commenting on the item bound to a view.
 */
public interface IComment {
    /**
     * Opens the comment input for the bound item, from a click on the given view.
     */
    void comment(View view);
}
