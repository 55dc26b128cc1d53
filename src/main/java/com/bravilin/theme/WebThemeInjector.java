package com.bravilin.theme;

/**
 * 深色模式下给网页加一段样式：整页反色，图片和视频再反回来，保持原样
 */
public class WebThemeInjector {

    private static final String DARK_SCRIPT = "javascript:(function(){"
            + "if(document.getElementById('app_dark_theme'))return;"
            + "var s=document.createElement('style');s.id='app_dark_theme';"
            + "s.innerHTML='html{filter:invert(1) hue-rotate(180deg);background:#fff}"
            + "img,video,picture,canvas,iframe{filter:invert(1) hue-rotate(180deg)}';"
            + "(document.head||document.documentElement).appendChild(s);})()";

    private static final String LIGHT_SCRIPT = "javascript:(function(){"
            + "var s=document.getElementById('app_dark_theme');if(s)s.parentNode.removeChild(s);})()";

    /**
     * X5内核的网页（WebActivity）
     */
    public static void inject(com.tencent.smtt.sdk.WebView webView) {
        webView.loadUrl(ThemeManager.isDarkMode(webView.getContext()) ? DARK_SCRIPT : LIGHT_SCRIPT);
    }

    /**
     * 系统WebView（ContentWebView）
     */
    public static void injectIntoWebView(android.webkit.WebView webView) {
        webView.loadUrl(ThemeManager.isDarkMode(webView.getContext()) ? DARK_SCRIPT : LIGHT_SCRIPT);
    }
}
