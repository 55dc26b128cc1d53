/*
 * Gives a span's RefreshableDrawable to a watcher, or null if there is none.
 */
package com.priveno.library.widgets.span.image;

import com.priveno.library.widgets.span.drawable.RefreshableDrawable;

public interface RefreshDrawableProvider {

    RefreshableDrawable getRefreshDrawable();
}
