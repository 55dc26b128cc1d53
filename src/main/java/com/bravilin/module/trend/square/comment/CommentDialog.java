/*
 * Builds a comment input dialog whose text, attached media and target ids live in a
 * CommentViewModel scoped to the host fragment. The user can attach up to three picked photos or
 * up to three synced custom expressions, and each entry path rejects mixing the two, while
 * updateSendButton greys out the photo button whenever an expression is attached. The mention and
 * photo pickers are started from the fragment with request codes 101 and 103, so the fragment must
 * pass their results on to onActivityResult. restoreArguments sets the target ids that
 * restoreDraft compares with the single saved draft, and saveDraft writes that draft back to
 * SharedPreferences.
 */
package com.bravilin.module.trend.square.comment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.databinding.DialogCommentV2Binding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.module.expression.ExpressionPanel;
import com.bravilin.module.user.ati.UserAtiActivity;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.TagMovementMethod;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class CommentDialog extends Dialog {

    private MediaAdapter mediaAdapter;
    /**
     * Inflated in a field initializer, which runs after the super constructor, so
     * getLayoutInflater already uses the dialog's themed context.
     */
    private DialogCommentV2Binding binding = DialogCommentV2Binding.inflate(getLayoutInflater(), null, false);
    public CommentViewModel viewModel;

    public CommentDialog(@NonNull AppCompatActivity context, DialogFragment fragment) {
        super(context, R.style.CommentDialogStyle);
        // Scoped to the fragment, not the dialog, so mediaList, content and the ids live as long
        // as the fragment does and are shared with it.
        viewModel = ViewModelProviders.of(fragment).get(CommentViewModel.class);
        binding.setViewModel(viewModel);
        setCancelable(true);
        setContentView(binding.getRoot());
        // Observed with the activity as lifecycle owner; a submit event closes the dialog through
        // onCommentSent.
        viewModel.submitEvent.observe(context, v -> onCommentSent(v));
        // Tapping the outer root cancels; the empty listener below consumes taps inside
        // layoutParent so they do not fall through to the root and dismiss the dialog.
        binding.keyboardRoot.setOnClickListener(this::onCancelClick);
        binding.layoutParent.setOnClickListener(v -> {
        });
        binding.userAvatar.setOnClickListener(v -> onMentionClick(fragment, v));
        ExpressionPanel.create(binding.emojiRecycler, new ExpressionPanel.ExpressionListener() {
            @Override
            public void image(ExpressionManager.Expression expression) {
                // Any non-expression item already attached blocks adding an expression, so photos
                // and expressions never share the list.
                for (TopicSendDataV2.MediaInfo mediaInfo : viewModel.mediaList) {
                    if (!mediaInfo.customExpression) {
                        ToastUtils.showShort("请先删除图片再选择表情");
                        return;
                    }
                }
                // An expression without a remote URL, or still marked pendingSync, is refused
                // until it has synced.
                if (expression.remoteUrl == null || expression.pendingSync) {
                    ToastUtils.showShort("表情正在同步，请稍后再发送");
                    return;
                }
                // The limit counts everything attached: with three items a fourth expression is
                // refused.
                if (viewModel.mediaList.size() >= 3) {
                    ToastUtils.showShort("最多只能选择三张表情");
                    return;
                }
                TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
                mediaInfo.customExpression = true;
                // Both URLs are set to the remote file, and width, height and size are copied from
                // the expression.
                mediaInfo.localUrl = expression.remoteUrl;
                mediaInfo.httpUrl = expression.remoteUrl;
                mediaInfo.status = 2;
                mediaInfo.width = expression.width;
                mediaInfo.height = expression.height;
                mediaInfo.size = expression.fileSize;
                mediaAdapter.addData(mediaInfo);
                // Refreshes the photo button, which is now disabled because an expression is
                // attached.
                updateSendButton();
            }

            @Override
            public void text(String text) {
                ExpressionPanel.insertEmoji(binding.commentEdit, text);
            }
        });
        binding.emojiButton.setOnClickListener(this::onEmojiClick);
        initMediaList();
        updateSendButton();
        binding.imageButton.setOnClickListener(v -> onPickImageClick(fragment, v));
        viewModel.stateEvent.observe(context, state -> onKeyboardStateChanged(context, state));
    }

    private void updateSendButton() {
        // Drives only the photo button: disabled and faded to 0.35 alpha while any custom
        // expression is attached, fully opaque otherwise.
        binding.imageButton.setEnabled(!hasCustomExpression());
        binding.imageButton.setAlpha(hasCustomExpression() ? 0.35f : 1.0f);
    }

    private void initMediaList() {
        // Built over viewModel.mediaList, the list that the count limits and hasCustomExpression
        // read.
        mediaAdapter = new MediaAdapter(viewModel.mediaList);
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.imageRecycler.setAdapter(mediaAdapter);
        binding.imageRecycler.addItemDecoration(new CommentItemDecoration(getContext()));
        mediaAdapter.setOnItemChildClickListener((adapter, view, position) -> onMediaChildClick(adapter, view, position));
    }

    /**
     * Linear scan that returns true at the first custom expression; an empty list gives false.
     */
    private boolean hasCustomExpression() {
        for (TopicSendDataV2.MediaInfo mediaInfo : viewModel.mediaList) {
            if (mediaInfo.customExpression) {
                return true;
            }
        }
        return false;
    }

    private void onMediaChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon reacts; deleting the last expression re-enables the photo button
        // through updateSendButton.
        if (view.getId() == R.id.iv_delete) {
            mediaAdapter.remove(position);
            updateSendButton();
        }
    }

    private void onCommentSent(Void aVoid) {
        dismiss();
    }

    private void onCancelClick(View view) {
        KeyboardUtils.hideSoftInput(binding.commentEdit);
        dismiss();
    }

    private void onMentionClick(DialogFragment fragment, View view) {
        KeyboardUtils.hideSoftInput(binding.commentEdit);
        // Started from the fragment, so the result arrives there with request code 101 and must be
        // forwarded to onActivityResult.
        fragment.startActivityForResult(new Intent(getContext(), UserAtiActivity.class), 101);
    }

    private void onEmojiClick(View v) {
        // Passes the window, the target view id and whether the soft keyboard is showing right
        // now.
        binding.emojiPanel.togglePanelView(getWindow(), R.id.rv_emoji, binding.keyboardRoot.isKeyboardShowing(), binding.commentEdit);
    }

    private void onPickImageClick(DialogFragment fragment, View v) {
        // Silently ignored while an expression is attached, matching the disabled button.
        if (hasCustomExpression()) {
            return;
        }
        if (viewModel.mediaList.size() == 3) {
            ToastUtils.showLong("最多只能选择三张图片!");
            return;
        }
        KeyboardUtils.hideSoftInput(binding.commentEdit);
        // Asks the picker only for the free slots: with one item attached it allows 3 - 1 = 2 more
        // images, returned under request code 103.
        ImageCropUtils.openMatisseFromFragment(fragment, 103, MimeType.ofImage(), 3 - viewModel.mediaList.size());
    }

    private void onKeyboardStateChanged(AppCompatActivity context, UiState state) {
        // Code 0 hides the keyboard and shows the loading dialog; any other code dismisses the
        // loading dialog.
        if (state.code == 0) {
            KeyboardUtils.hideSoftInput(binding.commentEdit);
            DialogUtils.showLoading(context);
        } else {
            DialogUtils.dismissLoading();
        }
    }

    private void focusInput() {
        // Places the cursor after the last character before focusing, so typing continues after
        // restored text.
        binding.commentEdit.setSelection(binding.commentEdit.getText().length());
        binding.commentEdit.requestFocus();
    }

    public void restoreArguments(Bundle bundle) {
        // Missing ids default to -1; objectType and the title may come back null.
        viewModel.objectId = bundle.getLong("extra_objectid", -1);
        viewModel.topicId = bundle.getLong("extra_id", -1);
        viewModel.parentId = bundle.getLong("extra_parent_id", -1);
        viewModel.objectType = bundle.getString("extra_type");
        viewModel.replyPosition = bundle.getInt("extra_position", -1);
        String title = bundle.getString("extra_title");
        // A null or empty title gives the default hint; otherwise the title is appended to a fixed
        // reply prefix.
        if (TextUtils.isEmpty(title)) {
            viewModel.hint.set("说两句呗");
        } else {
            viewModel.hint.set("回复" + title);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        if (requestCode == 101) {
            // Only the first selected user is used; " @nickname ", padded with spaces, replaces
            // the current selection in the input.
            List<User> results = data.getParcelableArrayListExtra("data");
            EditTextUtils.replaceSelection(binding.commentEdit, " @" + results.get(0).getNickName() + " ");
        }
        if (requestCode == 103) {
            if (hasCustomExpression()) {
                return;
            }
            List<String> pathResults = Matisse.obtainPathResult(data);
            if (viewModel.mediaList.size() == 3) {
                return;
            }
            // Adds every returned path without its own cap; the count limit relies on the maximum
            // passed to the picker in onPickImageClick.
            for (int index = 0; index < pathResults.size(); index++) {
                TopicSendDataV2.MediaInfo mediaInfo = new TopicSendDataV2.MediaInfo();
                mediaInfo.setLocalUrl(pathResults.get(index));
                mediaAdapter.addData(mediaInfo);
            }
        }
    }

    void restoreDraft() {
        long draftTopicId = 0;

        try {
            // SharedPreferences getLong throws ClassCastException when the key holds another type;
            // draftTopicId then stays 0 and the stored value is logged as an int.
            draftTopicId = SPUtils.getInstance().getLong("commentId", 0);
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), SPUtils.getInstance().getInt("commentId", 0));
        }
        // Restores only the draft saved for this same topicId, so restoreArguments must run before
        // this; the text goes through formatLinksAndEmoji before it is set.
        if (draftTopicId == viewModel.topicId) {
            LogUtils.d("恢复评论数据");
            viewModel.content.set(EditTextUtils.formatLinksAndEmoji(SPUtils.getInstance().getString("comment")));
            binding.commentEdit.setMovementMethod(TagMovementMethod.getInstance());
        }
        if (binding.commentEdit.getText() != null) {
            // focusInput reads the text length, so it is posted 100 ms later and only when the
            // text is not null.
            binding.commentEdit.postDelayed(this::focusInput, 100);
        }
        //延迟显示软键盘
        binding.commentEdit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself first, so the soft keyboard is requested only once, on the next
                // draw of the input.
                binding.commentEdit.getViewTreeObserver().removeOnPreDrawListener(this);
                KeyboardUtils.showSoftInput(binding.commentEdit);
                return true;
            }
        });
    }

    public void saveDraft() {
        // Nothing is saved once the hosting activity is destroyed, or when content is null.
        if (ImageLoadUtils.isActivityDestroyed(getContext())) {
            return;
        }
        long topicId = viewModel.topicId;
        if (viewModel.content.get() == null) {
            return;
        }
        String comment = viewModel.content.get().toString();
        LogUtils.d("存储评论数据 数据ID==" + topicId);
        LogUtils.d("存储评论数据 数据内容==" + comment);
        // One slot only: saving overwrites any draft of another topic, and restoreDraft uses it
        // only when the ids match.
        SPUtils.getInstance().put("commentId", topicId);
        SPUtils.getInstance().put("comment", comment);
    }

    void setSelectListener(CommentSelectListener listener) {
        // Kept on the view model, which is where the listener is read from.
        this.viewModel.listener = listener;
    }
}
