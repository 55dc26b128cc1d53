/*
 * Builds the comment form for SzCommentDialogFragment, bound to CommentViewModel: a text box with
 * emoji and @-mention input, a horizontal media list, a standpoint radio choice and a submit
 * action. The view model is scoped to the fragment. Pickers are started through the fragment, and
 * their results come back here through handleResult. The media list holds at most three items,
 * either picked images or custom expressions but not both. loadingState toggles a loading
 * indicator, and dismissEvent closes the fragment after submission.
 */
package com.bravilin.module.shanzhai.detail.comment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.databinding.DialogSzCommentBinding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.module.expression.ExpressionPanel;
import com.bravilin.module.trend.square.comment.CommentItemDecoration;
import com.bravilin.module.trend.square.comment.MediaAdapter;
import com.bravilin.module.user.ati.UserAtiActivity;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.ImageCropUtils;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class SzCommentDialog extends Dialog {

    private DialogSzCommentBinding binding;
    private CommentViewModel viewModel;
    private MediaAdapter mediaAdapter;

    public SzCommentDialog(@NonNull Context context, DialogFragment dialogFragment) {
        super(context, R.style.CommentDialogStyle);
        binding = DialogSzCommentBinding.inflate(getLayoutInflater(), null, false);
        // Because the view model is scoped to the fragment rather than to this Dialog, the form
        // state lasts as long as the fragment's ViewModel store.
        viewModel = ViewModelProviders.of(dialogFragment).get(CommentViewModel.class);
        setCancelable(true);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);
        Bundle arguments = dialogFragment.getArguments();
        if (arguments != null) {
            // When the "state" argument is true the note becomes mandatory, and the hint says so.
            boolean state = arguments.getBoolean("state");
            viewModel.required = state;
            if (state) {
                viewModel.hint.set("补充说明（必填）");
            } else {
                viewModel.hint.set("补充说明（非必填）");
            }
        }
        viewModel.identifyId = dialogFragment.getArguments().getLong("id");
        viewModel.shopId = dialogFragment.getArguments().getLong("shopId");
        // The empty listener makes parentLayout consume its own taps, while taps on rootLayout
        // cancel the dialog through onCancelClick.
        binding.parentLayout.setOnClickListener(v -> {
        });
        binding.rootLayout.setOnClickListener(this::onCancelClick);
        setupExpressionPanel();
        bindAtListener(dialogFragment);
        setupMediaList(dialogFragment);
        observeViewModel(dialogFragment);
        setupSourceRadio();
    }

    private void observeViewModel(DialogFragment dialogFragment) {
        // Any code other than 0 hides the loading dialog; code 0 shows it over the top activity.
        viewModel.loadingState.observe(dialogFragment, state -> {
            // 0 表示加载中
            if (state.code == 0) {
                DialogUtils.showLoading(ActivityUtils.getTopActivity());
            } else {
                DialogUtils.dismissLoading();
            }
        });
        // Dismisses the whole fragment, not just this dialog.
        viewModel.dismissEvent.observe(dialogFragment, e -> onSubmitted(dialogFragment, e));
    }

    /**
     * While any custom expression is listed, the image button is disabled and faded to 35%
     * opacity, because images and expressions cannot be mixed. Call this after every change that
     * may add or remove an expression.
     */
    private void updateSubmitState() {
        binding.imageButton.setEnabled(!hasCustomExpression());
        binding.imageButton.setAlpha(hasCustomExpression() ? 0.35f : 1f);
    }

    private void bindAtListener(DialogFragment dialogFragment) {
        binding.userAvatar.setOnClickListener(v -> openUserAt(dialogFragment, v));
    }

    private void setupExpressionPanel() {
        ExpressionPanel.create(binding.emojiList, new ExpressionPanel.ExpressionListener() {
            @Override
            public void image(ExpressionManager.Expression expression) {
                // Refuses the expression if a picked image is already listed.
                for (TopicSendDataV2.MediaInfo info : viewModel.mediaList) {
                    if (!info.customExpression) {
                        ToastUtils.showShort("请先删除图片再选择表情");
                        return;
                    }
                }
                // Only an expression that has a remote URL and is not syncing can be added. It is
                // created at status 2 with both httpUrl and localUrl set to the remote URL, so
                // submitCommand treats it as uploaded and never uploads it.
                if (expression.remoteUrl != null && !expression.syncing) {
                    if (viewModel.mediaList.size() >= 3) {
                        ToastUtils.showShort("最多只能选择三张表情");
                        return;
                    }
                    TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
                    mediaInfo.customExpression = true;
                    mediaInfo.status = 2;
                    mediaInfo.httpUrl = mediaInfo.localUrl = expression.remoteUrl;
                    mediaInfo.width = expression.width;
                    mediaInfo.height = expression.height;
                    mediaInfo.size = expression.fileSize;
                    mediaAdapter.addData(mediaInfo);
                    updateSubmitState();
                } else {
                    ToastUtils.showShort("表情正在同步，请稍后再发送");
                }
            }

            @Override
            public void text(String text) {
                ExpressionPanel.insertEmoji(binding.editText, text);
            }
        });
        binding.emojiButton.setOnClickListener(this::toggleExpressionPanel);
    }

    private void setupMediaList(DialogFragment dialogFragment) {
        // Built on viewModel.mediaList, the list that the limit checks here and the upload in
        // CommentViewModel read.
        mediaAdapter = new MediaAdapter(viewModel.mediaList);
        binding.imageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.imageList.setAdapter(mediaAdapter);
        binding.imageList.addItemDecoration(new CommentItemDecoration(getContext()));
        mediaAdapter.setOnItemChildClickListener(this::onMediaChildClick);
        binding.imageButton.setOnClickListener(v -> pickImages(dialogFragment, v));
    }

    private void setupSourceRadio() {
        binding.radioGroup.setOnCheckedChangeListener(this::onResultChecked);
    }

    private boolean hasCustomExpression() {
        for (TopicSendDataV2.MediaInfo mediaInfo : viewModel.mediaList) {
            if (mediaInfo.customExpression) {
                return true;
            }
        }
        return false;
    }

    private void openUserAt(DialogFragment dialogFragment, View v) {
        KeyboardUtils.hideSoftInput(binding.editText);
        Intent intent = new Intent(getContext(), UserAtiActivity.class);
        // Started through the fragment with request code 101, so the result arrives in the
        // fragment's onActivityResult and is passed on to handleResult.
        dialogFragment.startActivityForResult(intent, 101);
    }

    private void toggleExpressionPanel(View v) {
        binding.emojiPanel.togglePanelView(getWindow(), R.id.rv_emoji, binding.rootLayout.isKeyboardShowing(), binding.editText);
    }

    private void onMediaChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            mediaAdapter.remove(position);
            updateSubmitState();
        }
    }

    private void pickImages(DialogFragment dialogFragment, View v) {
        // Does nothing while expressions are listed, and refuses with a toast at three items.
        // Otherwise the picker is limited to the free slots: with one item already listed it
        // allows 3 - 1 = 2 more, and returns them under request code 103.
        if (hasCustomExpression()) {
            return;
        }
        if (viewModel.mediaList.size() == 3) {
            ToastUtils.showLong("最多只能选择三张图片!");
            return;
        }
        KeyboardUtils.hideSoftInput(binding.editText);
        ImageCropUtils.openMatisseFromFragment(dialogFragment, 103, MimeType.ofImage(), 3 - viewModel.mediaList.size());
    }

    /**
     * Ids other than check_shan and check_zheng leave standpoint unchanged.
     */
    private void onResultChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.check_shan) {
            viewModel.standpoint = false;
        }
        if (checkedId == R.id.check_zheng) {
            viewModel.standpoint = true;
        }
    }

    private void onCancelClick(View v) {
        KeyboardUtils.hideSoftInput(binding.editText);
        dismiss();
    }

    private void onSubmitted(DialogFragment fragment, Void e) {
        KeyboardUtils.hideSoftInput(binding.editText);
        fragment.dismiss();
    }

    public void handleResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 取消选择时没有返回数据
        if (data == null) {
            return;
        }
        // Inserts " @nickname " at the cursor for the first chosen user.
        if (requestCode == 101) {
            ArrayList<User> users = data.getParcelableArrayListExtra("data");
            EditTextUtils.replaceSelection(binding.editText, " @" + users.get(0).getNickName() + " ");
        }
        // Picked images are ignored if expressions are listed or the list is already full. Each
        // path becomes a MediaInfo with only its local path set, and submitCommand uploads every
        // item whose status is not 2. Because pickImages limits the picker to the free slots, the
        // total stays at three at most.
        if (requestCode == 103) {
            if (hasCustomExpression()) {
                return;
            }
            List<String> mMediaList = Matisse.obtainPathResult(data);
            if (viewModel.mediaList.size() == 3) {
                return;
            }
            for (int i = 0; i < mMediaList.size(); i++) {
                TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
                mediaInfo.setLocalUrl(mMediaList.get(i));
                mediaAdapter.addData(mediaInfo);
            }
        }
    }
}
