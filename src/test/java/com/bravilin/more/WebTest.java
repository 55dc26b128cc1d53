/*
 * Checks, under Robolectric, how the app opens web pages and links. One test taps each row of the
 * about screen, follows the intent to the web screen, and fetches the same URL from the backend to
 * see that it answers with a page naming its code. The others pass links to AppNavigator.openUrl
 * and read the next started intent, resolving implicit ones with handler. They then drive the web
 * screen's WebViewClient to see which tapped links it keeps and which it hands to a native screen.
 */
package com.bravilin.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravilin.AppNavigator;
import com.bravilin.JobTest;
import com.bravilin.WebActivity;
import com.bravilin.databinding.ActivityAboutV2Binding;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.settings.about.AboutActivityV2;
import com.bravilin.module.shanzhai.CampaignActivity;
import com.bravilin.module.shanzhai.detail.SZDetailActivity;
import com.bravilin.module.shanzhai.school.SchoolActivity;
import com.bravilin.module.trend.wbtopic.detail.WbTopicDetailActivity;
import com.bravilin.module.video.manager.VideoManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Web pages and links: the server's link table opened in the web screen; in-app links routed to their screens. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends JobTest {

    @Test
    public void theAboutScreenOpensTheServersPagesInTheWebScreen() throws Exception {
        user("13700000001", "读者");
        startApp();
        AboutActivityV2 about = Robolectric.buildActivity(AboutActivityV2.class).setup().get();
        ActivityAboutV2Binding views = binding(about);
        // Rows and codes are paired by index, so both arrays must keep the same length and order;
        // a row added to one needs its code in the other.
        TextView[] rows = {views.licenseText, views.secretText, views.publicText, views.helpText};
        String[] codes = {"hui_agreement", "hui_privacy", "helper", "hui_helper"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent opened = nextStarted();
            assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
            // The page URL is the base URL, which ends with "/", plus "page/" and the code; the
            // second row gives the base URL followed by "page/hui_privacy".
            assertEquals(backend.baseUrl() + "page/" + codes[i], opened.getDataString());
            WebActivity web = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
            WebView page = find(web.getWindow().getDecorView(), WebView.class);
            // The web view's original URL equals the intent's data, so the screen loads the link
            // it was given and not a rewritten one.
            assertEquals(opened.getDataString(), page.getOriginalUrl());
            // Fetches the same URL straight from the local backend over HTTP; the body is read as
            // UTF-8 and must mention the code, which ties each row to its own page.
            try (InputStream in = new URL(opened.getDataString()).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(codes[i]));
            }
        }
    }

    @Test
    public void inAppLinksReachTheirScreensAndUnknownOnesTheWebScreen() throws Exception {
        user("13700000002", "读者");
        startApp();

        AppNavigator.openUrl("/sz/detail?id=7");
        assertEquals(SZDetailActivity.class.getName(), handler(nextStarted()));
        AppNavigator.openUrl("https://m.site.example/school");
        assertEquals(SchoolActivity.class.getName(), handler(nextStarted()));
        AppNavigator.openUrl("https://site.example/discovery/campaign");
        assertEquals(CampaignActivity.class.getName(), handler(nextStarted()));
        // The huiapp scheme is rewritten: discuss=5 becomes an https link with id=5, which the
        // package manager then resolves to the topic screen.
        AppNavigator.openUrl("huiapp://open?discuss=5");
        Intent discuss = nextStarted();
        assertEquals("https://app.example/wbtopic/detail?id=5", discuss.getDataString());
        assertEquals(WbTopicDetailActivity.class.getName(), handler(discuss));
        // Search goes by explicit component, with the keyword passed unchanged, Chinese included,
        // in the "key" extra.
        AppNavigator.openUrl("huiapp://open?search=马面裙");
        Intent search = nextStarted();
        assertEquals(SearchDataActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("马面裙", search.getStringExtra("key"));
        AppNavigator.openUrl("/no/such/page");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/no/such/page", web.getDataString());

        // links tapped inside a page: ordinary pages stay in it, a manager's video link opens the native manager
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        // Marks the last touch as a tap on an anchor, so the client sees the load as a link the
        // user tapped.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "link"));
        // false lets the WebView load an ordinary page itself; true on the next line means the app
        // took the load over and started the video manager.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/other"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.site-b.example/manage/video/12"));
        Intent manager = nextStarted();
        assertNotNull(manager);
        assertEquals(VideoManagerActivity.class.getName(), handler(manager));
    }

    /** A link to a post whose id is empty or not a number opens nothing; one with a number opens the post. */
    @Test
    public void aPostLinkWithoutANumberOpensNothing() throws Exception {
        user("13700000003", "读者");
        startApp();

        AppNavigator.openUrl("huiapp://open?trend=");
        AppNavigator.openUrl("huiapp://open?trend=abc");
        // One check after both calls covers the empty and the non-numeric id, since a start by
        // either would leave an intent here.
        assertNull(nextStarted());
        AppNavigator.openUrl("huiapp://open?trend=9");
        // A numeric id is kept and the link becomes a robeapp URI carrying that id.
        assertEquals("robeapp://robeapp.example/trend?id=9", nextStarted().getDataString());
    }

    /** The screen the system picks for an implicit intent (null for none). */
    private static String handler(Intent intent) {
        // An explicit component already names the screen; only implicit intents go to the package
        // manager, with no flags, and null comes back when nothing matches.
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }
}
