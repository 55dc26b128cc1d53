/*
 * Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Stand-in for the IM kit's text message row, also used for every message no other holder is
 * registered for: the text with its emoticons, a tip as small grey text, a voice message with its
 * length, other kinds by the text they were sent with.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        textView = view.findViewById(android.R.id.text1);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent() == null ? "" : message.getContent();
        if (message.getMsgType() == MsgTypeEnum.audio && message.getAttachment() instanceof AudioAttachment) {
            text = "[语音] " + Math.max(1, ((AudioAttachment) message.getAttachment()).getDuration() / 1000) + "\"";
        }
        SpannableString spannable = new SpannableString(text);
        MoonUtil.replaceEmoticons(context, spannable, 0, spannable.length());
        textView.setText(spannable);
        boolean tip = message.getMsgType() == MsgTypeEnum.tip;
        textView.setTextColor(tip ? Color.GRAY : Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tip ? 12 : 16);
    }
}
