/*
 * Screen that inflates the topic message layout and sets its toolbar title. It also passes each
 * activity result on to the TopicMessageFragment it hosts, so that the fragment can refresh.
 */
package com.bravilin.module.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;

public class TopicMessageActivity extends BaseActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup uses the tag "TopicMessageFragment". If no fragment was added under exactly
        // that tag, the result is simply dropped.
        TopicMessageFragment topicMessageFragment = (TopicMessageFragment) getSupportFragmentManager()
                .findFragmentByTag("TopicMessageFragment");
        if (topicMessageFragment != null) {
            topicMessageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_message);
        setToolBar("问答", true);
    }
}
