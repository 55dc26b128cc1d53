package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can like (top) the item bound to a view.
 */
public interface ITop {
    /**
     * Likes or unlikes the bound item, from a click on the given view.
     */
    void top(View view);
}
