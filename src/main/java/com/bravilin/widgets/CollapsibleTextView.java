/*
 * TextView limited to three lines, with an ellipsis at the end of longer text. The one-argument
 * constructor delegates, so both constructors get this setup.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is shown folded to a few lines, ending in an ellipsis when it is longer; a tap on the
 * view (its click listener) is where the whole text gets shown.
 */
public class CollapsibleTextView extends AppCompatTextView {
    /** Lines shown while folded. */
    private static final int COLLAPSED_LINES = 3;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Shows the given text folded to COLLAPSED_LINES lines.
     */
    public void setFullString(String fullString) {
        // Only the text changes here. The three-line limit and end ellipsis set in the constructor
        // stay, so long text still appears folded.
        setText(fullString);
    }
}
