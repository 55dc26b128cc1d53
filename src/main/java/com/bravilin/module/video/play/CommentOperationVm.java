/*
 * Backs the action popup for one comment, exposing reply, delete, report and copy as CommandHolder
 * actions for binding. bindComment must run first, because every action reads the stored comment
 * and canDelete is computed there. setPosition supplies the row index for the reply dialog, and
 * setDeleteCallback supplies the command run after a confirmed delete. Delete, report and copy
 * fire dismissEvent so the popup can close; reply opens its dialog without firing it.
 */
package com.bravilin.module.video.play;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Comment;
import com.bravilin.entries.User;
import com.bravilin.handlers.CommentHandler;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.util.regex.Pattern;

public class CommentOperationVm extends BaseViewModel {

    private ObservableField<Comment> comment = new ObservableField<>();
    public ObservableBoolean canDelete = new ObservableBoolean();
    private CommandHolder deleteCallback;

    private CommentHandler commentHandler=new CommentHandler();

    public UIEventLiveData<Void> dismissEvent=new UIEventLiveData<>();
    /**
     * Stays -1 until setPosition is called, and is passed as it is into the reply dialog
     * arguments.
     */
    private int position=-1;


    public CommentOperationVm(@NonNull Application application) {
        super(application);
    }

    //popup window
    public CommandHolder replyAction = new CommandHolder(()->showReplyDialog());
    public CommandHolder deleteAction=new CommandHolder(()->onDeleteClick());
    public CommandHolder reportAction=new CommandHolder(()->reportComment());
    public CommandHolder copyAction=new CommandHolder(()->copyComment());



    private void showReplyDialog() {
        CommentDialogFragmentV2.show((AppCompatActivity) ActivityUtils.getTopActivity(),CommentDialogFragmentV2
                .argsFromComment(comment.get(),getPosition()),null);
    }

    /**
     * dismissEvent fires right after the confirm dialog is requested, so the popup closes while
     * the dialog stays open. If no comment is bound, the dialog is skipped but the popup still
     * closes.
     */
    private void onDeleteClick() {
        showDeleteConfirm(getDeleteCallback());
        dismissEvent.setValue(null);
    }


    private void reportComment(){
        commentHandler.report(getComment().get());
        dismissEvent.setValue(null);
    }

    private void copyComment() {
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String content = getComment().get().getContent();
        // strip HTML tags from the comment text
        String text = Pattern.compile("<[^>]+>").matcher(content).replaceAll("");
        // The stripped text serves as both the clip label and its content. For example, "<b>hi</b>
        // there" becomes "hi there".
        ClipData myClip = ClipData.newPlainText(text, text);
        PrivacyProxyCall.Proxy.setPrimaryClip(cm, myClip);
        ToastUtils.showLong("成功复制评论到剪贴板");
        dismissEvent.setValue(null);
    }

    //dialog
    private void performDelete(CommandHolder onResultCallback, DialogInterface dialog, int which) {
        // Deletes through commentHandler, tying the request to mSubscriptionList and handing it a
        // new CommandHolder that forwards to the caller's callback. The dialog closes right away,
        // without waiting for the delete to finish.
        commentHandler.delete(comment.get(), mSubscriptionList, new CommandHolder(onResultCallback::execute));
        dialog.dismiss();
    }

    private void showDeleteConfirm(CommandHolder onResultCallback) {

        Comment comment = this.getComment().get();
        if (comment == null) {
            return;
        }
        //删除自己的评论不用提醒
        String msg = "";
        // The confirm message depends on who wrote the comment: one text for your own comment,
        // another when deleting someone else's.
        if (UserSession.isCurrentUserId(comment.getUser().getId())) {
            msg = "确定要删除自己的评论吗？";
        } else {
            msg = "删除他人评论会向对方发一条提醒消息，确定要删除吗？";
        }
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("删除", (dialog, which) -> {
                    performDelete(onResultCallback, dialog, which);
                })
                .create()
                .show();
    }

    public ObservableField<Comment> getComment() {
        return comment;
    }

    public CommandHolder getDeleteCallback() {
        return deleteCallback;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Stores the comment for the actions and for the handler. Deletion is allowed when the current
     * user wrote the comment, or, failing that, when videoOwner is non-null and is the current
     * user.
     */
    public void bindComment(Comment comment, User videoOwner) {
        this.comment.set(comment);
        commentHandler.setData(comment);
        //判断是否可删除：评论创建者或视频创建者
        boolean canDelete = UserSession.isCurrentUser(getApplication(),comment.getUser());
        if(!canDelete && videoOwner!=null){
            canDelete =UserSession. isCurrentUser(getApplication(),videoOwner);
        }
        this.canDelete.set(canDelete);
    }


    public void setDeleteCallback(CommandHolder deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
