/*
 * Subclass of ClickableTextView that adds no behavior. Its constructors pass their arguments
 * straight to the superclass.
 */
package com.bravilin.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

/**
 * 话题主题按钮
 */
public class TopicIconTextView extends ClickableTextView{
    private final static String TAG = TopicIconTextView.class.getSimpleName();

    public TopicIconTextView(Context context) {
        super(context);
    }

    public TopicIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marked for API 21, where View gained the four-argument constructor with a default style
     * resource.
     */
    @TargetApi(21)
    public TopicIconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
