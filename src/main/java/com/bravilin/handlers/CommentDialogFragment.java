/*
 * Hosts a CommentDialog for writing a comment on a comment, trend or video. Each static starter
 * packs the target's ids, title and type into an argument Bundle. newInstance stores the list
 * position and reply user in plain fields, and onCreateDialog hands both to the dialog along with
 * the arguments. Tapping the dialog's avatar opens a user picker for a result, and the first
 * picked user is passed back into the dialog. When the fragment stops, the typed text and the
 * target id are saved through SPUtils.
 */
package com.bravilin.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.R;
import com.bravilin.entries.Comment;
import com.bravilin.entries.CommentDataBean;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.module.user.ati.UserAtiActivity;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.CommentDialog;

import java.util.List;

public class CommentDialogFragment extends DialogFragment {
    /**
     * Request codes checked in onActivityResult to tell a returned user list from a returned topic
     * list.
     */
    private static final int REQUEST_USER = 1;
    private static final int REQUEST_TOPIC = 2;
    /**
     * Copied into dialog.position; the trend and video starters leave it at -1.
     */
    public int index = -1;
    public User user;
    private CommentDialog dialog;


    /**
     * Started from the fragment rather than the activity, so the result comes back to this
     * fragment's onActivityResult.
     */
    private void openUserPicker(View view) {
        startActivityForResult(new Intent(getContext(), UserAtiActivity.class), REQUEST_USER);
    }


    /**
     * index and user are set as fields rather than put in the Bundle; only the Bundle goes through
     * setArguments.
     */
    public static CommentDialogFragment newInstance(Bundle bundle, int index, User user) {
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
        commentDialogFragment.index = index;
        commentDialogFragment.user = user;
        commentDialogFragment.setArguments(bundle);
        return commentDialogFragment;
    }


    /**
     * Without a window there is nothing to size, so the method returns and the dialog keeps its
     * default layout.
     */
    private void refresh(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The translucent status flag is added only on API levels above M.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Clearing these two flags lets the dialog's input take focus and receive the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        Display display = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams params = window.getAttributes();  //获取对话框当前的参数值
        // Shows the keyboard when the dialog opens and resizes the window above it instead of
        // covering the input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Point point = new Point();
        display.getSize(point);
        window.setGravity(Gravity.BOTTOM);
        params.width = point.x;
        // The window is full screen width and screen height minus the status bar, anchored at the
        // bottom; for example, a 1080x2340 display with an 80 px status bar gives 1080x2260.
        params.height = point.y - BarUtils.getStatusBarHeight();
        window.setAttributes(params);
    }


    /**
     * Replying to a comment uses the comment's own id as both parent id and id, and its author's
     * nickname as the title; the position and the author become index and user.
     */
    public static void startCommentByComment(AppCompatActivity activity, Comment comment, int position) {
        Bundle args = new Bundle();
        args.putLong("extra_parent_id", comment.getId());
        args.putString("extra_title", comment.getUser().getNickName());
        args.putLong("extra_id", comment.getId());
        args.putLong("extra_objectid", comment.getObjectId());
        args.putString("extra_type", comment.getObjectType());
        CommentDialogFragment.newInstance(args, position, comment.getUser()).show(activity.getSupportFragmentManager(), "commentDialog");
    }

    public static void startByReply(AppCompatActivity activity, CommentDataBean commentData) {


    }

    /**
     * No parent id is set for a trend, and the reply user is null, so the comment targets the
     * trend itself.
     */
    public static void startCommentByTrend(AppCompatActivity activity, Trend trend) {
        Bundle args = new Bundle();
        args.putString("extra_title", trend.getTitle());
        args.putLong("extra_id", trend.getId());
        args.putLong("extra_objectid", trend.getObjectId());
        args.putString("extra_type", trend.getType());
        CommentDialogFragment.newInstance(args, -1, null).show(activity.getSupportFragmentManager(), "commentDialog");
    }

    /**
     * A video has no separate object id, so its id fills both extra_id and extra_objectid, and the
     * type is fixed to "video".
     */
    public static void startCommentByVideo(AppCompatActivity activity, VideoEmpty videoEmpty) {
        Bundle args = new Bundle();
        args.putString("extra_title", videoEmpty.getTitle());
        args.putLong("extra_id", videoEmpty.getId());
        args.putLong("extra_objectid", videoEmpty.getId());
        args.putString("extra_type", "video");
        CommentDialogFragment.newInstance(args, -1, null).show(activity.getSupportFragmentManager(), "commentDialog");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return before data is read, and data can be null in that case.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_USER:
                // Only the first picked user is mentioned, and only once the dialog exists.
                List<User> users = data.getParcelableArrayListExtra("data");
                if (dialog != null)
                    if (users != null && users.size() > 0) {
                        dialog.mentionUser(users.get(0));
                    }
                break;
            case REQUEST_TOPIC:
                List<String> topics = data.getStringArrayListExtra("extra_tags");
                if (dialog != null)
                    if (topics != null && topics.size() > 0) {
                        dialog.onKeywordChanged(topics.get(0));
                    }
                break;
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on ActivityUtils' top activity, not on getActivity(). Arguments are
        // restored before position and replyUser are set.
        dialog = new CommentDialog((AppCompatActivity) ActivityUtils.getTopActivity());
        dialog.restoreArguments(getArguments());
        dialog.position = index;
        dialog.replyUser = user;
        dialog.userAvatar.setOnClickListener(view -> openUserPicker(view));
        refresh(dialog);
        return dialog;
    }


    /**
     * Clears fullscreen on the host activity's window each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The window animation is applied in onStart, after the dialog and its window exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.bottomMenuAnim);
        }
    }

    @Override
    public void onStop() {
        // The draft is saved before super.onStop.
        saveData();
        super.onStop();
    }

    /**
     * Nothing is saved if the context's activity is already destroyed.
     */
    public void saveData() {
        if (ImageLoadUtils.isActivityDestroyed(getContext())) return;
        if (dialog != null && getArguments() != null) {
            long id = getArguments().getLong("extra_id", 0);
            String content = dialog.editContent.getText().toString();
            // An empty draft is stored with id 0 rather than tied to the target; for example,
            // content "hi" with extra_id 42 stores commentId 42 and comment "hi", while empty
            // content stores 0 and "".
            id = TextUtils.isEmpty(content) ? 0 : id;
            SPUtils.getInstance().put("commentId", id);
            SPUtils.getInstance().put("comment", content);
        }
    }
}
