package com.bravilin.handlers.operations;

import android.view.View;

/**
 * Handler that can save (collect) the item bound to a view.
 */
public interface ISave {
    /**
     * Saves or unsaves the bound item, from a click on the given view.
     */
    void save(View view);
}
