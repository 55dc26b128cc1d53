package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can show the huiba (topic group) of the item bound to a view.
 */
public interface IHuibaShower {
    /**
     * Opens the huiba the bound item belongs to.
     */
    void showHuiba(View view);
}
