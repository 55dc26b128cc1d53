package com.priveno.library.widgets.span.refresh;

/**
 * Implementations return false once they have nothing left to refresh.
 */
public interface Refreshable {

    /**
     * Callback to refresh/invalidate {@link android.view.View} that text is relaid out
     */
    boolean onRefresh();
}
