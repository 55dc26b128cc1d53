/*
 * Lets the user compose a topic post with text and up to the selector's image count, and keeps it
 * as a per-user draft in SPUtils. loadDraft reads the JSON draft; if it has content or images, it
 * fills the shared BaseSendVm and the image selector, and otherwise it opens the Matisse image
 * picker at once. saveDraft copies the view model's subtitle into topicData.content, its hint into
 * topicData.title and the image list into images, then stores topicData as JSON. Each
 * topicSelectEvent from the view model installs a selector callback that saves the draft and then
 * calls publish once all media are ready.
 */
package com.bravilin.module.send.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.R;
import com.bravilin.databinding.ActivitySendTopicV2Binding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.module.send.base.BaseSendActivity;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.InputActionView;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.EditTextUtils;
import com.priveno.library.utils.ActivityUtils2;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class SendTopicV2Activity extends BaseSendActivity<ActivitySendTopicV2Binding, BaseSendVm> {
    public final static String topicHistoryParam = "param_topic_history";

    @Override
    public String getInitialTitle() {
        return null;
    }

    private void openImagePicker(Void aVoid) {
        // The picker is not opened here: this only registers the callback on the image selector,
        // and the Void argument is ignored.
        mBinding.imageSelect.setSelectCallback(new ImageSelectView.SelectCallback() {
            @Override
            public void onAllReady(List<TopicSendDataV2.MediaInfo> data) {
                // The draft is stored before publish runs, so it already holds the final media
                // list whatever publish then does.
                saveDraft(data);
                mViewModel.publish();
            }

            @Override
            public void onUploaded(TopicSendDataV2.MediaInfo info) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    private void saveDraft(List<TopicSendDataV2.MediaInfo> data) {
        // These null checks keep the earlier content and title in topicData when the fields are
        // unset, instead of overwriting them with null.
        if (mViewModel.subtitle.get() != null) {
            mViewModel.topicData.content = mViewModel.subtitle.get().toString();
        }
        if (mViewModel.hint.get() != null) {
            mViewModel.topicData.title = mViewModel.hint.get().toString();
        }
        // Clearing before addAll makes the stored list match data exactly, with no entries left
        // over from an earlier save.
        mViewModel.topicData.images.clear();
        mViewModel.topicData.images.addAll(data);
        String json = GsonUtils.getGson().toJson(mViewModel.topicData);
        // Stored under the per-user getDraftKey(). loadDraft reads the same key, so
        // both must change together.
        SPUtils.getInstance().put(getDraftKey(), json);
    }

    @Override
    public String getDraftKey() {
        // Needs a current user, and each user gets a separate draft, e.g. id 42 gives "topic_42".
        return "topic_" + getCurrentUser().getId();
    }

    @Override
    public EditText getInputEditText() {
        return mBinding.titleEdit;
    }

    @Override
    public ImageSelectView getImageSelectView() {
        return mBinding.imageSelect;
    }

    @Override
    public TextView getHuibaTextView() {
        return mBinding.huibaSelect.titleView;
    }

    @Override
    public void loadDraft() {
        String json = SPUtils.getInstance().getString(getDraftKey());
        TopicSendDataV2 topicSendData = GsonUtils.getGson().fromJson(json, TopicSendDataV2.class);
        // A null result, or a draft with no images and empty content, counts as nothing to
        // restore; a title alone does not keep the draft.
        if (topicSendData == null || (topicSendData.images.size() == 0 && TextUtils.isEmpty(topicSendData.content))) {
            ImageCropUtils.openMatisseFromActivity(this, 109, MimeType.ofImage(), 9);
        } else {
            // topicData is replaced by the parsed object, so later saves build on the restored
            // draft.
            mViewModel.topicData = topicSendData;
            mViewModel.hint.set(topicSendData.title);
            mViewModel.subtitle.set(EditTextUtils.applyEmoji(this, topicSendData.content));
            mBinding.imageSelect.setData(topicSendData.images);
        }

    }

    @Override
    public void saveDraft() {
        // Skipped when the activity is destroyed, so no draft is written from the views after
        // teardown.
        if (!ActivityUtils2.isDestroyed(this)) {
            saveDraft(mBinding.imageSelect.getData());
        }

    }

    @Override
    public InputActionView getInputActionView() {
        return mBinding.inputAction;
    }

    @Override
    public int getImageSelectMode() {
        return 9;
    }

    @Override
    public String getSendType() {
        return "topic";
    }

    @Override
    protected BaseSendVm createViewModel() {
        return new BaseSendVm(getApplication());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        // The selector callback is wired only when the view model emits topicSelectEvent, not at
        // setup.
        mViewModel.topicSelectEvent.observe(this, this::openImagePicker);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_topic_v2;
    }
}
