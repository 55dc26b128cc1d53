/*
 * Stand-in for com.netease.nim.uikit.business.uinfo.UserInfoHelper of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Stand-in for the IM kit's UserInfoHelper: the name shown for a session.
 */
public class UserInfoHelper {

    /**
     * The kit holds no user profiles (they live on the app's backend), so a session is named by
     * its account or team id.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        return id == null ? "" : id;
    }
}
