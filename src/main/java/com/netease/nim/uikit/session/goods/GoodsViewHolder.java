/*
 * Renders a goods attachment as a bubble containing the title, the description formatted as a
 * price, and a picture loaded with Glide. bindContentView caches the attachment, and onItemClick
 * reads that cache, so binding must happen before any click. A click follows a link only when it
 * starts with "http". It first tries a custom VIEW.HF intent. If no activity resolves it, it falls
 * back to a custom-scheme deep link that carries the URL-encoded link.
 */
package com.netease.nim.uikit.session.goods;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.net.URLEncoder;
import java.util.List;

public class GoodsViewHolder extends MsgViewHolderBase {

    private TextView titleView;

    private ImageView imageView;

    private TextView priceView;

    private GoodsAttachment attachment;

    public GoodsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_goods;
    }

    @Override
    protected void inflateContentView() {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        imageView = (ImageView) view.findViewById(R.id.iv_album);
        priceView = (TextView) view.findViewById(R.id.tv_price);
    }

    @Override
    protected void bindContentView() {
        // Cached so that onItemClick acts on the last bound message. The attachment must be a
        // GoodsAttachment.
        attachment = (GoodsAttachment) message.getAttachment();
        titleView.setText(attachment.getTitle());
        // describe is inserted into the text_price format string, not shown as it is.
        priceView.setText(context.getString(R.string.text_price, attachment.getDescribe()));
        Glide.with(imageView).load(attachment.getPic()).into(imageView);
        // Both branches set the same colours, so sent and received cards look alike.
        if (isReceivedMessage()) {
            titleView.setTextColor(Color.parseColor("#666666"));
            priceView.setTextColor(Color.parseColor("#FF6699"));
        } else {
            titleView.setTextColor(Color.parseColor("#666666"));
            priceView.setTextColor(Color.parseColor("#FF6699"));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The null check runs before startsWith. The prefix test accepts both http and https
        // links.
        if (attachment.getLink() != null && attachment.getLink().startsWith("http")) {

            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW.HF"); //点击协议
                intent.setData(Uri.parse(attachment.getLink()));
                // Queries through the privacy proxy for activities that handle the custom action
                // with CATEGORY_DEFAULT.
                List<ResolveInfo> matches = PrivacyProxyCall.Proxy.queryIntentActivities(context.getPackageManager(), intent, PackageManager.MATCH_DEFAULT_ONLY);
                // A matching activity gets the original link. Otherwise the deep link below is
                // used.
                if (matches.size() > 0) {
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                    fallbackIntent.setData(Uri.parse("hanfuapp://open?goods=" + URLEncoder.encode(attachment.getLink(), "utf-8")));
                    ActivityUtils.startActivity(fallbackIntent);
                }
            } catch (Exception e) {
                // Any failure while building or starting the intents is only logged, and the click
                // does nothing further.
                e.printStackTrace();
            }
        }

    }
}
