/*
 * Exists only to host the comment dialog. The extras pass unchanged as the dialog's arguments, and
 * a fragment lifecycle callback finishes the activity once the dialog is destroyed.
 */
package com.bravilin.module.send;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravilin.components.BaseActivity;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;

/**
 * Writes a comment or a reply from a message row: shows the comment dialog for the object named by
 * the extras (extra_id, extra_objectid, extra_parent_id, extra_type, extra_title) and closes when
 * the dialog goes away. The sent comment is posted as a MessageEvent by the dialog.
 */
public class CommentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have finished the screen; then no dialog is shown.
        if (isFinishing()) {
            return;
        }
        // The false limits the callback to fragments of this manager, not to their child
        // fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                // A rotation also destroys the dialog before restoring it, so finishing is skipped
                // while the configuration changes.
                if (fragment instanceof CommentDialogFragmentV2 && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // After recreation the fragment manager brings the dialog back itself, so it is shown only
        // once.
        if (savedInstanceState == null) {
            // Without extras the dialog gets an empty bundle rather than null.
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            CommentDialogFragmentV2.show(this, arguments, null);
        }
    }
}
