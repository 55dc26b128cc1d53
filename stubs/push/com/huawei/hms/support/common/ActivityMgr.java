/*
 * Stand-in for the Huawei (HMS) activity tracker (com.huawei.hms.support.common.ActivityMgr), which the
 * registry does not serve. It keeps the application it was initialised with.
 */
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    /**
     * Remembers the application whose activities HMS works with.
     */
    public void init(Application application) {
        // Only stored here; HMS also registers activity lifecycle callbacks to track the current
        // activity.
        this.application = application;
    }
}
