/*
 * Opens a configured web address in a WebView and passes the user's token and the intent's data
 * URI as query parameters. Link loads are intercepted in four ways. Alipay order URLs are paid on
 * a background thread. Non-web schemes are handed to any app that can open them. Internal URLs
 * marked activity=1 open in a new instance of this activity. Other web URLs load in the same view
 * after the toolbar state is reset.
 */
package com.bravilin.hanfugou;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.model.AppConfig;
import com.bravilin.util.ServiceUtils;
import com.bravilin.util.UrlUtils;

import java.net.URLEncoder;

public class HanfugouWebActivity extends WebActivity {
    @Override
    protected void handleIntent(Intent intent) {
        uri = intent.getData();
        AppConfig appConfig = ((App) getApplication()).getComponent().configHolder().get();
        String url = appConfig.getHanfugouUrl();
        // The data URI is URL-encoded, so its own query characters stay inside the single url
        // parameter instead of splitting into new ones.
        webView.loadUrl(url+"?token="+ServiceUtils.getToken(this)+"&url="+ URLEncoder.encode(uri.toString()));
    }

    @Override
    protected void requestData() {
    }


    @Override
    protected boolean overrideUrlLoading(WebView view, String url) {
        //处理支付宝
        PayTask aliPay = new PayTask(this);
        //从链接中获取订单信息
        String result = aliPay.fetchOrderInfoFromH5PayUrl(url);
        // A non-empty result means the URL carries an Alipay order. Payment runs on a new thread
        // so this method returns at once, and the method then returns true.
        if (!TextUtils.isEmpty(result)) {
            //支付任务
            PayRunnable payRunnable = new PayRunnable(this, aliPay, result, view);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {


            //跳转App
            Uri uri = Uri.parse(url);
            // Any scheme other than http or https is treated as an app link. If no activity
            // resolves it, control falls through to the final return true.
            if (!"https".equals(uri.getScheme()) && !"http".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    return true;
                }
            } else if (UrlUtils.isInternalUrl(url) && url.contains("activity=1")) {
                Intent intentG = new Intent();
                intentG.setClass(this, HanfugouWebActivity.class);
                // Rewriting activity=1 to activity=0 keeps the new instance from matching this
                // branch again for the same link.
                intentG.setData(Uri.parse(url.replace("activity=1", "activity=0")));
                startActivity(intentG);
                if (finishOnJump) {
                    finish();
                }
                return true;
            } else {
                // Progress, share, menu and title are reset before the new page loads, so nothing
                // from the previous page carries over.
                setProgressVisible(true);
                setShareVisible(false);
                setShareInfo(null, null, null, null);
                setMenuVisible(false);
                setMenuInfo(null, null);
                setPageTitle(null);
                view.loadUrl(url);
                return false;
            }
        }

        return true;
    }

   
}
