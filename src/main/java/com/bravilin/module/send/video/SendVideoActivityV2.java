/*
 * Screen for publishing a video post, keeping a per-user draft of it in SharedPreferences. Setup
 * sends a user with no id to login. Otherwise it restores the draft, either binding it into the
 * view model or opening the video picker. Results from the video, cover, huiba and mention screens
 * are written into viewModel.topicData. syncFieldsToModel copies the bound text and cover fields
 * into that object before each save or publish. The draft is saved as Gson JSON in
 * onSaveInstanceState and onDestroy, and publish success clears it by nulling topicData, so the
 * later save writes an empty string.
 */
package com.bravilin.module.send.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivitySendVideoV2Binding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.entries.WbTopicData;
import com.bravilin.module.send.base.InputActionView;
import com.bravilin.module.send.base.TopicCityPicker;
import com.bravilin.module.send.huiba.HuiBaSelectActivityV3;
import com.bravilin.module.send.video.cover.CoverPickerActivity;
import com.bravilin.utils.SimpleTextWatcher;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.LoadingDialog;
import com.priveno.library.base.BaseDataBindActivity;
import com.priveno.library.base.UiState;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SendVideoActivityV2 extends BaseDataBindActivity<ActivitySendVideoV2Binding, SendVideoVM> {

    /**
     * Request code for SystemVideoPreviewActivity; onActivityResult matches on it to take the
     * picked video and its thumbnail.
     */
    public static final int videoPreviewRequestCode = 0x67;
    /**
     * Filled in initViewDataBinding; 0 means no user, and setUpView, saveDraft and getDraftKey all
     * depend on it.
     */
    private long currentUserId;


    /**
     * 处理加载状态
     */
    private void handleUiState(UiState state) {
        // Only codes 0 (show loading) and 1 (dismiss) have an effect; any other code is ignored.
        if (state == null) return;
        if (state.code == 0) {
            LoadingDialog.showLoading(this);
        }
        if (state.code == 1) {
            LoadingDialog.dismissLoading();
        }
    }

    /**
     * 清除草稿并关闭页面
     */
    private void clearDraftAndFinish(Void event) {
        // Nulling topicData makes the saveDraft call from onDestroy write an empty draft instead
        // of re-saving the published post.
        viewModel.deleteCompressedFile();
        viewModel.topicData = null;
        SPUtils.getInstance().put(getDraftKey(), "");
        finish();
    }

    /**
     * 选择绘吧
     */
    private void openHuibaSelector(Void event) {
        // The result comes back under request code 15 and replaces both huiba lists in topicData.
        String selectedNames =getIntent().hasExtra("param_huiba")?getIntent().getStringExtra("param_huiba"):null;
        HuiBaSelectActivityV3.start(this,"video",selectedNames,0, 15);
    }

    /**
     * Supplier handed to TopicCityPicker, so the picker always reads the current topicData object
     * rather than a captured one.
     */
    private TopicSendDataV2 getTopicData(){
        return viewModel.topicData;
    }

    /**
     * 选择视频
     */
    private void onPickVideo(Void event) {
        startVideoPreview();
    }

    /**
     * 选择封面
     */
    private void openCoverPicker(View view) {
        // Needs topicData.video with a localUrl; the cropped cover returns under request code 13
        // as the "album" extra.
        Intent intent = new Intent(this, CoverPickerActivity.class);
        intent.setData(Uri.fromFile(new File(viewModel.topicData.video.localUrl)));
        intent.putExtra("w", viewModel.topicData.video.getWidth());
        intent.putExtra("h", viewModel.topicData.video.getHeight());
        startActivityForResult(intent, 13);
    }

    /**
     * 检查网络情况
     */
    private void checkNetworkAndUpload(Void event) {
        // No connection shows a toast and stops; mobile data asks for confirmation first; Wi-Fi
        // submits at once.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("未检测到网络连接！");
            return;
        }
        if (!NetworkUtils.isWifiConnected()) {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("您当前使用的是移动网络！确定继续上传吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        onMobileUploadConfirmed(dialog, which);
                    }).create().show();
        } else {
            viewModel.submit();
        }
    }

    @Override
    protected void initViewDataBinding() {
        // Captured before super runs, so later setup and the draft key see the id.
        User user = App.getInstance().getUser();
        this.currentUserId = user == null ? 0 : user.getId();
        super.initViewDataBinding();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 18 with RESULT_OK finishes the screen but does not return, so the branches below
        // still run.
        if(requestCode== 18&&resultCode==RESULT_OK){
            finish();
        }

        if (data != null && resultCode == RESULT_OK) {

            if (requestCode == 13 && data.hasExtra("album")) {//封面编辑
                // A non-null uri becomes both the bound cover file and topicData.localAlbum, then
                // the other bound fields are synced too.
                Uri uri = data.getParcelableExtra("album");
                if (uri != null) {
                    viewModel.coverFile.set(UriUtils.uri2File(uri));
                    viewModel.topicData.localAlbum = UriUtils.uri2File(uri).getAbsolutePath();
                    syncFieldsToModel();
                } else {
                    ToastUtils.showLong("图片裁剪似乎遇到了点问题!");
                }
            }

            //选择绘吧
            if (requestCode == 15) {
                // Both lists are stored exactly as returned.
                ArrayList<TopHuiba> topHuibas=data.getParcelableArrayListExtra("huibas");
                ArrayList<String> keys=data.getStringArrayListExtra("keys");
                viewModel.topicData.setTopHuibas(topHuibas);
                viewModel.topicData.setHuibas(keys);
            }

            //系统相册预览
            if (requestCode == videoPreviewRequestCode) {
                // Creates a MediaInfo if none exists, records the local path, loads the video's
                // details and starts the upload; any exception is shown as a toast.
                try {
                    Uri uri = data.getData();
                    if (uri == null) {
                        ToastUtils.showLong("文件获取失败");
                        return;
                    }
                    File videoFile = UriUtils.uri2File(uri);
                    if (viewModel.topicData.video == null) {
                        viewModel.topicData.setVideo(new TopicSendDataV2.MediaInfo());
                    }
                    viewModel.topicData.video.setLocalUrl(videoFile.getAbsolutePath());
                    viewModel.loadVideoInfo(videoFile, true, false);
                    viewModel.uploadVideo();
                    // The picker also returns a thumbnail under "album", which becomes the cover
                    // in the same way as a cropped cover.
                    Uri thumbUri = data.getParcelableExtra("album");
                    if (thumbUri != null) {
                        viewModel.coverFile.set(UriUtils.uri2File(thumbUri));
                        viewModel.topicData.localAlbum = UriUtils.uri2File(thumbUri).getAbsolutePath();
                        syncFieldsToModel();
                    } else {
                        ToastUtils.showLong("图片裁剪似乎遇到了点问题!");
                    }
                } catch (Exception e1) {
                    ToastUtils.showLong(e1.getMessage());
                }
            }

            if (requestCode == 101) {
                // Only the first selected user is used; for nickname "Ann" the text " @Ann "
                // replaces the current selection.
                ArrayList<User> user = data.getParcelableArrayListExtra("data");
                if(user.size()>0){
                    EditTextUtils.replaceSelection(binding.titleEdit, " @" + user.get(0).getNickName() + " ");
                }
            }
            if (requestCode == 108) {
                // Request 108 belongs to the input action view, so the result is passed on
                // unchanged.
                binding.actions.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (getWindow() != null) {
            // Undoes the keep-screen-on flag that setUpView adds.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Runs before super so binding and viewModel are still usable while the draft is written.
        saveDraft();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it finishes at once, or, while a video is uploading, only after
        // the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.uploadingVideo) {
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("视频正在上传中，确定要取消吗？")
                        .setPositiveButton("确认", (dialog, which) -> {
                            onExitConfirmed(dialog, which);
                        })
                        .setNegativeButton("取消", null).create().show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the draft as well, so it survives if the process is killed while in the
        // background.
        saveDraft();
    }

    @Override
    protected void registerUIChange() {
        // Loading-dialog text follows messageEvent, publish success clears the draft, and
        // huibaSelectEvent opens the selector.
        viewModel.uiState.observe(this, this::handleUiState);
        viewModel.messageEvent.observe(this, LoadingDialog::updateMessage);
        viewModel.publishSuccessEvent.observe(this, this::clearDraftAndFinish);
        viewModel.huibaSelectEvent.observe(this, this::openHuibaSelector);
    }

    @Override
    protected SendVideoVM createViewModel() {
        // Calls the factory's create directly, which builds a new SendVideoVM instead of reusing
        // one kept in a ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(SendVideoVM.class);
    }


    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected boolean isOpen() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_video_v2;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        // With no user, the screen goes to login and skips all binding; saveDraft also bails out
        // in this case.
        if (currentUserId <= 0) {
            AppNavigator.startLoginV3(this);
            finish();
            return;
        }

        setUpToolbar(binding.appbar.toolbar, "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Links the emoji/topic action bar to the title field and the keyboard.
        binding.actions.inputEditText = binding.titleEdit;
        binding.actions.activityRef = new WeakReference<>(this);
        binding.actions.bindKeyboard();
        viewModel.sendType = "video";
        binding.actions.setListener(new InputActionView.InputActionListener() {
            @Override
            public void onTopicSelected(WbTopicData topic) {
                LogUtils.d("topic-->" + topic);
                String topicTitle = topic.getTitle();
                // A title "cats" becomes "#cats#"; topics with an ID above 0 go through
                // insertTopic, others replace the selection.
                if (!topicTitle.startsWith("#")) {
                    topicTitle = "#" + topicTitle + "#";
                }
                if (topic.getID() > 0) {
                    EditTextUtils.insertTopic(binding.titleEdit, topicTitle);
                } else {
                    EditTextUtils.replaceSelection(binding.titleEdit, topicTitle);
                }
            }

            @Override
            public void onTextChanged(String code) {
                EditTextUtils.insertEmoji(binding.titleEdit, code);
            }
        });

        binding.titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Topic spans are reapplied after every edit so typed or pasted #...# text gets
                // styled.
                EditTextUtils.applyTopicSpans(s);
            }
        });

        // Must run before the city picker is bound, because it sets the video and huiba fields of
        // topicData.
        restoreDraft();

        TopicCityPicker.bindCityView(findViewById(R.id.mark_city), this::getTopicData);
        // finishEvent opens the video picker, and topicSelectEvent runs the network check before
        // submit.
        viewModel.finishEvent.observe(this, this::onPickVideo);
        binding.hint.setOnClickListener(this::openCoverPicker);
        viewModel.topicSelectEvent.observe(this, this::checkNetworkAndUpload);
        // sendDataEvent syncs the latest fields, then publishes.
        viewModel.sendDataEvent.observe(this, this::onTopicDataChanged);
        binding.play.setOnClickListener(this::onSubmitClicked);
    }



    private void startVideoPreview() {
        startActivityForResult(new Intent(SendVideoActivityV2.this, SystemVideoPreviewActivity.class), videoPreviewRequestCode);
    }


    private void onTopicDataChanged(TopicSendDataV2 data) {
        syncFieldsToModel();
        viewModel.publish();
    }

    private void onSubmitClicked(View view) {
        // Resets the view model first, then copies the current text and cover into topicData.
        viewModel.reset();
        syncFieldsToModel();
    }

    /**
     * 将草稿数据绑定到界面
     */
    private void bindTopicData(TopicSendDataV2 data, String defaultTextContent) {

        // A null draft becomes an empty TopicSendDataV2; a non-null defaultTextContent overrides
        // its content.
        if (data == null) {
            data = new TopicSendDataV2();
        }

        if (defaultTextContent != null) {
            data.content = defaultTextContent;
        }

        // The content is turned into emoji first, then topic spans, before being bound to the
        // title.
        viewModel.subtitle.set(EditTextUtils.applyTopicSpans(EditTextUtils.applyEmoji(this, data.content)));
        // Moving the cursor is delayed 300 ms, presumably so the bound text is already in the
        // field.
        binding.titleEdit.postDelayed(() -> moveCursorToEnd(), 300);

        //有绘吧
        if (getIntent().hasExtra("param_huiba")) {
            // A huiba passed in the intent replaces the draft's huibas with a single entry whose
            // ID is -1.
            String huibaName = getIntent().getStringExtra("param_huiba");
            TopHuiba huiba = new TopHuiba();
            huiba.setName(huibaName);
            huiba.setID(-1L);
            data.getHuibas().clear();;
            data.getTopHuibas().clear();;
            data.getTopHuibas().add(huiba);
            data.getHuibas().add(huibaName);
            viewModel.topicData.setTopHuibas(data.topHuibas);
            viewModel.topicData.setHuibas(data.huibas);
        } else {
            viewModel.topicData.setTopHuibas(data.getTopHuibas());
            viewModel.topicData.setHuibas(data.getHuibas());
        }

        if (data.localAlbum != null) {
            viewModel.coverFile.set(new File(data.localAlbum));
        }

        // The video is never left null here, so later code can read topicData.video directly.
        if (data.getVideo() != null) {
            viewModel.topicData.setVideo(data.getVideo());
        } else {
            viewModel.topicData.setVideo(new TopicSendDataV2.MediaInfo());
        }

        // Only status 2 with a non-empty http URL counts as uploaded and shows 100%; anything else
        // rechecks the local file and marks the upload unfinished.
        if(viewModel.topicData.video.getStatus()==2&&!TextUtils.isEmpty(viewModel.topicData.video.getHttpUrl())){
            viewModel.uploadFinished.set(true);
            viewModel.updateProgress("上传完毕", 100);
        }else{
            viewModel.checkLocalVideo();
            viewModel.uploadFinished.set(false);
        }
    }

    private void syncFieldsToModel(){
        // Each field is copied only when non-null, so a null bound value keeps whatever topicData
        // held before.
        if (viewModel.subtitle.get() != null) {
            viewModel.topicData.content = viewModel.subtitle.get().toString();
        }

        if(viewModel.hint.get()!=null){
            viewModel.topicData.title = viewModel.hint.get().toString();
        }

        if(viewModel.coverFile.get()!=null){
            viewModel.topicData.localAlbum = viewModel.coverFile.get().getAbsolutePath();
        }
    }

    private void onMobileUploadConfirmed(DialogInterface dialog, int which) {
        viewModel.submit();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }


    private void moveCursorToEnd() {
        // Puts the cursor after the last character, if the field has text.
        if (binding.titleEdit.getText() != null) {
            binding.titleEdit.setSelection(binding.titleEdit.getText().length());
        }
    }


    /**
     * 恢复草稿
     */
    public void restoreDraft() {
        String content = SPUtils.getInstance().getString(getDraftKey());
        // data is null when no draft could be parsed.
        TopicSendDataV2 data = GsonUtils.getGson().fromJson(content, TopicSendDataV2.class);

        if (getIntent().hasExtra("param_topic")) {
            // A topic passed in the intent is wrapped as #topic#, like selected topics.
            String defaultTopic = getIntent().getStringExtra("param_topic");

            if (!defaultTopic.startsWith("#")) {
                defaultTopic = "#" + defaultTopic + "#";
            }

            // If a draft with content exists, the user chooses whether to clear it; otherwise the
            // topic becomes the text of a fresh post.
            if (data != null && data.content != null) {
                showClearDraftDialog(data, defaultTopic);
            } else {
                bindTopicData(null, defaultTopic);
            }
        } else {
            // Without an incoming topic, a draft is bound only if it has both a video path and a
            // cover path. Otherwise fresh data (with the huiba passed in) is bound and the video
            // picker opens; its result fills the video in onActivityResult.
            if (data == null || data.getVideo() == null || TextUtils.isEmpty(data.getVideo().localUrl) || TextUtils.isEmpty(data.localAlbum)) {
                bindTopicData(null, null);
                startVideoPreview();
                return;
            }
            bindTopicData(data, null);
        }
    }

    /**
     * 保存草稿
     */
    public void saveDraft() {

        //尚未初始化或者未登录
        if(binding==null||currentUserId<=0){
            return;
        }
        // topicData is null after publishing, so the stored draft is emptied.
        if (viewModel.topicData == null) {
            SPUtils.getInstance().put(getDraftKey(),"");
            return;
        }

        // Pulls the latest text and cover into topicData before serializing.
        syncFieldsToModel();

        String content = GsonUtils.getGson().toJson(viewModel.topicData);
        SPUtils.getInstance().put(getDraftKey(),content);
    }

    public void showClearDraftDialog(TopicSendDataV2 data, String defaultTextContent) {
        // Confirming replaces the content with the topic and clears the top-huiba list; the huiba
        // keys are left as they are.
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage("是否清除草稿？")
                .setPositiveButton("确定", (dialog1, which) -> {
                    if (data != null) {
                        data.content = defaultTextContent;
                        data.getTopHuibas().clear();
                    }
                })
                .setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                }).create();

        // Both buttons dismiss the dialog, so the draft is bound on either choice, after any
        // change made by the confirm handler.
        dialog.setOnDismissListener(dialog12 -> {
            onDraftDialogDismissed(data, dialog12);
        });

        dialog.show();
    }

    private void onDraftDialogDismissed(TopicSendDataV2 data, DialogInterface dialog12) {
        // Binds the possibly edited draft with no override text.
        bindTopicData(data, null);
    }


    public String getDraftKey(){
        // One draft per user; user id 42 gives "video_42".
        return "video_"+ currentUserId;
    }
}
