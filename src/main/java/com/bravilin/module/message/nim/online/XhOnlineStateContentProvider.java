/*
 * Gives online-state text only for the signed-in account itself, taken from the SDK's current
 * connection status.
 */
package com.bravilin.module.message.nim.online;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Online-state text under a chat partner's name. Only the own account's state is known (from the
 * connection state); for other accounts no state is shown.
 */
public class XhOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getDetailDisplay(String account) {
        // Empty accounts and every other account get an empty string.
        if (TextUtils.isEmpty(account) || !account.equals(NimUIKit.getAccount())) {
            return "";
        }
        // Only LOGINED counts as online; every other status, such as a connection still in
        // progress, shows 离线.
        return NIMClient.getStatus() == StatusCode.LOGINED ? "在线" : "离线";
    }
}
