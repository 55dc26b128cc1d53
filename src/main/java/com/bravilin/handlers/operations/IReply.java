package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can show the replies of the item bound to a view.
 */
public interface IReply {
    /**
     * Opens the replies of the bound item.
     */
    void showReply(View view);
}
