/*
 * Shows the RongIM conversation list from the activity_message_list layout. It gives the list
 * fragment its display Uri when the fragment's view is attached to the window. The attach listener
 * is added in onResume and removed in onPause, so it is registered only between resume and pause.
 */
package com.bravilin.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

public class MessageListActivity extends BaseActivity implements View.OnAttachStateChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ConversationListFragment listFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);
        // getView returns null before the fragment's view exists; in that case no listener is
        // added on this resume.
        View view = listFragment.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
        }
    }


    @Override
    protected void onPause() {
        ConversationListFragment listFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);
        View view = listFragment.getView();
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);
        }
        super.onPause();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        ConversationListFragment fragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);

        // Each conversation type becomes a query parameter named by its getName value with a
        // "true" or "false" string. The Uri is built and set on the fragment again on every attach
        // event.
        Uri uri = Uri.parse("rong://com.bravilin").buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")//设置群组会话聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .build();

        fragment.setUri(uri);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
