/*
 * Turns an incoming link into an app-internal detail link and forwards it. onCreate reads the
 * objectid and objecttype query parameters, builds a link under a custom VIEW action, and if
 * nothing resolves that action falls back to an ACTION_VIEW open link carrying the whole original
 * URI; it finishes on every path.
 */
package com.priveno.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.priveno.library.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL Schema中转站
 */
public class SchemaFilterActivity extends Activity {

    private static final String TAG = "SchemaFilterActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(TAG, "SchemaFilterActivity===");

        Uri data = getIntent().getData();
        // A missing data Uri, a digit string too long for a long, or a fallback no activity
        // handles all throw into the catch below, which shows the format toast and finishes.
        try {
            String id = data.getQueryParameter("objectid");
            //防止传入null字符串
            if (TextUtils.isEmpty(id) || id == null) {
                finish();
                return;
            }

            // Keeps digits only, so "a12-3" becomes "123"; an id with no digits leaves an empty
            // string for the check below.
            id = id.replaceAll("[^0-9]", ""); //非数字去除
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showLong("链接格式不正确");
                finish();
                return;
            }
            long idLong = Long.parseLong(id);

            String fullSchema = "demoapp://m.shop.example/detail/" + Uri.encode(data.getQueryParameter("objecttype")) + "?id=" + idLong;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW.HF");
            intent.setData(Uri.parse(fullSchema));

            if (intent.resolveActivity(getPackageManager()) == null) {
                // no activity handles the custom action, fall back to the generic open link
                try {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("demoapp://open?goods=" + URLEncoder.encode(data.toString(), "utf-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            startActivity(intent);
            finish();
        } catch (Exception e) {
            Logger.debug(TAG, "SchemaFilterActivity=== " + e);
            ToastUtils.showLong("链接格式不正确");
            finish();
        }
    }
}
