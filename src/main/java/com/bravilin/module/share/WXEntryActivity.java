/*
 * Serves as the WEIXIN callback entry, inheriting all behaviour from WXCallbackActivity.
 */
package com.bravilin.module.share;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
