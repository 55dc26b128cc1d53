/*
 * Text view that installs LinkTouchListener in every constructor and passes all text, whether
 * appended or set, through TextFormatUtils.formatWithTrailingSpace.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravilin.utils.TextFormatUtils;
import com.bravilin.view.LinkTouchListener;

public class ContentTextView extends AppCompatTextView {


    public ContentTextView(@NonNull Context context) {
        super(context);
        setOnTouchListener(new LinkTouchListener());
    }

    public ContentTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new LinkTouchListener());
    }

    public ContentTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new LinkTouchListener());
    }


    @Override
    public void append(CharSequence text, int start, int lengthAfter) {
        super.append(text, start, lengthAfter);
        // Setting the whole buffer again after the base append sends it through the formatting in
        // setText below.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The formatter runs before the base stores the text, so getText returns the formatted
        // form.
        super.setText(TextFormatUtils.formatWithTrailingSpace(text), type);
    }
}
