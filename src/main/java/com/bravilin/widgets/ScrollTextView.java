/*
 * TextView that scrolls its own text vertically with ScrollingMovementMethod and shows a vertical
 * scroll bar. onTouchEvent asks the parent not to intercept while the text can scroll, so a
 * scrolling parent does not take over the drag.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text scrolls vertically inside its own bounds when it is longer than the view.
 * While the text is being dragged the parent is kept from taking the touch.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setVerticalScrollBarEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only text that can scroll holds the touch; otherwise the parent keeps it.
        boolean scrollable = canScrollVertically(1) || canScrollVertically(-1);
        if (scrollable && getParent() != null) {
            int action = event.getActionMasked();
            // The request stays on from the down event through the moves and is lifted on up or
            // cancel, which returns interception to the parent once the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
