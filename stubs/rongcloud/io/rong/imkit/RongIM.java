/*
 * Stand-in for the RongCloud IM kit entry point (io.rong.imkit.RongIM), which the registry does not
 * serve. It opens conversation screens by their rong:// address and keeps the user profiles it is
 * given; no RongCloud server is reachable.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    /**
     * Opens the private conversation with the user: rong://<package>/conversation/private with the
     * target id and title as query parameters.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Replaces the kept profile of the user.
     */
    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        // Nothing here reads the kept profiles back; RongCloud's kit uses them to show users'
        // names and portraits.
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }
}
