/*
 * Shows a full-screen dialog with a shared picture and buttons that either share it to WEIXIN, QQ
 * or WEIXIN_CIRCLE through SharePicViewModel, or save it to storage. initView reads the arguments
 * from newInstance, posts picUrl to the ViewModel and wires the buttons; initData observes that
 * value to load the image. Each share button dismisses the dialog right after starting the share.
 * Saving first checks the storage permission and, if it is missing, explains it in an AlertDialog
 * before requesting it.
 */
package com.bravilin.module.share;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindDialogFragment;
import com.bravilin.databinding.DialogSharePicBinding;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.priveno.library.largeimage.ImageUtils2;
import com.priveno.library.log.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePicDialogFragment extends BaseDataBindDialogFragment<DialogSharePicBinding, SharePicViewModel> {
    private String shareType;
    private String shareId;
    private String picUrl;


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {

    }

    private void onCloseClick(View view) {
        dismissSafely();
    }

    private void onWeixinClick(View view) {
        viewModel.shareToPlatform(getActivity(), SHARE_MEDIA.WEIXIN);
        dismissSafely();

    }

    private void onQqClick(View view) {
        viewModel.shareToPlatform(getActivity(), SHARE_MEDIA.QQ);
        dismissSafely();

    }

    private void onWeixinCircleClick(View view) {
        viewModel.shareToPlatform(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);
        dismissSafely();
    }

    private void onSaveClick(View view) {
        // Without permission the image is not saved here; saving then happens only after the grant
        // in requestStoragePermission.
        if (!PermissionUtils.isGranted("STORAGE")) {
            showPermissionDialog();
        } else {
            // -1 and an empty callback are passed to ImageUtils2, and the dialog closes right
            // after the call.
            ImageUtils2.saveImage(getActivity(), picUrl, -1, f -> {
            });
            dismissSafely();
        }

    }

    private void requestStoragePermission(DialogInterface dialog, int which) {
        // On grant, the picture is saved and this dialog closes. On denial, only a toast appears
        // and this dialog stays open.
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ImageUtils2.saveImage(getActivity(), picUrl, -1, f -> {
                });
                dismissSafely();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("存储权限被拒绝了,会导致无法保存或者查看图片");
            }
        }).request();
        // The explanation dialog closes immediately, while the permission result arrives later
        // through the callback.
        dialog.dismiss();
    }

    /**
     * All three values travel as fragment arguments, so they survive re-creation; initView reads
     * them back under the same keys.
     */
    public static SharePicDialogFragment newInstance(String shareType, String shareId, String picUrl) {
        Bundle args = new Bundle();
        SharePicDialogFragment fragment = new SharePicDialogFragment();
        args.putString("shareType", shareType);
        args.putString("shareId", shareId);
        args.putString("picUrl", picUrl);
        fragment.setArguments(args);
        return fragment;
    }

    private void showPermissionDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage("保存分享图片需要存储写入权限，用于将图片保存到系统相册；旧版相册流程同时申请读取权限。仅在您点击保存时申请，拒绝不影响其他功能。您可在系统设置中管理授权。")
                .setPositiveButton("去授权", (dialog, which) -> {
                    requestStoragePermission(dialog, which);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancelling shows the same denial toast as a refused request, without asking
                    // the system.
                    dialog.dismiss();

                    ToastUtils.showShort("存储权限被拒绝了,会导致无法保存或者查看图片");
                })
                .create()
                .show();

    }

    @Override
    protected void initView(View view) {
        shareType = getArguments().getString("shareType");
        shareId = getArguments().getString("shareId");
        picUrl = getArguments().getString("picUrl");
        // postValue delivers on the main thread later. Because LiveData keeps the latest value,
        // the observer added in initData still receives it.
        viewModel.picUrl.postValue(picUrl);

        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.weixinButton.setOnClickListener(this::onWeixinClick);
        binding.qqButton.setOnClickListener(this::onQqClick);
        binding.circleButton.setOnClickListener(this::onWeixinCircleClick);
        binding.downloadButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    protected void initData() {
        viewModel.picUrl.observe(this, this::loadPicture);
    }

    private void loadPicture(String picUrl) {
        Logger.debug("ysl", "picUrl---" + picUrl);
        // The target width is the screen width minus 40dp.
        ImageLoadUtils.loadSizedImage(binding.imageView, picUrl, DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 40.0F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_pic;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected SharePicViewModel newViewModel() {
        return createViewModel(SharePicViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, so the window is set
        // up only when one exists.
        Dialog dialog = getDialog();
        if (dialog != null) {

            window = dialog.getWindow();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog window fills the screen, and its background is dimmed to 0.8 before the
            // window animation is applied.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.getAttributes().dimAmount = 0.8f;
            setWindowAnimation();

        }
    }


}
