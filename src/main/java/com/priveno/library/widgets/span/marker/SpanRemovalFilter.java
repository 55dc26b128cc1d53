/*
 * Lets a span ask SelectionSnapWatcher to remove it after the span changes.
 */
package com.priveno.library.widgets.span.marker;

import android.text.Spannable;

/**
 * 超过某种特定的逻辑需要对Span进行移除
 */
public interface SpanRemovalFilter {

    boolean shouldRemove(Spannable text);
}
