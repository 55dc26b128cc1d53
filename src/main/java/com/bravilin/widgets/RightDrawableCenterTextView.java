/*
 * Centres the text together with its right compound drawable. The content is laid out
 * right-aligned, and onDraw then shifts the canvas by half the difference between the content
 * width and the view width.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RightDrawableCenterTextView extends AppCompatTextView {

    public RightDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable rightDrawable = drawables[2];
        if (rightDrawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawWidth = rightDrawable.getMinimumWidth();
            int padding = getCompoundDrawablePadding();
            float totalWidth = textWidth + padding + drawWidth + getPaddingLeft() + getPaddingRight();
            // This value is negative when the content is narrower than the view, so the translate
            // moves the content left. A view 300 wide with content 200 wide gives -50, leaving 50
            // px on each side.
            float left = (totalWidth - getWidth()) / 2;
            canvas.translate(left, 0);
        }
        super.onDraw(canvas);
    }

}
