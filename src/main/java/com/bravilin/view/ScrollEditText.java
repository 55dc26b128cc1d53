/*
 * Scrollable spannable edit text that, when it has no click listener of its own, passes a tap
 * missing every ClickableSpan up the parent chain. The tap goes to the first parent whose
 * performClick returns true. The tapped character is found by converting the touch point to layout
 * coordinates, allowing for padding and scroll offsets. setOnClickListener records whether a
 * listener exists, and a non-null listener switches this forwarding off.
 */
package com.bravilin.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;

public class ScrollEditText extends SpXEditText {
    private boolean hasOnClickListener = false;

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context) {
        super(context);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is examined, and only when a movement method is set and the text is
        // non-null; other actions go straight to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getMovementMethod() != null) {
                Spannable buffer = getText();
                if (buffer != null) {
                    Layout layout = getLayout();
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Example: a tap at y=120 with 20px total top padding and scrollY 300 looks up
                    // vertical 400, the line under the finger in the scrolled text.
                    int tempVerticalOffset = y - getTotalPaddingTop();
                    int line = layout.getLineForVertical(tempVerticalOffset + getScrollY());

                    int tempHorizontalOffset = x - getTotalPaddingLeft();
                    tempHorizontalOffset += getScrollX();
                    int offset = layout.getOffsetForHorizontal(line, tempHorizontalOffset);

                    // An empty range at the tapped offset collects only the clickable spans
                    // touching that character position.
                    ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

                    // without own click listener, pass a tap outside links to the first clickable parent
                    if (!hasOnClickListener) {
                        if (link == null || link.length == 0) {
                            ViewParent v = getParent();
                            // Stops at the first parent that reports a handled click. The walk
                            // ends when getParent returns something that is not a View.
                            while (v instanceof View) {
                                if (((View) v).performClick()) {
                                    break;
                                } else {
                                    v = v.getParent();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any exception from the superclass touch handling is swallowed, and the event is reported
        // as consumed.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        // Passing null clears the flag and turns parent forwarding back on.
        hasOnClickListener = l == null ? false : true;
        super.setOnClickListener(l);
    }
}
