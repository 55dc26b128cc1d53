/*
 * Shows a tip message as small, centred grey text with emoticon codes turned into images, and no
 * bubble around it.
 */
package com.bravilin.module.message.yunxin;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Row for a tip message (such as the notice that a message was blocked): small grey text in the
 * middle, without a bubble.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        // False keeps the base holder from drawing a bubble behind the text.
        return false;
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        textView = view.findViewById(android.R.id.text1);
        // Styling is set once when the holder's view is inflated, so binding only changes the
        // text.
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    @Override
    protected void bindContentView() {
        // A null content becomes an empty string, so the span and the emoticon pass always have
        // text to work on.
        SpannableString text = new SpannableString(message.getContent() == null ? "" : message.getContent());
        // Replaces emoticon codes across the whole text, from 0 to its length, inside the span.
        MoonUtil.replaceEmoticons(context, text, 0, text.length());
        textView.setText(text);
    }
}
