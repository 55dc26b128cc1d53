/*
 * Works only through onSpanChanged; additions and removals are ignored. Each selection edge is
 * snapped on its own, keeping the other edge where it is, and only the first SnapSpan found at the
 * new position is considered.
 */
package com.priveno.library.widgets.span.selection;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

import com.priveno.library.widgets.span.marker.SnapSpan;
import com.priveno.library.widgets.span.marker.SpanRemovalFilter;

/**
 * Moves selection boundaries that land inside a {@link SnapSpan}
 * to the nearer edge of that span, so it is never partially selected,
 * and removes spans whose {@link SpanRemovalFilter} asks for it.
 */
public class SelectionSnapWatcher implements SpanWatcher {

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        // Selection edges are point spans, so oend != nstart means the end actually moved. Ties go
        // to the span end: for a span 5..9, a position of 6 snaps to 5, while 7 snaps to 9.
        if (what == Selection.SELECTION_END && oend != nstart) {
            SnapSpan[] spans = text.getSpans(nstart, nend, SnapSpan.class);
            if (spans != null && spans.length > 0) {
                SnapSpan span = spans[0];
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                int targetPosition;
                if (Math.abs(nstart - spanEnd) > Math.abs(nstart - spanStart)) {
                    targetPosition = spanStart;
                } else {
                    targetPosition = spanEnd;
                }
                Selection.setSelection(text, Selection.getSelectionStart(text), targetPosition);
            }
        }
        // The same rule applies to the start edge, which is moved while the current selection end
        // is kept.
        if (what == Selection.SELECTION_START && oend != nstart) {
            SnapSpan[] spans = text.getSpans(nstart, nend, SnapSpan.class);
            if (spans != null && spans.length > 0) {
                SnapSpan span = spans[0];
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                int targetPosition;
                if (Math.abs(nstart - spanEnd) > Math.abs(nstart - spanStart)) {
                    targetPosition = spanStart;
                } else {
                    targetPosition = spanEnd;
                }
                Selection.setSelection(text, targetPosition, Selection.getSelectionEnd(text));
            }
        }
        // This is checked for every changed span, so a filter is asked again each time its span
        // moves.
        if (what instanceof SpanRemovalFilter && ((SpanRemovalFilter) what).shouldRemove(text)) {
            text.removeSpan(what);
        }
    }
}
