/*
 * Stand-in for com.netease.nim.uikit.api.model.session.SessionCustomization of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the IM kit's SessionCustomization: how a chat screen behaves. It travels to the
 * screen as an Intent extra, so it is Serializable.
 */
public abstract class SessionCustomization implements Serializable {

    /**
     * A button in the chat screen's toolbar.
     */
    public static abstract class OptionsButton implements Serializable {

        public int iconId;

        public abstract void onClick(BaseMessageActivity context, View view, String sessionId);
    }

    /**
     * Toolbar buttons of the chat screen.
     */
    public ArrayList<OptionsButton> buttons;

    /**
     * Whether the emoticon picker offers stickers.
     */
    public boolean withSticker;

    /**
     * The attachment a picked sticker is sent as.
     */
    public abstract MsgAttachment createStickerAttachment(String category, String item);

    /**
     * Whether a message may go out; all may unless a subclass says otherwise.
     */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /**
     * Results of screens the chat started for this customization; it starts none itself, so
     * there is nothing to handle unless a subclass starts one.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
