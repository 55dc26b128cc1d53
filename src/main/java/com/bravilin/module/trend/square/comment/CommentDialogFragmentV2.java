/*
 * Shows the comment composer as a bottom dialog fragment and turns different source objects into
 * the argument Bundle it needs. Callers build a Bundle with one of the argsFrom helpers and pass
 * it to show. show attaches the arguments and listener before the fragment manager displays the
 * fragment. onCreateDialog then hands the arguments, listener and draft to a CommentDialog and
 * sizes its window. The fragment keeps that dialog in a field so later lifecycle calls can forward
 * activity results to it and save the draft on stop.
 */
package com.bravilin.module.trend.square.comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bravilin.R;
import com.bravilin.entries.Comment;
import com.bravilin.entries.CommentBean;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.Trend;
import com.bravilin.entries.VideoEmpty;

public class CommentDialogFragmentV2 extends DialogFragment {

    /**
     * Created in onCreateDialog and null before then, so every use checks it first.
     */
    private CommentDialog dialog;
    /**
     * Kept here because show sets it before the dialog exists; onCreateDialog passes it on.
     */
    private CommentSelectListener listener;

    //动态id

    public static final String ID_KEY = "extra_id";
    //条目id
    public static final String OBJECT_ID_KEY = "extra_objectid";

    //评论父id
    public static final String PARENT_ID_KEY = "extra_parent_id";



    //评论类型
    public static final String TYPE_KEY = "extra_type";

    //标题
    public static final String TITLE_KEY = "extra_title";

    //评论列表点击位置 继而跳到该处
    public static final String POSITION_KEY = "extra_position";



    /**
     * Arguments and listener go in before show so onCreateDialog can read them; the fragment is
     * added under the tag "comment".
     */
    public static void show(AppCompatActivity activity, Bundle arguments, CommentSelectListener listener){
        CommentDialogFragmentV2 fragment = new CommentDialogFragmentV2();
        fragment.setArguments(arguments);
        fragment.setListener(listener);
        fragment.show(activity.getSupportFragmentManager(),"comment");
    }

    /**
     * 从评论转为bundle参数
     * @param comment 要评论的评论
     * @param position 要跳转的视图位置
     * @return  bundle
     */
    public static Bundle argsFromComment(Comment comment,int position){
        // A reply to a comment: the comment id becomes the parent, the author's nickname the
        // title, and the list position is stored; no ID_KEY is set.
        Bundle args = new Bundle();
        args.putLong(PARENT_ID_KEY, comment.getId());
        args.putString(TITLE_KEY,comment.getUser().getNickName());
        args.putLong(OBJECT_ID_KEY,comment.getObjectId());
        args.putString(TYPE_KEY,comment.getObjectType());
        args.putInt(POSITION_KEY,position);
        return args;
    }

    /**
     * 从CommentBean获取评论数据
     */
    public static Bundle argsFromCommentBean(CommentBean comment){
        // Same parent, object, title and type keys as argsFromComment, but ID_KEY comes from the
        // bean and no position is stored.
        Bundle args = new Bundle();
        args.putLong(PARENT_ID_KEY, comment.getCommentID());
        args.putLong(OBJECT_ID_KEY,comment.getObjectID());
        args.putString(TITLE_KEY,comment.getUser().getNickName());
        args.putString(TYPE_KEY,comment.getObjectType());
        args.putLong(ID_KEY,comment.getID());
        return args;
    }

    public static Bundle argsFromTopicReply(TopicReplyTrend replyTrend){
        // A topic reply uses its own id for both ID_KEY and OBJECT_ID_KEY, a fixed type string and
        // no title.
        Bundle args = new Bundle();
        args.putLong(ID_KEY,replyTrend.getId());
        args.putLong(OBJECT_ID_KEY,replyTrend.getId());
        args.putString(TYPE_KEY, "topicreply");
        return args;
    }

    public static Bundle argsFromTrend(Trend trend){
        // No PARENT_ID_KEY is set, so a comment opened from a trend has no parent.
        Bundle args = new Bundle();
        args.putString(TITLE_KEY,trend.getTitle());
        args.putLong(OBJECT_ID_KEY,trend.getObjectId());
        args.putString(TYPE_KEY,trend.getType());
        args.putLong(ID_KEY,trend.getId());
        return args;
    }

    public static Bundle argsFromVideo(VideoEmpty videoEmpty){
        // A video also uses its own id for both keys, with the fixed type "video".
        Bundle args = new Bundle();
        args.putString(TITLE_KEY,videoEmpty.getTitle());
        args.putLong(OBJECT_ID_KEY,videoEmpty.getId());
        args.putString(TYPE_KEY,"video");
        args.putLong(ID_KEY,videoEmpty.getId());
        return args;
    }

    private void setListener(CommentSelectListener listener) {
        this.listener = listener;
        // Forwards only if onCreateDialog has already run; otherwise onCreateDialog picks the
        // field up.
        if (dialog != null){
            dialog.setSelectListener(listener);
        }
    }



    /**
     * 刷新此dialog
     *
     * @param dialog dialog
     */
    private void refresh(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        // The check is strictly greater than M, so the translucent status flag is added from API
        // 24 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            dialog.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Removing the decor padding lets the content reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Clearing these two flags lets the dialog window take focus and interact with the soft
        // keyboard, which the comment input needs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Shows the keyboard on open and resizes the window rather than letting the keyboard cover
        // the input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Point point = new Point();
        display.getSize(point);
        window.setGravity(Gravity.BOTTOM);
        p.width = point.x;
        // The size is the full screen width and the screen height minus the status bar, with the
        // window anchored to the bottom; for example, a 1080×2340 display with a 63 px bar gives
        // 1080×2277.
        p.height = point.y - BarUtils.getStatusBarHeight();
        window.setAttributes(p);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are not forwarded to the dialog.
        if (dialog != null && data != null) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The arguments and listener are in place before the draft is restored, and the window is
        // sized last, once the dialog exists.
        dialog = new CommentDialog((AppCompatActivity) ActivityUtils.getTopActivity(), this);
        dialog.restoreArguments(getArguments());
        dialog.setSelectListener(listener);
        dialog.restoreDraft();
        refresh(dialog);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the fullscreen flag on the topmost activity's window each time the fragment
        // resumes.
        ActivityUtils.getTopActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The animation is set in onStart because the dialog and its window exist by then.
        if(getDialog()!=null &&getDialog().getWindow()!=null){
            getDialog().getWindow().setWindowAnimations(R.style.bottomMenuAnim);
        }

    }

    @Override
    public void onStop() {
        // Saves the draft each time the fragment stops, before the superclass stop runs.
        if(dialog!=null){
            dialog.saveDraft();
        }
        super.onStop();
    }
}
