/*
 * Shows one article's HTML body in a single WebView row. setContent stores the string, and
 * getItemCount reports a row only when that string is non-empty. Binding loads a local asset page,
 * and when the page finishes loading the content is passed, JSON-encoded, to the page's parseHtml
 * function. The page calls back through the "android" bridge to report that it has laid out, which
 * dismisses the loading dialog and resizes the row a second later, and to open tapped images in a
 * previewer. Links starting with http open in WebActivity instead of inside the row.
 */
package com.bravilin.module.article.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.largeimage.NormalImagePreviewActivity;
import com.priveno.library.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

@Deprecated
public class ArticleContentAdapter extends RecyclerView.Adapter<ArticleContentAdapter.ArticleContentViewHolder>{
    private final Context context;
    /**
     * Shared by the only row. A null or empty value means no row is shown.
     */
    private String content;


    public ArticleContentAdapter(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleContentViewHolder holder, int position) {
        holder.bindContent(content);
    }

    @NonNull
    @Override
    public ArticleContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item layout's root must be a WebView, because the holder casts the inflated view to
        // one.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_text,viewGroup,false);
        return new ArticleTextContentViewHolder(view);
    }

    /**
     * Does not notify observers, so a row appears or changes only after the caller refreshes the
     * adapter.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemCount() {
        // For example, null or "" gives 0 rows and any other string gives exactly 1, so at most
        // one holder is ever bound.
        return TextUtils.isEmpty(content)?0:1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class ArticleTextContentViewHolder extends ArticleContentViewHolder  {

        private WebView webView;
        /**
         * Taken from the inflated view so that updateHeight can set a new height and reapply it.
         */
        ViewGroup.LayoutParams layoutParams;

        public ArticleTextContentViewHolder(View view) {
            super(view);
            webView = (WebView)view;
            // Makes the WebView non-focusable and clears any focus it holds.
            webView.setFocusable(false);
            webView.clearFocus();
            layoutParams = webView.getLayoutParams();
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSavePassword(false);
            // The marker is appended straight to the default agent string, with no separating
            // space.
            String ua = webSettings.getUserAgentString();
            ua += "hui_android";
            webSettings.setUserAgentString(ua);
            // Exposes JsBridge to page script as a global object named android. Only its methods
            // marked with @JavascriptInterface can be called from the page.
            webView.addJavascriptInterface(new JsBridge(),"android");
        }

        @Override
        public void bindContent(String content) {
            // Every bind reloads the asset page and installs new clients. The content captured
            // here reaches the page only once onPageFinished fires.
            webView.loadUrl("file:///android_asset/article.html");
            webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    LogUtils.e(consoleMessage.message());
                    return super.onConsoleMessage(consoleMessage);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Gson turns the content into a JSON string literal with quotes and escapes,
                    // so text with quotes or newlines becomes a valid script argument. A null
                    // content becomes the bare literal null.
                    String script = "parseHtml(" + GsonUtils.getGson().toJson(content) + ")";
                    // evaluateJavascript exists only from API 19. Earlier versions run the same
                    // script as a javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(script, null);
                    } else {
                        webView.loadUrl("javascript:" + script);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Both http and https pass this prefix check. Any other scheme falls back to
                    // the WebView's default handling.
                    if (!url.startsWith("http")){
                        return super.shouldOverrideUrlLoading(view,url);
                    }
                    // The method returns true even when no activity is found, so the WebView never
                    // loads an http link itself.
                    Activity activity = ApiUtils.findActivity(webView.getContext());
                    if (activity != null){
                        Intent intent = new Intent();
                        intent.setClass(activity, WebActivity.class);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        }

        class JsBridge{
            @JavascriptInterface
            public void setHeight(int height) {
                webView.post(()->{
                    DialogUtils.dismissLoading();
                });
                webView.postDelayed(()->{
                    updateHeight();
                },1000);

            }

            private void updateHeight() {
                // Uses the height from the WebView's latest measure pass, so the row grows or
                // shrinks to match the rendered page.
                layoutParams.height = webView.getMeasuredHeight();
                webView.setLayoutParams(layoutParams);
            }

            @JavascriptInterface
            public void showImage(String images, int position){
                Intent intent = new Intent(webView.getContext(), NormalImagePreviewActivity.class);
                Gson gson = GsonUtils.getGson();
                Type type = new TypeToken<ArrayList<String>>(){}.getType();
                ArrayList<String> imagesList = gson.fromJson(images, type);
                intent.putStringArrayListExtra("extra_images",imagesList);
                intent.putExtra("extra_position",position);
                AppNavigator.startIntentFromTop(intent);
            }
        }
    }

    /**
     * Lets the adapter bind through bindContent without knowing the concrete row type.
     * ArticleTextContentViewHolder is the only subclass.
     */
    public abstract class ArticleContentViewHolder extends RecyclerView.ViewHolder {

        public ArticleContentViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindContent(String content);

    }
}
