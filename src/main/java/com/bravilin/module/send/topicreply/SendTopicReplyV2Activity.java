/*
 * Lets the user write a reply to one topic, with text, images, expressions and an optional
 * anonymous flag, and hands it to SendReplyViewModel. setUpView configures the shared input views,
 * reads topicId from the intent, restores any matching draft and observes the view model's events.
 * Drafts are topicData stored as JSON under a per-user key: saveDraft writes one on back press and
 * in onSaveInstanceState, and restoreDraft reads it at setup and in onRestoreInstanceState. When
 * topicSelectEvent fires, a selector callback is installed that stores topicData and sends the
 * reply once all media are ready. A successful send clears the draft and closes the screen.
 */
package com.bravilin.module.send.topicreply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivitySendTrendV2Binding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.entries.WbTopicData;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.InputActionView;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.base.BaseDataBindActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SendTopicReplyV2Activity extends BaseDataBindActivity<ActivitySendTrendV2Binding, SendReplyViewModel> {
    /**
     * Used as the prefix of the per-user draft key and, on its own, as the key for the snapshot
     * written just before sending.
     */
    public final static String topicReplyData = "topic_reply_data";


    private void onAnonymousChecked(CompoundButton buttonView, boolean isChecked) {
        // SendReplyViewModel.send reads this flag as the anonymous value for the request.
        viewModel.anonymousReply = isChecked;
    }

    /**
     * 设置光标到文本最后
     */
    private void moveCursorToEnd() {
        if (binding.contentEdit.getText() == null)
            return;
        // Puts the caret after the last character so typing continues the restored text.
        binding.contentEdit.setSelection(binding.contentEdit.getText().length());
    }

    private void insertExpression(ExpressionManager.Expression expression) {
        // Expressions from the action bar go into the image list, not into the text field.
        binding.imageList.addExpression(expression);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setUpToolbar(binding.appbar.toolbar, "");
        binding.appbar.tvTitle.setText("发布");
        viewModel.title.set("问答回复");
        binding.actions.hideTopicButton();
        binding.huibaSelect.rootLayout.setVisibility(View.GONE);
        // Weak references let these views reach the activity without keeping it alive after it
        // finishes.
        binding.imageList.activityRef = new WeakReference<>(this);
        binding.actions.inputEditText = binding.contentEdit;
        binding.actions.activityRef = new WeakReference<>(this);
        binding.actions.bindKeyboard();
        binding.actions.imageConsumer = this::insertExpression;
        // -1 when the intent has no topicId extra; restoreDraft compares drafts against this
        // value, so it must be set before restoreDraft runs.
        viewModel.topicId = getIntent().getLongExtra("topicId", -1);

        binding.actions.setListener(new InputActionView.InputActionListener() {
            @Override
            public void onTextChanged(String text) {
                // Text from the action view is inserted into contentEdit through the emoji helper
                // rather than set directly.
                EditTextUtils.insertEmoji(binding.contentEdit, text);
            }

            @Override
            public void onTopicSelected(WbTopicData topicSelected) {

            }
        });
        // This runs after topicId is read, because a draft is restored only when its dataId
        // matches topicId.
        restoreDraft();
        viewModel.topicSelectEvent.observe(this, this::openImagePicker);
        viewModel.sendSuccessEvent.observe(this, this::clearDraftAndFinish);
        binding.checkShowOrOther.setVisibility(View.VISIBLE);
        binding.checkShowOrOther.setOnCheckedChangeListener(this::onAnonymousChecked);
    }

    private void openImagePicker(Void aVoid) {
        binding.imageList.setSelectCallback(new ImageSelectView.SelectCallback() {
            @Override
            public void onAllReady(List<TopicSendDataV2.MediaInfo> data) {
                // dataId ties this snapshot to the topic being answered.
                viewModel.topicData.dataId = viewModel.topicId;
                viewModel.topicData.content = viewModel.subtitle.get().toString();
                viewModel.topicData.images.clear();
                viewModel.topicData.images.addAll(data);
                String json = GsonUtils.getGson().toJson(viewModel.topicData);
                SPUtils.getInstance().put(topicReplyData, json);
                // The send starts only once every media item is ready, using the topicData just
                // filled.
                viewModel.send(viewModel.topicData);
            }

            @Override
            public void onUploaded(TopicSendDataV2.MediaInfo info) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void clearDraftAndFinish(Void aVoid) {
        // Clears the stored draft before closing, so a reply that was sent is not offered again.
        SPUtils.getInstance().put(getDraftKey(), "");
        finish();
    }

    @Override
    public void onBackPressed() {
        // The shared UploadManager is shut down before the draft is saved and the screen closes.
        UploadManager.getInstance().shutdown();
        saveDraft();
        super.onBackPressed();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_trend_v2;
    }

    public void restoreDraft() {
        String draft = SPUtils.getInstance().getString(getDraftKey());
        TopicSendDataV2 topicSendData = GsonUtils.getGson().fromJson(draft, TopicSendDataV2.class);
        // Nothing is restored when parsing gives null or when the draft has neither images nor
        // content.
        if (topicSendData == null || (topicSendData.images.size() == 0 && TextUtils.isEmpty(topicSendData.content)))
            return;
        // A draft for another topic is left stored but not shown, e.g. a draft with dataId 7 is
        // ignored when replying to topic 9.
        if (topicSendData.dataId != viewModel.topicId)
            return;
        viewModel.topicData = topicSendData;
        viewModel.subtitle.set(EditTextUtils.applyEmoji(this, topicSendData.content));
        binding.imageList.setData(topicSendData.images);
        binding.contentEdit.postDelayed(this::moveCursorToEnd, 300);
    }

    public void saveDraft() {
        // The image list is copied from the selector on each save, so an image the user removed
        // also leaves the draft.
        viewModel.topicData.images.clear();
        viewModel.topicData.images.addAll(binding.imageList.getData());
        if (viewModel.subtitle.get() != null) {
            viewModel.topicData.content = viewModel.subtitle.get().toString();
        }
        // Sets dataId so restoreDraft can match this draft to its topic.
        viewModel.topicData.dataId = viewModel.topicId;
        String draft = GsonUtils.getGson().toJson(viewModel.topicData);
        // Writes only when subtitle is set or at least one image is chosen; otherwise the
        // previously stored draft stays as it was.
        if (viewModel.subtitle.get() != null || binding.imageList.getData().size() > 0)
            SPUtils.getInstance().put(getDraftKey(), draft);
    }

    @Override
    protected boolean isOpen() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image list first, whatever its request code.
        binding.imageList.onActivityResult(requestCode, resultCode, data);
        // A result for request code 101 carries User objects under "data"; the first nickname,
        // padded with spaces, replaces the current selection, e.g. Ann gives " @Ann ".
        if (requestCode == 101) {
            if (data == null)
                return;
            ArrayList<User> users = data.getParcelableArrayListExtra("data");
            if (users.size() > 0) {
                String name = " @" + users.get(0).getNickName() + " ";
                EditTextUtils.replaceSelection(binding.contentEdit, name);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-applies the stored draft when the system recreates the activity, pairing with the
        // saveDraft call in onSaveInstanceState.
        restoreDraft();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveDraft();
    }

    @Override
    protected SendReplyViewModel createViewModel() {
        return new SendReplyViewModel(getApplication());
    }


    public String getDraftKey() {
        // topicReplyData followed directly by the user id, e.g. id 42 gives "topic_reply_data42";
        // this needs a logged-in user.
        return topicReplyData + App.getInstance().getUser().getId();
    }
}
