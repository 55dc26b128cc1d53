/*
 * Activity that keeps a Topic data holder through BaseDataActivity and shows the
 * activity_topic_list layout; it reads nothing from its intent.
 */
package com.bravilin.module.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.Topic;

public class TopicListActivity extends BaseDataActivity<Topic> {




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
    }

    @Override
    protected void initData(Intent intent) {

    }


    /**
     * Empty, so the activity itself does nothing when the held topic changes.
     */
    @Override
    public void onChange(@Nullable Topic data) {

    }


}
