/*
 * Fallback row that prints a custom message's type and data as one line of plain text, using the
 * platform's simple list item layout.
 */
package com.bravilin.module.message.yunxin;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.CustomAttachment;
import com.netease.nim.uikit.session.DefaultCustomAttachment;

/**
 * Row for a custom message that has no holder of its own: shows its type and content as text.
 */
public class MsgViewHolderDefCustom extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Platform layout holding a single TextView with the id text1, which inflateContentView
        // looks up.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        textView = view.findViewById(android.R.id.text1);
    }

    @Override
    protected void bindContentView() {
        String content = "";
        // Data text comes only from a DefaultCustomAttachment, and the type from any
        // CustomAttachment, else 0. An attachment of neither kind shows "type: 0, data: ".
        if (message.getAttachment() instanceof DefaultCustomAttachment) {
            content = ((DefaultCustomAttachment) message.getAttachment()).getContent();
        }
        int type = message.getAttachment() instanceof CustomAttachment
                ? ((CustomAttachment) message.getAttachment()).getType() : 0;
        // A null content prints as empty rather than as "null".
        textView.setText("type: " + type + ", data: " + (content == null ? "" : content));
    }
}
