/*
 * Screen for composing an article post as a vertical list of ArticleData items (header image, text
 * blocks, images, GIFs and a selection row) shown by SendArticleAdapter. The view model supplies
 * the items through articlesEvent, reports progress for the loading dialog through statusEvent and
 * asks the screen to close through finishState. Picked images are inserted by addImage after the
 * item that last had focus, with text items kept around them, while the header image goes through
 * a crop step. Selection results under request 13 set the text of the view model's huiba item.
 */
package com.bravilin.module.send.article;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySendArticleBinding;
import com.bravilin.entries.ArticleData;
import com.bravilin.module.send.huiba.HuiBaSelectActivityV3;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.image.BitmapRegionUtils;
import com.bravilin.utils.upload.UploadManager;
import com.bravilin.widgets.LoadingDialog;
import com.priveno.library.base.UiState;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendArticleActivity extends BaseDataBindActivity<ActivitySendArticleBinding, SendArticleViewModel> {

    /**
     * Request codes for multi-image picking, the single header pick and its crop; 13 is used for
     * the selection screen.
     */
    private int REQUEST_PICK_IMAGE = 100;
    private int REQUEST_SINGLE_IMAGE = 101;
    private int REQUEST_CROP = 103;
    private SendArticleAdapter adapter;

    /**
     * Width every inserted image is scaled to: screen width minus the dp24 dimension. On a 1080px
     * screen where that dimension is 72px, images are 1008px wide.
     */
    private float getImageMaxWidth(){
        return ScreenUtils.getScreenWidth() - getApplication().getResources().getDimension(R.dimen.dp24);
    }

    private void onItemsLoaded(List<ArticleData> articleData) {
        if (getIntent().hasExtra("param_huiba")) {
            String huibaKey = getIntent().getStringExtra("param_huiba");
            mViewModel.getHuiba().setText(huibaKey);
        }
        adapter.setNewData(articleData);
    }

    /**
     * Code 0 opens the loading dialog with its message, 1 closes it and 13 only updates the
     * message; other codes are ignored.
     */
    private void handleUiChange(UiState state) {
        switch (state.code) {
            case 0:
                LoadingDialog.showLoading(this);
                LoadingDialog.updateMessage(state.message);
                break;
            case 1:
                LoadingDialog.dismissLoading();
                break;
            case 13:
                LoadingDialog.updateMessage(state.message);
                break;
        }
    }

    private void onFinishRequested(UiState state) {
        finish();
    }

    private void onAddImageClick(View v) {
        ImageCropUtils.openMatisseFromActivity(this, REQUEST_PICK_IMAGE, MimeType.ofImage(), 9);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleData articleData = this.adapter.getItem(position);
        if (articleData == null) return;
        // The header opens a one-item picker accepting any media type, but only while isHasUrl is
        // false; otherwise the tap is ignored.
        if (articleData.getItemType() == ArticleData.UI_HEADER) {
            if (articleData.isHasUrl()) return;
            ImageCropUtils.openMatisseFromActivity(this, REQUEST_SINGLE_IMAGE, MimeType.ofAll(), 1);
        }
        if(articleData.getItemType() == ArticleData.UI_HUIBA){
            String huiba = null;
            if (getIntent().hasExtra("param_huiba")) {
                huiba = getIntent().getStringExtra("param_huiba");
            }
            // Passes the intent's param_huiba key as the preselection when present; the result
            // returns as request 13.
            HuiBaSelectActivityV3.start(this,getHuibaType(),huiba,0,13);
        }
    }

    private String getHuibaType(){
        return "word";
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleData articleData = this.adapter.getItem(position);
        if (articleData == null) return;
        if (view.getId() == R.id.iv_delete) {
            articleData.setUrl(null);
        }
        // Removing the image shifts the following item into its position, so next is what came
        // after it and last what came before. For [text "a", image, text "b"] with the image at 1,
        // "b" is appended to "a" after a newline, then "b" is removed, leaving [text "a\nb"]. An
        // empty following text is simply removed, and when the image was last only the image goes.
        if(view.getId() == R.id.iv_image_delete){
            //删除自己
            this.adapter.remove(position);
            ArticleData next = this.adapter.getItem(position);
            ArticleData last = this.adapter.getItem(position - 1);
            if(next == null) return;;
            if(!TextUtils.isEmpty(next.getText()) && last != null && last.getItemType() == ArticleData.UI_TEXT){
                //继承文本
                String lastText = TextUtils.isEmpty(last.getText()) ? "" : (last.getText() + "\n");
                last.setText(lastText + next.getText());
            }
            //删除文本或者图片
            this.adapter.remove(position);
            this.adapter.notifyItemChanged(this.adapter.getData().size()-1);
        }
    }

    /**
     * Stores the position reported by the adapter's focus listener; addImage inserts after it.
     */
    private void setInsertIndex(int lastIndex) {
        mViewModel.lastIndex = lastIndex;
    }


    private void addImage(String image) {
        File file = new File(image);
        Point imageSize = BitmapRegionUtils.getImageSize(file);
        ArticleData data = new ArticleData();
        if (file.getName().toLowerCase().endsWith(".gif")) {
            data.setType(ArticleData.UI_GIF);
        } else {
            data.setType(ArticleData.UI_IMAGE);
        }
        // Keeps the aspect ratio at the maximum width: a 2000x1000 image with a 1000px maximum
        // gives scale 0.5 and height 500.
        float scale = getImageMaxWidth() / imageSize.x;
        data.setHeight((int) (scale * imageSize.y)).setWidth((int)getImageMaxWidth())
                .setOriginalWidth(imageSize.x)
                .setOriginalHeight(imageSize.y)
                .setUrl(file.getAbsolutePath());
        // textIndex is the slot after the view model's main text item, or 0 when that item is not
        // in the list. A lastIndex of 0 means no focus was recorded, so the image goes right after
        // that text; otherwise it goes after the focused item, capped at the item count.
        int textIndex = adapter.getData().indexOf(mViewModel.getTextData()) + 1;
        int lastIndex = mViewModel.lastIndex == 0 ? textIndex : mViewModel.lastIndex + 1;
        if (lastIndex > adapter.getItemCount()) lastIndex = adapter.getItemCount();
        // When the slot is at or after textIndex and the item before it is not of type 4, a new
        // text item is added at lastIndex - 1, ahead of that item.
        if (lastIndex >= textIndex) {
            //插入文字,避免插入在上面
            ArticleData oneItem = adapter.getItem(lastIndex - 1);
            if (oneItem != null && oneItem.getItemType() != 4) {
                //插入新的文字
                adapter.addData(lastIndex - 1, new ArticleData(ArticleData.UI_TEXT));
            }
        }
        adapter.addData(lastIndex, data);
        int index = adapter.getData().indexOf(data);
        ArticleData nextItem = adapter.getItem(index + 1);
        // Makes sure an item of type 4 follows the image, adding a text item when the image is
        // last or is followed by anything else, and then moves lastIndex to the end.
        if (nextItem == null || nextItem.getItemType() != 4) {
            adapter.addData(index + 1, new ArticleData(ArticleData.UI_TEXT));
            mViewModel.lastIndex = adapter.getItemCount();
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 2) {
            mBinding.imageRecycler.scrollToPosition(index);
        }
    }


    @Override
    protected SendArticleViewModel createViewModel() {
        return createViewModel(SendArticleViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_PICK_IMAGE == requestCode && data != null) {
            List<String> result = Matisse.obtainPathResult(data);
            // Paths go through addImage one by one, so each image is placed relative to the
            // lastIndex the previous one left.
            for (int i = 0; i < result.size(); i++) {
                addImage(result.get(i));
            }
        }
        if (REQUEST_SINGLE_IMAGE == requestCode && data != null) {
            List<Uri> pics = Matisse.obtainResult(data);
            // Newer SDK versions crop the header to a 1.0 : 0.36 ratio; on KITKAT and older the
            // picked file is used as it is.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                ImageCropUtils.cropAvatarFromActivity(this, pics.get(0), REQUEST_CROP, new float[]{1.0f, 0.36f});
            } else {
                final File image = UriUtils.uri2File(pics.get(0));
                Point imageSize = BitmapRegionUtils.getImageSize(image);
                mViewModel.getHeader().setUrl(image.getAbsolutePath())
                        .setOriginalHeight(imageSize.y)
                        .setOriginalWidth(imageSize.x);
            }
        }
        if (REQUEST_CROP == requestCode && data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            // A crop without output leaves the header unchanged.
            if (resultUri == null) {
                return;
            }
            final File image = UriUtils.uri2File(resultUri);
            Point imageSize = BitmapRegionUtils.getImageSize(image);
            mViewModel.getHeader()
                    .setUrl(image.getAbsolutePath())
                    .setOriginalHeight(imageSize.y)
                    .setOriginalWidth(imageSize.x);
        }
        if(13 == requestCode && data != null){
            data.getParcelableArrayListExtra("huibas");
            ArrayList<String> keys = data.getStringArrayListExtra("keys");
            // Only the first returned key is used; an empty list leaves the huiba text as it was.
            if(keys.size() > 0 ){
                mViewModel.getHuiba().setText(keys.get(0));
            }
        }
    }

    @Override
    public boolean isProxyHideInput() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_article;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.articlesEvent.observe(this, this::onItemsLoaded);
        mViewModel.statusEvent.observe(this, this::handleUiChange);
        mViewModel.finishState.observe(this, this::onFinishRequested);
    }

    @Override
    protected void onDestroy() {
        // Stops pending uploads when the screen is destroyed.
        UploadManager.getInstance().shutdown();
        super.onDestroy();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar(R.id.toolBar);
        mBinding.appbar.setEnabled(true);
        mBinding.imageRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SendArticleAdapter(mViewModel.articles);
        mBinding.imageRecycler.setAdapter(adapter);
        mBinding.addImageButton.setOnClickListener(this::onAddImageClick);
        adapter.setOnItemClickListener((ha, v, i) -> onItemClick(ha, v, i));
        adapter.setOnItemChildClickListener((ha, v, i) -> onItemChildClick(ha, v, i));
        // The focus listener feeds setInsertIndex, tying image insertion to the item being edited.
        adapter.setFocusPositionListener(this::setInsertIndex);
    }

}
