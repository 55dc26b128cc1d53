/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * the layout, as handed to a header when it sets the header up. */
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty here, unlike the library's RefreshKernel, which gives a header methods
 * to reach and move the layout.
 */
public interface RefreshKernel {
}
