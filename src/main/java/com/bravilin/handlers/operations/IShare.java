package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can share the item bound to a view.
 */
public interface IShare {
    /**
     * Opens sharing for the bound item, from a click on the given view.
     */
    void share(View view);
}
