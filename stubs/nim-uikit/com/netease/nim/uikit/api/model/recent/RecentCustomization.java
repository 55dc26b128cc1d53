/*
 * Stand-in for com.netease.nim.uikit.api.model.recent.RecentCustomization of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Stand-in for the IM kit's RecentCustomization: the one-line digest of a session's last message.
 */
public interface RecentCustomization {

    String getDefaultDigest(RecentContact recent);
}
