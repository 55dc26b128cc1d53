/*
 * Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM kit's MsgViewHolderBase: one row of the message list. The row (avatars on
 * the sender's side, the content in a bubble between) is built here; a subclass gives the content
 * layout, finds its views in it and fills them for each message.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;

    /**
     * The whole row, holding the content layout.
     */
    protected View view;

    protected Context context;

    protected IMMessage message;

    private HeadImageView avatarLeft;

    private HeadImageView avatarRight;

    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Layout of the message's content.
     */
    protected abstract int getContentResId();

    /**
     * Finds the content's views in view.
     */
    protected abstract void inflateContentView();

    /**
     * Fills the content's views from message.
     */
    protected abstract void bindContentView();

    /**
     * Whether the content sits in a bubble.
     */
    protected boolean isShowBubble() {
        return true;
    }

    /**
     * A tap on the content; the base row has nothing to open.
     */
    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Builds the row for the list and lets the subclass find its views.
     */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (8 * density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int avatarSize = (int) (40 * density);
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(padding, 0, padding, 0);
        row.addView(avatarLeft, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        row.addView(contentContainer, contentParams);
        row.addView(avatarRight, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        view = row;
        inflateContentView();
        return row;
    }

    /**
     * Shows one message: tips in the middle without avatars, received ones on the left, sent ones
     * on the right.
     */
    public void bind(IMMessage message) {
        this.message = message;
        boolean middle = message.getMsgType() == MsgTypeEnum.tip;
        boolean received = isReceivedMessage();
        LinearLayout row = (LinearLayout) view;
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        HeadImageView avatar = received ? avatarLeft : avatarRight;
        avatar.loadBuddyAvatar(message.getFromAccount());
        avatar.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, this.message);
            }
        });
        avatar.setOnLongClickListener(v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, this.message);
            }
            return listener != null;
        });
        if (isShowBubble() && !middle) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(received ? Color.WHITE : Color.rgb(0xD6, 0xEC, 0xFF));
            bubble.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
            contentContainer.setBackground(bubble);
        } else {
            contentContainer.setBackground(null);
        }
        contentContainer.setOnClickListener(v -> onItemClick());
        bindContentView();
    }
}
