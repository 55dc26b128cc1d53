/*
 * Runs a barcode scan screen on a journeyapps CaptureManager and DecoratedBarcodeView, with a
 * second path that decodes an image picked from the gallery. If camera permission is already
 * granted, onCreate creates the manager and starts decoding at once. Otherwise an explanation
 * dialog is shown, and the manager is created only after the user accepts and the permission is
 * granted. The lifecycle callbacks forward to the manager only once it exists. A code decoded from
 * a picked image is opened through AppNavigator and the screen finishes; when the decode yields no
 * result, a toast is shown instead.
 */
package com.bravilin.module.zxing;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.utils.ImageCropUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;
import java.util.Random;

public class CustomZxingActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int REQUEST_CODE_PICK = 100;
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeView;
    private View flashlightSwitch;
    private View pickerButton;
    /**
     * Tracks the torch state this screen last requested; the label and icon follow the view's
     * torch callbacks instead.
     */
    private boolean torchOn = false;

    private ImageView flashIcon;
    private TextView flashText;
    private ViewfinderView viewfinder;

    /**
     * Takes a View so it can serve as a click-listener method reference, and asks for image MIME
     * types under REQUEST_CODE_PICK.
     */
    private void openImagePicker(View view) {
        ImageCropUtils.openMatisseFromActivity(this, REQUEST_CODE_PICK, MimeType.ofImage(), 1);
    }

    /**
     * On grant it repeats the same capture setup as onCreate, using the saved state captured when
     * the dialog was built. The dialog is dismissed right after the request is sent, not after the
     * answer arrives.
     */
    private void requestCameraPermission(@Nullable Bundle savedInstanceState, DialogInterface dialogInterface, int i) {
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        //申请成功
                        capture = new CaptureManager(CustomZxingActivity.this, barcodeView);
                        capture.initializeFromIntent(getIntent(), savedInstanceState);
                        capture.decode();
                    }

                    @Override
                    public void onDenied() {
                        // On denial the capture manager stays null, so no scanning runs and the
                        // toast points the user to system settings.
                        ToastUtils.showLong("您也可以到“设置-应用-示例应用-权限”中手动授予摄像头权限");
                    }
                })
                .request();
        dialogInterface.dismiss();
    }

    private void showPermissionRationale(@Nullable Bundle savedInstanceState) {
        // create explain dialog and request permission to access camera
        new AlertDialog.Builder(CustomZxingActivity.this)
                .setTitle("温馨提示")
                .setMessage("扫一扫需要获取您的摄像头权限，拒绝权限会影响扫一扫功能使用。您也可以到“设置-应用-示例应用-权限”中手动授予或取消权限。")
                .setPositiveButton("去授权", (dialogInterface, i) -> {
                    requestCameraPermission(savedInstanceState, dialogInterface, i);
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    // Cancelling also leaves capture null, so the pause, resume, save and destroy
                    // callbacks skip it.
                    dialogInterface.dismiss();
                    ToastUtils.showLong("您也可以到“设置-应用-示例应用-权限”中手动授予摄像头权限");
                }).create()
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_zxing);
        setToolBar("扫一扫");
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        flashlightSwitch = findViewById(R.id.switch_flashlight);
        pickerButton = findViewById(R.id.iv_picker);
        viewfinder = findViewById(R.id.zxing_viewfinder_view);
        flashIcon = findViewById(R.id.iv_flash);
        flashText = findViewById(R.id.tv_flash);

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            flashlightSwitch.setVisibility(View.GONE);
        }

        //动态申请相机权限
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            showPermissionRationale(savedInstanceState);
        } else {
            //申请成功
            capture = new CaptureManager(this, barcodeView);
            capture.initializeFromIntent(getIntent(), savedInstanceState);
            capture.decode();
        }

        changeMaskColor(null);

        startScanning(true);

        pickerButton.setOnClickListener(this::openImagePicker);

        flashlightSwitch.setOnClickListener(this::switchFlashlight);
    }

    public void startScanning(boolean turnOn) {
    }

    public void changeMaskColor(View view) {
        Random rnd = new Random();
        int color = Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (capture != null) {
            capture.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance to consume each key; only keys it leaves
        // unhandled reach the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (capture != null) {
            capture.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (capture != null) {
            capture.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capture != null) {
            capture.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onTorchOff() {
        // Shown while the torch is off, so the label offers to turn the light on; onTorchOn swaps
        // it to the turn-off label and active icon.
        flashText.setText("开灯");
        flashIcon.setImageResource(R.drawable.icon_zxing_switch_flash);
    }

    @Override
    public void onTorchOn() {
        flashText.setText("关灯");
        flashIcon.setImageResource(R.drawable.icon_zxing_flash_active);
    }

    public void switchFlashlight(View view) {
        // Toggles from the local flag rather than asking the view, so the flag and the real torch
        // can disagree if something else changes the torch.
        if (!torchOn) {
            barcodeView.setTorchOn();
            torchOn = true;
        } else {
            barcodeView.setTorchOff();
            torchOn = false;
        }
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled, and only the first picked URI
        // is decoded.
        if (REQUEST_CODE_PICK == requestCode && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            new DecodeTask(uriList.get(0), result -> {
                handleScanResult(result);
            }).execute();
        }
    }

    private void handleScanResult(Result result) {
        // A non-null result opens its text as a URL and closes the scanner; a null one leaves the
        // screen open and shows a no-code-found toast.
        if (result != null) {
            LogUtils.d("result", result.getText());
            AppNavigator.openUrl(result.getText());
            finish();
        } else {
            ToastUtils.showLong("未识别到二维码");
        }
    }
}
