/*
 * Screen for composing an album post. Images are picked and uploaded through the layout's
 * ImageSelectView, and person, photographer and store tags come back from search screens. The post
 * lives in viewModel.topicData: buildSendData copies the text, images and three tag lists into it
 * and stores it as JSON in SharedPreferences under "album", so every build is also a draft save.
 * restoreDraft reads that draft back, or opens the picker when there is none. A send event runs
 * submitAlbum, whose callback ends by starting HuiBaSelectActivity under request 13, and an OK
 * result there closes this screen.
 */
package com.bravilin.module.send.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivitySendAlbumV2Binding;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.Workers;
import com.bravilin.module.send.ShopSearchActivity;
import com.bravilin.module.send.UserSearch2Activity;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.huiba.HuiBaSelectActivity;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.base.BaseDataBindActivity;
import com.priveno.library.utils.ActivityUtils2;
import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SendAlbumActivityV2 extends BaseDataBindActivity<ActivitySendAlbumV2Binding,BaseSendVm>{
    public static final String TREND_ALBUM = "trend_album";


    /**
     * Request codes for the three tag search screens; onActivityResult maps each one to the tag
     * list and label it replaces. Code 13 is used separately for the selection screen opened after
     * uploads.
     */
    private static final int REQUEST_USER_TAG = 2;
    private static final int REQUEST_PHOTO_TAG = 3;
    private static final int REQUEST_CLOTH_TAG = 4;


    /**
     * Opens the store search with the current store tags preselected and a limit of 5, forwarding
     * param_huiba when this screen was started with it.
     */
    private void openShopSearch(View v) {
        Intent intent = new Intent(this, ShopSearchActivity.class);
        if(getIntent().hasExtra("param_huiba")) {
            intent.putExtra("param_huiba", getIntent().getStringExtra("param_huiba"));
        }
        intent.putStringArrayListExtra("extra_tags", clothTags);
        intent.putExtra("extra_count", 5);
        startActivityForResult(intent, REQUEST_CLOTH_TAG);
    }
    /**
     * Shared by the person and photographer buttons; the request code decides which list the
     * result replaces.
     */
    private void openUserSearch(int requestCode, ArrayList<String> tags) {
        Intent intent = new Intent(this, UserSearch2Activity.class);
        intent.putStringArrayListExtra("extra_tags", tags);
        intent.putExtra("extra_count", 5);
        startActivityForResult(intent, requestCode);
    }



    private ArrayList<String> userTags = new ArrayList<>();
    private ArrayList<String> photoTags = new ArrayList<>();
    private ArrayList<String> clothTags = new ArrayList<>();

    private void buildSendData(List<TopicSendDataV2.MediaInfo> mediaInfos) {
        // Subtitle feeds content and hint feeds title, mirroring how restoreDraft sets them back;
        // a null field leaves the earlier value in topicData.
        if(viewModel.subtitle.get() != null){
            viewModel.topicData.content = viewModel.subtitle.get().toString();
        }
        if(viewModel.hint.get() != null){
            viewModel.topicData.title = viewModel.hint.get().toString();
        }
        // Images and tag lists are cleared before refilling so repeated saves never duplicate
        // entries.
        viewModel.topicData.images.clear();
        viewModel.topicData.images.addAll(mediaInfos);
        viewModel.topicData.albumUrl = binding.imageList.lastUploadedUrl;
        buildWorkers();
        viewModel.topicData.photoTag.clear();
        viewModel.topicData.userTag.clear();
        viewModel.topicData.clothTag.clear();
        viewModel.topicData.photoTag.addAll(photoTags);
        viewModel.topicData.userTag.addAll(userTags);
        viewModel.topicData.clothTag.addAll(clothTags);
        viewModel.topicData.albumUrl = binding.imageList.lastUploadedUrl;
        String data = GsonUtils.getGson().toJson(viewModel.topicData);
        SPUtils.getInstance().put("album",data);
    }
    /**
     * Builds one Workers entry per tag category and adds only non-empty ones, in photographer,
     * store, model order. With no photo tags, store tags [A] and user tags [B, C], workers becomes
     * [store{A}, model{B, C}].
     */
    private void buildWorkers(){
        Workers clothWorkers = new Workers();
        Workers photoWorkers = new Workers();
        Workers userWorkers = new Workers();

        clothWorkers.nicknames = this.clothTags.toArray(new String[0]);
        clothWorkers.type = "store";

        photoWorkers.type = "photoer";
        photoWorkers.nicknames = this.photoTags.toArray(new String[0]);

        userWorkers.nicknames = this.userTags.toArray(new String[0]);
        userWorkers.type = "model";
        viewModel.topicData.workers.clear();
        if(photoWorkers.nicknames.length > 0){
            viewModel.topicData.workers.add(photoWorkers);
        }
        if(clothWorkers.nicknames.length > 0){
            viewModel.topicData.workers.add(clothWorkers);
        }
        if(userWorkers.nicknames.length > 0){
            viewModel.topicData.workers.add(userWorkers);
        }
    }

    private void submitAlbum(Void result) {
        // At least four images are required; with three, the toast is shown, no callback is
        // registered and nothing is sent.
        if(binding.imageList.getData().size() < 4){
            ToastUtils.showLong("摄影图片不能小于4张");
            return;
        }
        binding.imageList.setSelectCallback(new ImageSelectView.SelectCallback() {
            @Override
            public void onUploaded(TopicSendDataV2.MediaInfo mediaInfo) {

            }

            @Override
            public void onAllReady(List<TopicSendDataV2.MediaInfo> results) {
                buildSendData(results);
                Intent intent = new Intent(SendAlbumActivityV2.this, HuiBaSelectActivity.class);
                intent.putExtra("data", viewModel.topicData);
                intent.putExtra("type","album");
                startActivityForResult(intent,13);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    private void onUserTagClick(View view) {
        openUserSearch(REQUEST_USER_TAG,userTags);
    }
    private void onPhotoTagClick(View view) {
        openUserSearch(REQUEST_PHOTO_TAG,photoTags);
    }

    public void restoreDraft(){
        String source = SPUtils.getInstance().getString("album");
        TopicSendDataV2 data = GsonUtils.getGson().fromJson(source,TopicSendDataV2.class);
        // A missing draft, or one without images, opens the image picker instead (request 109, up
        // to 40 items); that result reaches binding.imageList through onActivityResult.
        if(data == null || data.images.size()==0){
            ImageCropUtils.openMatisseFromActivity(this,109,MimeType.ofImage(),40);
        }else{
            viewModel.topicData = data;
            viewModel.hint.set(data.title);
            viewModel.subtitle.set(data.content);
            binding.imageList.setData(data.images);
            photoTags.clear();
            clothTags.clear();
            userTags.clear();
            userTags.addAll(data.userTag);
            photoTags.addAll(data.photoTag);
            clothTags.addAll(data.clothTag);
            binding.peopleLabel.setText(TextFormatUtils.buildDeletableLabels(this,userTags));
            binding.photographerLabel.setText(TextFormatUtils.buildDeletableLabels(this,photoTags));
            binding.clothLabel.setText(TextFormatUtils.buildDeletableLabels(this,clothTags));
        }
    }
    public void saveDraft(){
        // Skipped once the activity is destroyed, since buildSendData reads from the binding's
        // image list.
        if(!ActivityUtils2.isDestroyed(this)){
            buildSendData(binding.imageList.getData());
        }
    }

    @Override
    protected BaseSendVm createViewModel() {
        return new BaseSendVm(getApplication());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing does not end this method: when data is present, the result still flows on to
        // the image list and the tag handling below.
        if(requestCode == 13 && resultCode == Activity.RESULT_OK){
            finish();
        }
        if(data == null) return;
        // Every result carrying data is offered to the image list first, so picker results such as
        // request 109 are handled there rather than in the switch.
        binding.imageList.onActivityResult(requestCode,resultCode,data);
        ArrayList<String> tags = data.getStringArrayListExtra("extra_tags");
        switch (requestCode){
            // Each case clears its list first, so a result without extra_tags empties that
            // category.
            case REQUEST_CLOTH_TAG:
                clothTags.clear();
                if(tags != null) {
                    clothTags.addAll(tags);
                }
                binding.clothLabel.setText(TextFormatUtils.buildDeletableLabels(this,clothTags));
                break;
            case REQUEST_PHOTO_TAG:
                photoTags.clear();
                if(tags != null) {
                    photoTags.addAll(tags);
                }
                binding.photographerLabel.setText(TextFormatUtils.buildDeletableLabels(this,photoTags));
                break;
            case REQUEST_USER_TAG:
                userTags.clear();
                if(tags != null) {
                    userTags.addAll(tags);
                }
                binding.peopleLabel.setText(TextFormatUtils.buildDeletableLabels(this,userTags));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uploads are stopped and the draft saved before super finishes the activity.
        UploadManager.getInstance().shutdown();
        saveDraft();
        super.onBackPressed();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The draft comes back from SharedPreferences rather than the Bundle, matching
        // onSaveInstanceState, which writes only the draft.
        restoreDraft();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveDraft();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_album_v2;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setUpToolbar(binding.appbar.toolbar, "");
        // The image list gets a weak reference to this activity, album mode and a 20-image limit
        // before restoreDraft fills it.
        binding.imageList.activityRef = new WeakReference<>(this);
        binding.imageList.albumEnabled = true;
        binding.imageList.maxCount = 20;
        restoreDraft();
        viewModel.topicSelectEvent.observe(this,this::submitAlbum);
        binding.peopleButton.setOnClickListener(this::onUserTagClick);
        binding.photoButton.setOnClickListener(this::onPhotoTagClick);
        binding.clothButton.setOnClickListener(this::openShopSearch);
    }

    @Override
    protected boolean isOpen() {
        return false;
    }
}
