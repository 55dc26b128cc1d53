/*
 * Renders a sticker message without a bubble, as one line of text on the platform's simple list
 * item layout.
 */
package com.netease.nim.uikit.session;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Shows a StickerAttachment. The sticker pictures aren't on this device, so the sticker is shown
 * by its category and name.
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private TextView stickerView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        // simple_list_item_1 holds a single TextView with id android.R.id.text1, so this lookup
        // matches the layout returned above; it must run before bindContentView uses stickerView.
        stickerView = (TextView) view.findViewById(android.R.id.text1);
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a StickerAttachment or the cast throws ClassCastException; a null
        // catalog or chartlet shows as the text null.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        stickerView.setText("[贴图] " + attachment.getCatalog() + "/" + attachment.getChartlet());
    }
}
