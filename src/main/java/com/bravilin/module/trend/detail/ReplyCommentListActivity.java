/*
 * Hosts the reply list for one comment. It looks the comment up in the cache by the intent id and
 * publishes it through the data holder, which the reply fragment observes. The activity finishes
 * when the cache has no such comment.
 */
package com.bravilin.module.trend.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.entries.Comment;
import com.priveno.library.cache.CacheManager;

public class ReplyCommentListActivity extends BaseDataActivity<Comment> {
    public static final String KEY_PARAMENT_ID = "key_prament_id";

    @Override
    protected void initData(Intent intent) {
        // A missing extra yields 0.
        long id = intent.getLongExtra(KEY_PARAMENT_ID, 0);
        Comment comment = CacheManager.getInstance().getCached(Comment.class, id);
        if (comment != null) {
            // Setting the holder's value is what gives the observing fragment its parent comment
            // to load.
            getDataHolder().setValue(comment);
        } else {
            finish();
        }
    }

    @Override
    public void onChange(@Nullable Comment value) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_comment_list);
        setToolBar("评论列表", true);
    }
}
