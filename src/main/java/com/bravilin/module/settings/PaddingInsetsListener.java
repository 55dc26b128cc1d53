/*
 * A shared, stateless listener that pads a view by the left, top and right system insets and sets
 * the bottom padding to zero.
 */
package com.bravilin.module.settings;

import android.view.View;
import android.view.WindowInsets;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final PaddingInsetsListener INSTANCE = new PaddingInsetsListener();

    private PaddingInsetsListener() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(
                insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                0
        );
        // Insets are returned unconsumed so child views still receive them.
        return insets;
    }
}
