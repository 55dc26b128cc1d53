/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * the states a pull-to-refresh goes through. */
package com.scwang.smartrefresh.layout.constant;

/**
 * Only the pull-down refresh states; the library's enum also has load-more, canceled and two-level
 * states.
 */
public enum RefreshState {
    /** Closed. */
    None,
    /** Pulled, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** Pulled far enough: releasing starts a refresh. */
    ReleaseToRefresh,
    /** Released, opening to the header's height. */
    RefreshReleased,
    /** Refreshing: the listener was told, the header is open. */
    Refreshing,
    /** The refresh ended; the header shows its result before closing. */
    RefreshFinish
}
