/*
 * Screen for composing an image-and-text post, with a draft that persists per user. loadDraft
 * restores the draft from SPUtils under getDraftKey(). It may seed the text from the "param_topic"
 * intent extra, or it opens the image picker when no draft exists. saveDraft writes the same key
 * back. Both paths go through mViewModel.topicData and mViewModel.subtitle. Publishing starts when
 * topicSelectEvent fires: the image list gets a callback, and once all media are ready it copies
 * the text and media into topicData and calls publish().
 */
package com.bravilin.module.send.trend;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.R;
import com.bravilin.databinding.ActivitySendTrendV2Binding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.module.send.base.BaseSendActivity;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.InputActionView;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.SimpleTextWatcher;
import com.bravilin.utils.EditTextUtils;
import com.priveno.library.log.Logger;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class SendTrendV2Activity extends BaseSendActivity<ActivitySendTrendV2Binding, BaseSendVm> {

    public static final String TREND_DATA_KEY = "trend_data";

    private void moveCursorToEnd() {
        if (mBinding.contentEdit.getText() != null) {
            mBinding.contentEdit.setSelection(mBinding.contentEdit.getText().length());
        }
    }

    /**
     * The Void argument is ignored; it only matches the observer for topicSelectEvent. The content
     * is read from subtitle at the moment every upload is ready, so it reflects the latest edits.
     */
    private void setupImageSelectListener(Void v) {
        mBinding.imageList.setSelectCallback(new ImageSelectView.SelectCallback() {
            @Override
            public void onAllReady(List<TopicSendDataV2.MediaInfo> data) {
                //上传成功后赋值一下
                mViewModel.topicData.content = mViewModel.subtitle.get().toString();
                //清空之前的图片的数据
                mViewModel.topicData.images.clear();
                for (TopicSendDataV2.MediaInfo mediaInfo : data) {
                    Logger.debug("ysl", "上传的图片--->" + mediaInfo.getHttpUrl());
                }
                mViewModel.topicData.images.addAll(data);
                mViewModel.publish();
            }

            @Override
            public void onUploaded(TopicSendDataV2.MediaInfo mediaInfo) {
            }

            @Override
            public void onFailed(Exception e) {
                // Image upload failed
            }
        });
    }

    /**
     * Observer for publishFailEvent; on failure it only refreshes the add icon of the image list.
     */
    private void clearImageSelection(Void v) {
        mBinding.imageList.refreshAddIcon();
    }

    /**
     * 对话框关闭后，用草稿数据填充界面
     */
    private void restoreDraftOnDismiss(TopicSendDataV2 draftTopic, DialogInterface dialogInterface) {
        // A null title keeps the draft's content as the dialog left it, whether or not the
        // positive button replaced it.
        fillDraft(draftTopic, null);
    }


    @Override
    public String getDraftKey() {
        // loadDraft and saveDraft share this key, so each userId has its own draft.
        return "trend_" + userId;
    }

    @Override
    public EditText getInputEditText() {
        return mBinding.contentEdit;
    }

    @Override
    public ImageSelectView getImageSelectView() {
        return mBinding.imageList;
    }

    @Override
    public TextView getHuibaTextView() {
        return mBinding.huibaSelect.titleView;
    }

    @Override
    public void loadDraft() {
        String oldData = SPUtils.getInstance().getString(getDraftKey());
        // Parses the JSON that saveDraft stored; when nothing usable is stored this yields null,
        // which both branches below handle.
        TopicSendDataV2 oldTopicData = GsonUtils.getGson().fromJson(oldData, TopicSendDataV2.class);

        if (getIntent().hasExtra("param_topic")) {
            String param_topic = getIntent().getStringExtra("param_topic");
            // The topic is wrapped in '#' unless it already starts with one, e.g. "cats" becomes
            // "#cats#".
            if (!param_topic.startsWith("#")) {
                param_topic = "#" + param_topic + "#";
            }

            // 草稿为空的时候
            if (oldTopicData == null || oldTopicData.content == null) {
                String finalParam_topic = param_topic;
                // With no draft text, the topic alone becomes the content of a fresh draft.
                fillDraft(null, finalParam_topic);
            } else {
                // An existing draft makes the user choose whether to clear it before the topic is
                // applied.
                showClearDraftDialog(oldTopicData, param_topic);
            }
        } else {
            // A draft counts as empty when it has no images and blank content; the picker then
            // opens at once, allowing up to 20 images.
            if (oldTopicData == null || (oldTopicData.images.size() == 0 && TextUtils.isEmpty(oldTopicData.content))) {
                ImageCropUtils.openMatisseFromActivity(this, 109, MimeType.ofImage(), 20);
            } else {
                fillDraft(oldTopicData, null);
            }
        }
    }

    private void fillDraft(@Nullable TopicSendDataV2 draft, String title) {

        if (draft == null) {
            // A fresh instance lets the steps below write into the draft without null checks.
            draft = new TopicSendDataV2();
        }
        if (title != null) {
            draft.content = title;
        }

        // The content gets emoji and topic spans, and the result goes into subtitle, which
        // saveDraft and the publish callback read back.
        mViewModel.subtitle.set(EditTextUtils.applyTopicSpans(EditTextUtils.applyEmoji(this, draft.content)));
        if (draft.images.size() > getImageSelectMode()) {
            mBinding.imageList.setData(draft.images.subList(0, 4));
        } else {
            mBinding.imageList.setData(draft.images);
        }
        // The caret is moved after a delay so it lands at the end of the restored text.
        mBinding.contentEdit.postDelayed(this::moveCursorToEnd, 300);

        // The "param_huiba" extra replaces any saved entries with a single one of that name and ID
        // -1, and sets the name list to match.
        if (getIntent().hasExtra("param_huiba")) {
            String huibaName = getIntent().getStringExtra("param_huiba");
            TopHuiba huiba = new TopHuiba();
            huiba.setName(huibaName);
            huiba.setID(-1L);
            draft.getTopHuibas().clear();
            draft.getTopHuibas().add(huiba);
            List<String> huibas = new ArrayList<>();
            huibas.add(huibaName);
            draft.setHuibas(huibas);
        } else if (draft.getTopHuibas().size() > 0) {
            getHuibaTextView().setText(draft.getTopHuibas().get(0).getName());
        }

        // From here on, saveDraft and the publish callback modify this draft object.
        mViewModel.topicData = draft;
    }

    @Override
    public void saveDraft() {
        // Nothing is saved before the binding exists or when userId is not positive.
        if (mBinding != null && userId > 0) {
            if (mViewModel.topicData == null) {
                mViewModel.topicData = new TopicSendDataV2();
            }
            mViewModel.topicData.images.clear();
            // The saved images are capped at getImageSelectMode(); e.g. 23 selected images save
            // only the first 20.
            if (mBinding.imageList.getData().size() > getImageSelectMode()) {
                mViewModel.topicData.images.addAll(mBinding.imageList.getData().subList(0, getImageSelectMode()));
            } else {
                mViewModel.topicData.images.addAll(mBinding.imageList.getData());
            }
            if (mViewModel.subtitle.get() != null) {
                mViewModel.topicData.content = mViewModel.subtitle.get().toString();
            }
            String newData = GsonUtils.getGson().toJson(mViewModel.topicData);
            // An empty string is stored when subtitle is null and no images are selected, so
            // loadDraft treats the draft as empty.
            if (mViewModel.subtitle.get() == null && mBinding.imageList.getData().size() <= 0) {
                SPUtils.getInstance().put(getDraftKey(), "");
            } else {
                SPUtils.getInstance().put(getDraftKey(), newData);
            }
        }
    }

    @Override
    protected BaseSendVm createViewModel() {
        return createViewModel(BaseSendVm.class);
    }

    public void showClearDraftDialog(TopicSendDataV2 oldTopicData, String title) {

        // The positive button swaps the draft's content for the topic and clears its huiba entries
        // but keeps its images. Either button ends in the dismiss listener, which fills the screen
        // from oldTopicData.
        AlertDialog dlg =
                new AlertDialog.Builder(this).setMessage("是否清除草稿？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // when positive button is clicked, clear the draft data
                            if (oldTopicData != null) {
                                oldTopicData.content = title;
                                oldTopicData.getTopHuibas().clear();
                            }

                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create();
        dlg.setOnDismissListener(di -> restoreDraftOnDismiss(oldTopicData, di));
        dlg.show();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);

        // topicSelectEvent is the entry point of the publish flow through the image-list callback.
        mViewModel.topicSelectEvent.observe(this, this::setupImageSelectListener);

        mBinding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Topic spans are reapplied after every edit so newly typed topics get styled too.
                EditTextUtils.applyTopicSpans(s);
            }
        });

        mViewModel.publishFailEvent.observe(this, this::clearImageSelection);
    }

    @Override
    public InputActionView getInputActionView() {
        return mBinding.actions;
    }

    @Override
    public int getImageSelectMode() {
        // The image limit used by saveDraft, fillDraft and the picker call in loadDraft.
        return 20;
    }

    @Override
    public String getSendType() {
        return "trend";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_trend_v2;
    }

    @Override
    public String getInitialTitle() {
        return "发图文";
    }
}
