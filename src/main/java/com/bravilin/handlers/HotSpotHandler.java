/*
 * Handles taps on a Hotspot item. showMoreHuiba opens the full list screen, and click opens the
 * item's link, sending http and https links to WebActivity and any other scheme to
 * LauncherActivity as intent data.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bravilin.LauncherActivity;
import com.bravilin.WebActivity;
import com.bravilin.entries.Hotspot;
import com.bravilin.module.huiba.HuibaListActivity;

public class HotSpotHandler extends BaseHandler<Hotspot> {
    public void showMoreHuiba(View view){
        Context context=view.getContext();
        Intent intent=new Intent(context,HuibaListActivity.class);
        context.startActivity(intent);
    }

    public void click(View view) {
        Hotspot trend = getData();
        String link = trend.link;
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(link)) return;
        Context context = view.getContext();

        if (link.startsWith("https://") || link.startsWith("http://")) {

            Intent intent = new Intent(context, WebActivity.class);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(context, LauncherActivity.class);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        }

    }
}
