/*
 * Lists the IM main screen's tabs; each carries the view id its content fragment is placed under.
 */
package com.bravilin.module.message.yunxin;

import com.bravilin.R;

/**
 * Tabs of the IM main screen, each with the id of the view its content fragment goes in.
 */
public enum MainTab {
    CONTACT(R.id.contact_fragment);

    public final int fragmentId;

    MainTab(int fragmentId) {
        this.fragmentId = fragmentId;
    }
}
