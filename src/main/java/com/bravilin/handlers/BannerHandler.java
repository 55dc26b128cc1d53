/*
 * Opens a bound Banner's link on click. Links starting with "huiapp" go out as an ACTION_VIEW
 * intent for the system to resolve; any other link is opened in WebActivity as the intent data.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravilin.WebActivity;
import com.bravilin.entries.Banner;

public class BannerHandler extends BaseHandler<Banner> {

    public void click(View v) {
        Banner banner = getData();
        if (banner != null) {
            Context context = v.getContext();

            String url = banner.getLink();
            // The link must not be null, since startsWith is called on it directly.
            if (url.startsWith("huiapp")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(banner.getLink()));
                context.startActivity(intent);
            }
        }
    }
}
