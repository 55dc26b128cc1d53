/*
 * Renders a link message inside a chat list row. getContentResId names the link_message layout,
 * and inflateContentView looks up the image, title and description views in it. bindContentView
 * fills those views from the message's LinkAttachment each time a row is bound, and it relies on
 * the view fields that inflateContentView has already set. Text colours depend on the message
 * direction, and the image and description are hidden when their values are empty.
 */
package com.netease.nim.uikit.session.linkmessage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class MsgViewHolderLink extends MsgViewHolderBase {

    private ImageView imageView;
    private TextView titleView;
    private TextView describeView;
    private LinkAttachment attachment;

    public MsgViewHolderLink(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast expects every message bound here to carry a LinkAttachment. Any other
        // attachment type throws ClassCastException.
        attachment = (LinkAttachment) message.getAttachment();
        // Colours are set again on every bind because rows are reused. A message that is neither
        // Out nor In keeps whatever colours the previous binding left.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            int white = DemoCache.getContext().getResources().getColor
                    (R.color.white);
            titleView.setTextColor(white);
            describeView.setTextColor(white);
        } else if (message.getDirect() == MsgDirectionEnum.In) {
            int titleColor = DemoCache.getContext().getResources().getColor(R.color
                    .color_blue_0888ff);
            int describeColor = DemoCache.getContext().getResources().getColor(R.color
                    .color_blue_3a9efb);
            titleView.setTextColor(titleColor);
            describeView.setTextColor(describeColor);
        }
        titleView.setText(attachment.getTitle());
        // Visibility is set in both branches, so a reused row that earlier hid its image shows it
        // again for a message that has one.
        if (TextUtils.isEmpty(attachment.getImageUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously and tracks the request against the image view.
            Glide.with(imageView).load(attachment.getImageUrl()).into(imageView);
        }
        // An empty or null description hides the view. Otherwise the text is set and the view is
        // made visible again.
        if (TextUtils.isEmpty(attachment.getDescribe())) {
            describeView.setVisibility(View.GONE);
        } else {
            describeView.setText(attachment.getDescribe());
            describeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.link_message;
    }

    @Override
    protected void inflateContentView() {
        this.imageView = (ImageView) view.findViewById(R.id.link_image);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.describeView = (TextView) view.findViewById(R.id.describe);
    }

    /**
     * Left empty, so tapping a link message starts no action from this holder.
     */
    @Override
    protected void onItemClick() {
    }
}
