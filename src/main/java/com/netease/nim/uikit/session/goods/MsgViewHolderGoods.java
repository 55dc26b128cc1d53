/*
 * Shows a goods card using layout_other. The description is displayed as plain text and the
 * picture is loaded through GlideLoader. The bubble setting comes from the MsgViewHolderBase
 * default. bindContentView must cache the attachment before onItemClick reads it.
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
import com.priveno.library.load.GlideLoader;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.net.URLEncoder;
import java.util.List;

/**
 * Renders GoodsAttachment (type 99). GoodsViewHolder renders GoodsAttachment too, with the same click
 * flow.
 */
public class MsgViewHolderGoods extends MsgViewHolderBase {

    private TextView titleView;

    private ImageView imageView;

    private TextView priceView;

    private GoodsAttachment attachment;


    public MsgViewHolderGoods(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_other;
    }

    @Override
    protected void inflateContentView() {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        imageView = (ImageView) view.findViewById(R.id.iv_album);
        priceView = (TextView) view.findViewById(R.id.tv_price);
    }

    @Override
    protected void bindContentView() {
        // Stores the attachment for onItemClick. This cast requires the message's attachment to be
        // a GoodsAttachment.
        attachment = (GoodsAttachment) message.getAttachment();
        titleView.setText(attachment.getTitle());
        // Unlike GoodsViewHolder, describe is shown unformatted.
        priceView.setText(attachment.getDescribe());
        if (isReceivedMessage()) {
            titleView.setTextColor(Color.parseColor("#666666"));
            priceView.setTextColor(Color.parseColor("#FF6699"));
        }else {
            titleView.setTextColor(Color.parseColor("#666666"));
            priceView.setTextColor(Color.parseColor("#FF6699"));
        }

        GlideLoader.with(imageView).load(attachment.getPic()).into(imageView);

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Only links beginning with "http" (http or https) are opened.
        if (attachment.getLink() != null && attachment.getLink().startsWith("http")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW.HF"); //点击协议
                intent.setData(Uri.parse(attachment.getLink()));
                // Activities that accept the custom action with CATEGORY_DEFAULT.
                List<ResolveInfo> matches = PrivacyProxyCall.Proxy.queryIntentActivities(context.getPackageManager(), intent, PackageManager.MATCH_DEFAULT_ONLY);
                // If one exists, it gets the original link. Otherwise the encoded link goes into
                // the custom-scheme fallback.
                if (matches.size() > 0) {
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                    fallbackIntent.setData(Uri.parse("hanfuapp://open?goods=" + URLEncoder.encode(attachment.getLink(), "utf-8")));
                    ActivityUtils.startActivity(fallbackIntent);
                }
            } catch (Exception e) {
                // Encoding or start failures are only logged.
                e.printStackTrace();
            }
        }

    }
}
