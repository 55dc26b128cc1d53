/*
 * TextView that attaches a LinkTouchListener in every constructor, so clickable spans respond to
 * taps while other touches keep the view's normal behaviour.
 */
package com.bravilin.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravilin.view.LinkTouchListener;

/**
 * TextView whose clickable spans react to taps, while a tap anywhere else goes to the view's own
 * click listener (or its parent), unlike LinkMovementMethod which takes every touch.
 */
public class ClickableTextView extends TextView {

    public ClickableTextView(Context context) {
        super(context);
        // Each view gets its own listener because the listener keeps the pressed span between
        // events. A later setOnTouchListener call replaces it.
        setOnTouchListener(new LinkTouchListener());
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new LinkTouchListener());
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new LinkTouchListener());
    }

    /**
     * The four-argument super constructor exists only from API 21.
     */
    @TargetApi(21)
    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOnTouchListener(new LinkTouchListener());
    }
}
