/*
 * Shows a single reply trend through data binding and offers report, share, delete and follow from
 * the options menu. The trend comes from the base activity's data holder. onChange pushes it into
 * the binding and into the two handlers, and the menu actions then call those handlers with
 * binding.lineView. onMenuOpened sets which items are visible from the trend's user each time the
 * menu opens. Delete goes through a confirmation dialog that closes the activity afterwards.
 */
package com.bravilin.module.topic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.databinding.ActivityTopicTrendBinding;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TopicReplyTrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.di.module.UserSession;

public class TopicReplyTrendActivity extends BaseReplyTrendActivity {

    private static final String TAG = TopicReplyTrendActivity.class.getSimpleName();
    private ActivityTopicTrendBinding binding;
    private TopicReplyTrendHandler trendHandler;
    private UserHandler userHandler;

    /**
     * The positive action passes the dialog's positive button to trendHandler.delete, then
     * dismisses the dialog and finishes the activity; the finish runs even when the dialog is not
     * an AlertDialog and the delete is skipped.
     */
    private void showDeleteConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确认是否删除该条动态消息")
                .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("", (dialog, which) -> {
                    if (dialog instanceof AlertDialog) {
                        trendHandler.delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                    dialog.dismiss();
                    finish();
                }).create().show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handlers are created before the binding so that setHandler gets a ready object; they
        // stay without data until onChange supplies it.
        trendHandler = new TopicReplyTrendHandler();
        userHandler = new UserHandler();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_trend);
        binding.setHandler(trendHandler);


        setToolBar("", true);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            TopicReplyTrend data = getDataHolder().getValue();
            // With no trend loaded, user stays null, so the else branch below picks the follow
            // label.
            User user = null;
            if (data != null) {
                user = data.getUser();
            }
            // The follow item is hidden in both branches below; only its title is updated, and
            // only for trends by other users.
            menu.findItem(R.id.menu_follow).setVisible(false);
            menu.findItem(R.id.menu_share).setVisible(true);
            // The current user can delete their own trend but not report it; for anyone else,
            // report is shown instead.
            if (UserSession.isCurrentUser(this, user)) {
                menu.findItem(R.id.menu_delete).setVisible(true);
                menu.findItem(R.id.menu_report).setVisible(false);
            } else {
                menu.findItem(R.id.menu_delete).setVisible(false);
                menu.findItem(R.id.menu_report).setVisible(true);
                if (user != null && user.isFollowed()) {
                    menu.findItem(R.id.menu_follow).setTitle(R.string.text_label_unfollow_user);
                } else {
                    menu.findItem(R.id.menu_follow).setTitle(R.string.text_label_follow_user);
                }
            }

        }
        return super.onMenuOpened(featureId, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_report:
                trendHandler.report(binding.lineView);
                break;
            case R.id.menu_delete:
                showDeleteConfirmDialog();
                break;
            case R.id.menu_share:
                trendHandler.share(binding.lineView);
                break;

            case R.id.menu_follow:
                userHandler.follow(binding.lineView);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public void onChange(@Nullable TopicReplyTrend data) {
        // A null trend sets a null trend on the binding and gives both handlers null.
        // executePendingBindings applies the change at once rather than at the next frame.
        binding.setTrend(data);
        trendHandler.setData(data);
        userHandler.setData(data != null ? data.getUser() : null);
        binding.executePendingBindings();
    }
}
