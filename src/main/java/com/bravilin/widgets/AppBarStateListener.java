/*
 * Maps AppBarLayout offsets to three coarse states and calls onStateChanged only when the state
 * differs from the last one stored. Offset 0 is EXPANDED, at least 90% of the total scroll range
 * is COLLAPSED, and anything in between is IDLE.
 */
package com.bravilin.widgets;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The state starts as IDLE, so a first offset that falls in the middle band fires no callback.
     */
    private ScrollState state = ScrollState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (state != ScrollState.EXPANDED) {
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange() * 0.9) {
            if (state != ScrollState.COLLAPSED) {
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

    public enum ScrollState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
