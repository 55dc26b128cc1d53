/*
 * Shows a payment page in a WebView under an app bar, taking either an address or raw HTML from
 * the "html" extra. Each navigation first goes to the Alipay SDK PayTask interceptor. If that
 * takes the page over, the activity finishes once a result comes back. Otherwise alipay and
 * alipays links go to the system, http and https load in the WebView, and every other scheme is
 * blocked.
 */
package com.bravilin.module.home.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bravilin.R;

public class MallPaymentGatewayActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(rootLayout);

        View appBar = getLayoutInflater().inflate(R.layout.layout_app_bar, rootLayout, false);
        Toolbar toolbar = appBar.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        rootLayout.addView(appBar);

        webView = new WebView(this);
        // Zero height with weight 1 lets the WebView fill the space below the app bar.
        rootLayout.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages cannot load file or content URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PayTask task = new PayTask(MallPaymentGatewayActivity.this);
                // True means the SDK has handled the URL; its result callback then finishes the
                // activity on the UI thread.
                if (task.payInterceptorWithUrl(url, true, result -> onPayResult(result))) {
                    return true;
                }
                Uri uri = Uri.parse(url);
                // Alipay links are handed to the system with ACTION_VIEW, and a toast appears if
                // that fails. In both cases the WebView does not load them.
                if (("alipays".equalsIgnoreCase(uri.getScheme()) || "alipay".equalsIgnoreCase(uri.getScheme()))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception ignored) {
                        Toast.makeText(MallPaymentGatewayActivity.this, "无法启动支付宝", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // Returning true for any other scheme stops the WebView from loading it.
                return "https".equalsIgnoreCase(uri.getScheme()) || "http".equalsIgnoreCase(uri.getScheme()) ? false : true;
            }

            private void onPayResult(H5PayResultModel result) {
                runOnUiThread(this::finishActivity);
            }

            private void finishActivity() {
                MallPaymentGatewayActivity.this.finish();
            }
        });
        String html = getIntent().getStringExtra("html");
        // With no extra there is nothing to show, so the screen closes at once.
        if (html == null) { finish(); return; }
        // Text starting with an http or https scheme loads as an address; anything else is
        // rendered as UTF-8 HTML with an empty base URL.
        if (html.startsWith("https://") || html.startsWith("http://"))
            webView.loadUrl(html);
        else
            webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped before the view is destroyed, and the field is cleared so later
            // code skips it.
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
