/*
 * Shows an action sheet for one comment (cancel, reply, delete, copy, report) as a fragment that
 * pops itself off the back stack after each action, or when a touch reaches its root view.
 * setComment must be called before the view is created, because onViewCreated closes the fragment
 * at once if no comment is set. The comment is passed to a CommentHandler, which carries out
 * reply, delete and report. The delete entry is shown only when the current user wrote the comment
 * or owns the commented object, which is found in CacheManager by the comment's object type and
 * id.
 */
package com.bravilin.module.send;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseFragment;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Album;
import com.bravilin.entries.Article;
import com.bravilin.entries.Comment;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.CommentHandler;
import com.bravilin.theme.ThemeManager;
import com.priveno.library.cache.CacheManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentOperationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only by setComment and null until then; every click handler relies on it being non-null.
     */
    private Comment comment;
    private User user;
    /**
     * Holds the same comment and its list position, so reply, report and delete act on the row
     * this sheet was opened for.
     */
    private CommentHandler commentHandler = new CommentHandler();
    private OnCommentDeleteListener deleteListener;
    private Activity activity = null;

    /**
     * Root-view touch listener. Touches that no child option consumes close the sheet, and
     * returning true consumes the event so it goes no further.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        closeFragment();
        return true;
    }

    /**
     * Pops the top entry of the host's support fragment manager, which assumes this sheet is on
     * top. When the fragment is detached there is no activity, so nothing is popped.
     */
    private void closeFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentUtils.pop(activity.getSupportFragmentManager(), false);

    }

    /**
     * Builds a new confirmation dialog on each call, with the fragment's context. Only the
     * positive button deletes.
     */
    private void showDeleteConfirm() {
        new AlertDialog.Builder(getContext()).setMessage("")
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The instanceof check guards the cast that hands the positive button to
                // commentHandler.delete as its view. The listener is told before the handler
                // starts deleting.
                if (dialog instanceof AlertDialog) {
                    if (deleteListener != null){
                        deleteListener.delete();
                    }
                    commentHandler.delete(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                }
                dialog.dismiss();

            }
        }).create().show();
    }

    /**
     * Call this before the view is created. Copying comment.position into the handler's index ties
     * its actions to the comment's row.
     */
    public void setComment(@NonNull Comment comment) {
        this.comment = comment;
        commentHandler.setData(comment);
        commentHandler.index = comment.position;
    }

    public void setDeleteListener(OnCommentDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Callback fired from the confirm dialog just before the handler deletes.
     */
    public interface OnCommentDeleteListener{
        void delete();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
    }

    /**
     * Every handled option closes the sheet once its own work has been started.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // A disabled view gets no further clicks, so a second tap cannot queue another pop
                // while the first is pending.
                v.setEnabled(false);
                closeFragment();
                break;
            case R.id.reply:
                commentHandler.comment(v);
                closeFragment();

                break;
            case R.id.delete:
                // The dialog is shown on the activity's window before the sheet is popped, so it
                // stays open. Its callbacks use this fragment's listener and handler.
                showDeleteConfirm();

                closeFragment();
                break;
            case R.id.copy:
                // comment is non-null here, because onViewCreated returns before any click
                // listener is set when it is null.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String commentStr = comment.getContent();
                Pattern pattern = Pattern.compile("");
                Matcher matcher = pattern.matcher(commentStr);
                // The replaced text is used both as the clip's label and as its plain-text
                // content.
                String copiedText =  matcher.replaceAll("");
                //创建ClipData
                ClipData data = ClipData.newPlainText(copiedText, copiedText);
                //给剪切板赋值
                clipboardManager.setPrimaryClip(data);

                ToastUtils.showShort("成功复制评论到剪贴板");

                closeFragment();

                break;
            case R.id.report:
                commentHandler.report(v);
                closeFragment();

                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_operation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this::handleTouch);

        // With no comment, the sheet closes and only the touch listener set above is active.
        if (comment == null){
            closeFragment();
            ToastUtils.showLong("");
            return;
        }
        TextView deleteView = view.findViewById(R.id.delete);
        // Pure red 0xffff0000, passed through ThemeManager so the delete label suits the current
        // theme.
        deleteView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffff0000));
        deleteView.setOnClickListener(this);
        view.findViewById(R.id.reply).setOnClickListener(this);

        // Owner of the commented object, looked up from the cache
        User objectUser = null;
        // Maps the comment's object type string to the cached entity that owns it, for example
        // "word" to Article and "topicreply" to TopicReplyTrend. An unknown type or a cache miss
        // leaves objectUser null, so only the comment-author check below can show delete.
        switch (comment.getObjectType()) {
            case "trend":
                Trend trend = CacheManager.getInstance().getCached(Trend.class, comment.getObjectId());
                if (trend != null) {
                    objectUser = trend.getUser();
                }
                break;
            case "video":
                VideoEmpty video = CacheManager.getInstance().getCached(VideoEmpty.class, comment.getObjectId());
                if (video != null) {
                    objectUser = video.getUser();
                }
                break;
            case "topic":
                Topic topic = CacheManager.getInstance().getCached(Topic.class, comment.getObjectId());
                if (topic != null) {
                    objectUser = topic.getUser();
                }
                break;
            case "word":
                Article article = CacheManager.getInstance().getCached(Article.class, comment.getObjectId());
                if (article != null) {
                    objectUser = article.getUser();
                }
                break;
            case "album":
                Album album = CacheManager.getInstance().getCached(Album.class, comment.getObjectId());
                if (album != null) {
                    objectUser = album.getUser();
                }
                break;
            case "topicreply":
                TopicReplyTrend topicReplyTrend = CacheManager.getInstance().getCached(TopicReplyTrend.class, comment.getObjectId());
                if (topicReplyTrend != null) {
                    objectUser = topicReplyTrend.getUser();
                }
                break;
            default:
                break;
        }
        // Delete is visible to the comment's author or the object's owner, and gone for anyone
        // else.
        if (UserSession.isCurrentUser(getContext(), comment.getUser())
                || (objectUser != null && UserSession.isCurrentUser(getContext(), objectUser))) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        view.findViewById(R.id.copy).setOnClickListener(this);
        view.findViewById(R.id.report).setOnClickListener(this);


    }

}
