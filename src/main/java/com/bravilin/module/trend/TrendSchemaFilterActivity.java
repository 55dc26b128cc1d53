/*
 * Routes an incoming link: takes a numeric id from the last path segment, builds a target link
 * from the number of path segments, starts it, and always finishes itself. Any exception during
 * this finishes the activity silently.
 */
package com.bravilin.module.trend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.WebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class TrendSchemaFilterActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri data = intent.getData();
    if (data == null) {
      finish();
      return;
    }
    try {
      String lastPath = data.getLastPathSegment();
      if (TextUtils.isEmpty(lastPath) || data.getLastPathSegment() == null) {
        finish();
        return;
      }
      long id;
      //可能存在/11111?referer=111
      lastPath = lastPath.replaceAll("[^0-9]", "");
      if (TextUtils.isEmpty(lastPath)) {
        WebActivity.openWebUrl(this, data.toString());
        finish();
        return;
      }
      //获得Id
      id = Long.parseLong(lastPath);

      //判断类型
      List<String> segments = data.getPathSegments();

      LogUtils.d("segments==>" + segments.toString());

      String url = null;
      // Three segments build a detail link from the middle segment and the id. Two segments build
      // a user link from the id. Any other count finishes without opening anything.
      if (segments.size() > 3) {
        finish();
        return;
      } else if (segments.size() == 3) {

        url = "huiapp://m.shop.example/detail/" + segments.get(1) + "?id=" + id;
      } else if (segments.size() == 2) {

        url = "https://m.app.example/hui/user/" + id;
      } else {
        finish();
        return;
      }

      Intent target = new Intent();

      // The custom action is tried first. If nothing resolves it, plain ACTION_VIEW is used with
      // the whole original link URL-encoded as a query parameter. A failing startActivity lands in
      // the outer catch and finishes.
      target.setAction("android.intent.action.VIEW.HF");
      target.setData(Uri.parse(url));
      if (target.resolveActivity(getPackageManager()) == null) {
        try {
          target.setAction(android.content.Intent.ACTION_VIEW);
          target.setData(Uri.parse("huiapp://open?goods=" + URLEncoder.encode(data.toString(), "utf-8")));
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }
      startActivity(target);
      finish();
    } catch (Exception ex) {
      finish();
    }


  }
}
