/*
 * Touch listener that fires a ClickableSpan only for a tap that starts and ends on the same span.
 * pressedSpan, set on ACTION_DOWN, carries the state between events. While it is null, every event
 * returns false, so the view's own handling runs.
 */
package com.bravilin.view;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener for text views with links: a tap on a clickable span runs that span, and the
 * touch is consumed; a touch anywhere else is left to the view (its click listener, scrolling or
 * editing).
 */
public class LinkTouchListener implements View.OnTouchListener {
    private ClickableSpan pressedSpan;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) v;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(textView, event);
            // Returning false for a down outside any span lets the TextView handle the whole
            // gesture itself.
            return pressedSpan != null;
        }
        if (pressedSpan == null) {
            return false;
        }
        // Move events while a span is pressed are consumed but change nothing.
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = findSpan(textView, event);
            // Lifting the finger over another span, or over no span (null), drops the click.
            if (span == pressedSpan) {
                span.onClick(textView);
            }
            pressedSpan = null;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
        }
        return true;
    }

    /**
     * The clickable span under the touch point, or null when there is none.
     */
    private static ClickableSpan findSpan(TextView textView, MotionEvent event) {
        CharSequence text = textView.getText();
        Layout layout = textView.getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        // The touch point becomes a layout coordinate by subtracting the padding and adding the
        // view's scroll.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check, a tap in the blank space past a line's end would map to the line's
        // last character and hit a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans covering that offset, and the first one wins if
        // several overlap.
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
