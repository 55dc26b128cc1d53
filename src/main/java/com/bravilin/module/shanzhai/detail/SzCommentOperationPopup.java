/*
 * Bottom popup offering actions on one comment, backed by a new OperationViewModel bound to its
 * layout. The constructor gives the view model the comment, whether the current user wrote it,
 * whether it has text, and the deletion callback. It then observes the view model's events with
 * the activity's lifecycle: reportEvent opens the report screen, and copyEvent closes the popup.
 */
package com.bravilin.module.shanzhai.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.databinding.PopSzCommentOperationBinding;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.SzDetailUIData;
import com.priveno.library.command.CommandHolder;

import razerdp.basepopup.BasePopupWindow;

public class SzCommentOperationPopup extends BasePopupWindow {
    private OperationViewModel viewModel;
    private PopSzCommentOperationBinding binding;

    public SzCommentOperationPopup(AppCompatActivity activity, SzDetailUIData item, CommandHolder onDeleted) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        binding = PopSzCommentOperationBinding.bind(getContentView());
        // create builds a new instance on each call instead of fetching one from a store, so every
        // popup has its own state.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication()).create(OperationViewModel.class);
        binding.setOperationViewModel(viewModel);
        viewModel.isSelf.set(UserSession.isCurrentUserId(item.getUser().getId()));
        viewModel.onDeleted = onDeleted;
        viewModel.item = item;
        viewModel.hasContent.set(!TextUtils.isEmpty(item.getContent()));
        // Both observers use the activity as their lifecycle owner, so they stay registered as
        // long as the activity lives.
        viewModel.reportEvent.observe(activity, (v) -> navigateReport(activity, item, v));
        viewModel.copyEvent.observe(activity, this::onCopyDone);


    }

    private void navigateReport(AppCompatActivity activity, SzDetailUIData item, Void v) {
        //举报评论
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("extra_type", "identifyshopcomment ");
        // The report is identified by the comment's id and its author's id.
        intent.putExtra("extra_id", item.getID());
        intent.putExtra("extra_user_id", item.getUser().getId());
        AppNavigator.startIntentFromTop(intent);

        dismiss();
    }


    private void onCopyDone(Void v) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sz_comment_operation);
    }
}
