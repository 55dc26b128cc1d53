/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * the refresh layout as its listeners and headers see it: start, finish and enable a pull-to-refresh. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Sets the listener told when a refresh starts (by a pull or autoRefresh). */
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Turns pull-to-refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Ends the running refresh as a success. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh as a success after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running refresh, telling the header whether it succeeded. */
    RefreshLayout finishRefresh(boolean success);

    /** Opens the header and starts a refresh as if the user had pulled; false when refreshing is off or busy. */
    boolean autoRefresh();

    /**
     * After delayed ms, pulls the header down to dragRate times its height in duration ms, then opens it and
     * refreshes; with animationOnly the listener is not told (only the header shows).
     */
    boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly);
}
