/*
 * Hosts the message fragment from IMBackend in a plain full-screen frame titled 私信.
 */
package com.bravilin.module.message.yunxin;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.message.im2.IMBackend;

/**
 * Shows the conversation list (私信). Opened signed out, BaseActivity first sends the user through
 * the start screen with this screen's address.
 */
public class MessageListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate can already have finished the screen, as when it redirects a signed-out
        // user; then nothing is built.
        if (isFinishing()) {
            return;
        }
        setTitle("私信");
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and a second replace would build it anew.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), IMBackend.messageFragment())
                    .commit();
        }
    }
}
