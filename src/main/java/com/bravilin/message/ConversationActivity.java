package com.bravilin.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bravilin.R;
import com.bravilin.api.UserApi;
import com.bravilin.base.BaseActivity;
import com.bravilin.model.UserModel;
import com.bravilin.utils.ServiceUtils;
import com.priveno.library.cache.ObjectCache;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class ConversationActivity extends BaseActivity {

    /**
     * Package-visible rather than private; parseIntent sets it during onCreate, before any menu
     * callback reads it.
     */
    String targetId;
    private String title;
    private Conversation.ConversationType conversationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        parseIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_black_list);
            RongIM.getInstance().getRongIMClient().getBlacklistStatus(targetId, new BlacklistMenuCallback(this, menuItem));
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_black_list:
                RongIM.getInstance().getRongIMClient().getBlacklistStatus(targetId, new BlacklistToggleCallback(this));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 从 Intent 的 Uri 中解析会话参数
     */
    private void parseIntent(Intent intent) {
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        // valueOf needs the upper-cased segment to match an enum constant name exactly; for
        // example "private" becomes PRIVATE, and a segment that matches no constant throws
        // IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
        loadConversation(conversationType, targetId);
    }

    private void loadConversation(Conversation.ConversationType targetType, String targetId) {

        long uid;
        try {
            // The target id must parse as a numeric user id; anything else closes the screen
            // before the fragment gets a Uri.
            uid = Long.parseLong(targetId);
        } catch (NumberFormatException e) {
            finish();
            return;
        }
        UserModel userModel = (UserModel) ObjectCache.getInstance().get(UserModel.class, Long.valueOf(uid));
        if (userModel != null && !userModel.isOutdated()) {
            // Registers the cached user's display data with RongIM, using the avatar URL with
            // "_100x100.jpg" appended.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(userModel.getUserId()), userModel.getNickName(), Uri.parse(userModel.getAvatar() + "_100x100.jpg")));
            setTitle(userModel.getNickName());
        } else {
            UserApi userApi = ServiceUtils.createService(this, UserApi.class);
            // On a cache miss or a stale entry, the user is fetched and the response goes to
            // UserInfoSubscriber.
            ServiceUtils.wrapRequest(this, userApi.getUser(uid)).subscribe(new UserInfoSubscriber(this, this));
        }


        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri;
        if (targetType != null) {
            uri = Uri.parse("rong://com.bravilin").buildUpon()
                    .appendPath("conversation")
                    .appendPath(targetType.getName().toLowerCase(Locale.getDefault()))
                    .appendQueryParameter("targetId", targetId).build();
            fragment.setUri(uri);
        }
    }
}
