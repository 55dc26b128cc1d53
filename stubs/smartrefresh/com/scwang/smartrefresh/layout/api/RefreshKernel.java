/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * what a header is handed when it is set up: access to the layout it sits in. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    /** The refresh layout the header sits in. */
    @NonNull
    RefreshLayout getRefreshLayout();
}
