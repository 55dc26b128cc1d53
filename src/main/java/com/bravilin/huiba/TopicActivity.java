/*
 * Shows one topic, identified by the id query parameter of the intent's data, and lets the user
 * start a post tagged with it. A cached copy is published at once through the observable inherited
 * from the base list activity. If there is no cached copy, or it is incomplete, the topic is
 * fetched and the result handled by TopicDetailSubscriber. onChanged copies each published topic
 * into the binding, and the write menu item reads it back from there.
 */
package com.bravilin.huiba;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bravilin.R;
import com.bravilin.base.BaseListActivity;
import com.bravilin.databinding.ActivityTopicBinding;
import com.bravilin.model.Topic;
import com.bravilin.api.ImageApi;
import com.bravilin.util.ServiceUtils;
import com.bravilin.send.SendTrendActivity;
import com.priveno.library.cache.ObjectCache;

public class TopicActivity extends BaseListActivity<Topic> {

    private ActivityTopicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic);

        Toolbar toolBar = binding.toolbar;
        //让Toolbar作为我们的ActionBar
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleIntent(@NonNull Intent intent) {

        long topicID;
        try {
            // A non-numeric id ends the activity. An absent parameter also ends it, because
            // parseLong(null) throws NumberFormatException.
            topicID = Long.parseLong(intent.getData().getQueryParameter("id"));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        Topic topic = ObjectCache.getInstance().get(Topic.class, topicID);
        // The topic is published even when null, so observers get the current value before any
        // network result.
        getObservable().setValue(topic);

        // A cached but incomplete topic is shown first and then requested in full.
        if (topic == null || topic.isIncomplete()) {
            ServiceUtils.bindToLifecycle(this, ServiceUtils.createService(this, ImageApi.class).getTopic(topicID))
                    .subscribe(new TopicDetailSubscriber(this, this));
        }
    }

    @Override
    public void onChanged(Topic selected) {
        // Every published topic, null included, goes into the binding, and the menu handler relies
        // on this copy.
        binding.setTopic(selected);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_topic, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.menu_write:

                // This is null until a topic has been published, and in that case the tap does
                // nothing.
                Topic topic = binding.getTopic();
                if (topic != null) {
                    Intent intent = new Intent(this, SendTrendActivity.class);
                    // Prefills the post with the topic name between hash marks plus a trailing
                    // space. For example, the name "Spring" gives "#Spring# ".
                    intent.putExtra(Intent.EXTRA_TEXT, "#" + topic.getName() + "# ");
                    startActivity(intent);
                }
                break;
            default:
                // Other items, such as the up button, go to the base handler.
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
