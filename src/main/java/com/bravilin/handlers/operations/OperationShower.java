package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can show the operation menu of the item bound to a view.
 */
public interface OperationShower {
    /**
     * Shows the operation menu (report, delete ...) for the bound item.
     */
    void showOperation(View view);
}
