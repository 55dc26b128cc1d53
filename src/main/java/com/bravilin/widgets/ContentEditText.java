/*
 * Edit text that shows clickable links while keeping taps elsewhere useful. The link movement
 * method is set only while the view is attached to a window. A release outside any link is
 * forwarded to the nearest parent that accepts a click, unless this view has its own click
 * listener. All text, including appended text, passes through
 * TextFormatUtils.formatWithTrailingSpace by way of setText, and negative selection starts are
 * clamped to zero.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.bravilin.utils.TextFormatUtils;
import com.bravilin.view.LinkTouchListener;

public class ContentEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Tracks whether a non-null click listener is set; onTouchEvent reads it to decide whether
     * taps outside links go up to a parent.
     */
    private boolean hasClickListener = false;

    public ContentEditText(Context context) {
        super(context);
        setOnTouchListener(new LinkTouchListener());
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new LinkTouchListener());

    }

    public ContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new LinkTouchListener());
    }

    @Override
    public void append(CharSequence text, int start, int lengthAfter) {
        super.append(text, start, lengthAfter);
        // Feeding the whole buffer back through setText gives appended text the same formatting as
        // text set directly.
        setText(getText());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the movement method also turns off the tap forwarding in onTouchEvent, which
        // only runs while a movement method is set.
        setMovementMethod(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getMovementMethod() != null) {
                CharSequence text = getText();
                if (text instanceof Spannable) {
                    Layout layout = getLayout();
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Converts the touch point to layout coordinates: for a tap at x 50, total
                    // left padding 10 and horizontal scroll 30, the layout x is 50 - 10 + 30 = 70.
                    x -= getTotalPaddingLeft();
                    y -= getTotalPaddingTop();
                    x += getScrollX();
                    y += getScrollY();
                    Layout textLayout = layout;
                    int line = textLayout.getLineForVertical(y);
                    int offset = textLayout.getOffsetForHorizontal(line, x);
                    Spannable span = (Spannable) text;
                    ClickableSpan[] links = span.getSpans(offset, offset, ClickableSpan.class);
                    // Without an own click listener, a tap outside any link is passed up to the nearest clickable parent
                    if (!hasClickListener && (links == null || links.length == 0)) {
                        ViewParent parent = getParent();
                        // Walks up the hierarchy and stops at the first parent whose performClick
                        // reports the click as handled.
                        while (parent instanceof View) {
                            if (((View) parent).performClick()) break;
                            parent = parent.getParent();
                        }
                    }
                }
            }
        }
        // Any exception from the base handling is swallowed and the event is reported as consumed.
        try {
            return super.onTouchEvent(event);
        } catch (Exception ex) {
            return true;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        hasClickListener = listener != null;
        super.setOnClickListener(listener);
    }

    @Override
    public void setSelection(int index) {
        // A negative index becomes 0, so setSelection(-1) puts the cursor at the start.
        super.setSelection(index >= 0 ? index : 0);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(TextFormatUtils.formatWithTrailingSpace(text), type);
    }

    @Override
    public void setSelection(int start, int stop) {
        super.setSelection(start >= 0 ? start : 0, stop);
    }
}
