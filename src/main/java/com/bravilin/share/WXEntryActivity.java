/*
 * Empty subclass of the Umeng WeChat callback activity; all handling is inherited.
 */
package com.bravilin.share;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
