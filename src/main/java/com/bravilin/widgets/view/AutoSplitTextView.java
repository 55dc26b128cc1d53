/*
 * A text view that rewrites text passed through setText before display: a TextIconSpan is set over
 * the first character and a leading margin over the whole text. The other members only pass
 * through to AppCompatTextView.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

public class AutoSplitTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AutoSplitTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text becomes an empty string, so the spans below always have a SpannableString to
        // attach to.
        SpannableString spannableString = new SpannableString(text == null ? "" : text);
        // 图标span覆盖第一个字符，空文本没有这个字符
        if (spannableString.length() > 0) {
            spannableString.setSpan(new TextIconSpan(getContext()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new LeadingMarginSpan.Standard(0, SizeUtils.dp2px(10)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        super.setText(spannableString, type);
    }


    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
