/*
 * Movement method that fires a ClickableSpan when a touch lifts over it in a TextView, and
 * otherwise falls back to the base handling. getInstance lazily creates a single shared instance.
 */
package com.bravilin.widgets;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class TagMovementMethod extends BaseMovementMethod {
    private static Object noCopySpan = new NoCopySpan.Concrete();
    private static TagMovementMethod instance;
    public static MovementMethod getInstance() {
        if(instance == null) {
            instance = new TagMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN over a link is consumed too, so that the gesture's ACTION_UP comes back
        // here; only ACTION_UP triggers onClick.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll; a touch at x=50 with 10px left padding and no scroll maps to x=40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                // When several spans sit at the offset, only the first one returned is used.
                ClickableSpan clickableSpan = links[0];
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpan.onClick(widget);
                }
                return true;
            } else {
                // A touch away from any link clears the selection before the base handling runs.
                Selection.removeSelection(buffer);
            }

        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
