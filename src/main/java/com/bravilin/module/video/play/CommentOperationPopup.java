/*
 * Shows the actions for one comment in a bottom popup bound to a CommentOperationVm. Each
 * constructor gives the view model the comment, its user and a delete callback, then closes the
 * popup when the view model's dismissEvent fires. That event is observed with the top activity as
 * lifecycle owner. The five-argument constructor also passes the row position and installs a reply
 * action. The reply action opens CommentDialogFragmentV2 for that comment and closes this popup.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.PopCommentOperationBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.User;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.priveno.library.command.CommandHolder;

import razerdp.basepopup.BasePopupWindow;

public class CommentOperationPopup extends BasePopupWindow {

    private PopCommentOperationBinding binding;

    /**
     * A new instance for each popup from AndroidViewModelFactory.create, so actions on one comment
     * do not share state with another popup.
     */
    private CommentOperationVm viewModel;

    public CommentOperationPopup(Context context, Comment key, User user, CommandHolder deleteCallback) {
        super(context);

        setAdjustInputMethod(false);
        setPopupGravity(Gravity.BOTTOM);

        binding = PopCommentOperationBinding.bind(getContentView());

        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication()).create(CommentOperationVm.class);

        viewModel.bindComment(key, user);

        viewModel.setDeleteCallback(deleteCallback);

        binding.setViewModel(viewModel);

        // The top activity must be an AppCompatActivity. As the observer's lifecycle owner it
        // keeps the observation alive until that activity is destroyed, not until this popup
        // closes.
        AppCompatActivity topActivity = (AppCompatActivity) ActivityUtils.getTopActivity();

        viewModel.dismissEvent.observe(topActivity, this::onOperationDone);

    }

    /**
     * The event carries no value; any emission simply closes the popup.
     */
    private void onOperationDone(Void avoid) {
        dismiss();
    }


    /**
     * Same wiring as the constructor above, plus the row position given to the view model and a
     * reply action. Only this constructor sets the reply action.
     */
    public CommentOperationPopup(Context context, Comment key, User user, int position, CommandHolder deleteCallback) {
        super(context);
        setAdjustInputMethod(false);
        setPopupGravity(Gravity.BOTTOM);
        binding = PopCommentOperationBinding.bind(getContentView());
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication()).create(CommentOperationVm.class);
        viewModel.bindComment(key, user);
        viewModel.setDeleteCallback(deleteCallback);
        viewModel.setPosition(position);
        binding.setViewModel(viewModel);
        AppCompatActivity topActivity = (AppCompatActivity) ActivityUtils.getTopActivity();
        viewModel.dismissEvent.observe(topActivity, this::onReplyDone);
        // The reply action captures this comment and row index so the composer can attach the
        // reply to the right parent row.
        viewModel.replyAction = new CommandHolder(() -> showCommentDialog(key, position));
    }

    private void onReplyDone(Void avoid) {

        dismiss();

    }

    /**
     * Shows the reply composer on the top activity with the comment and its row index, then closes
     * this popup.
     */
    private void showCommentDialog(Comment comment, int position) {
        CommentDialogFragmentV2.show((AppCompatActivity) ActivityUtils.getTopActivity(), CommentDialogFragmentV2.argsFromComment(comment, position), null);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_operation);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the popup down out of view over 300 ms; the show animation below reverses it.
        return getTranslateVerticalAnimation(0f, 1f, 300);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }
}
