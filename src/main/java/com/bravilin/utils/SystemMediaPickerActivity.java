/*
 * Lets the user pick images or videos with the system picker and copies each pick into the app's
 * files directory. The copies' paths and file URIs are returned as the activity result. onCreate
 * either launches the picker or, after recreation, resumes copying the saved selection.
 * onActivityResult checks the returned URIs and hands them to a background thread, which checks
 * type, size and image bounds, then posts success or failure to the UI thread. Any failure deletes
 * every file copied so far, and a result is set only while the activity is still alive.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;

public final class SystemMediaPickerActivity extends Activity {
    private static final int REQUEST_CODE_PICK = 1;
    /**
     * The selection being copied; it is kept in saved state so a recreated activity restarts the
     * copy.
     */
    private ArrayList<Uri> pendingUris;
    private ArrayList<String> mimeTypes;
    private int maxCount;

    private static void deleteFiles(ArrayList<String> paths) {
        for (String path : paths) new File(path).delete();
    }

    private void startCopy() {
        // The thread gets its own copy of the list, so later changes to pendingUris do not affect
        // it.
        ArrayList<Uri> sourceUris = new ArrayList<>(pendingUris);
        new Thread(() -> copySelectedMedia(sourceUris), "selected-media-copy").start();
    }

    private void showErrorAndFinish(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    private void copySelectedMedia(ArrayList<Uri> sourceUris) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> selections = new ArrayList<>();
        Exception failure = null;
        try {
            File directory = new File(getFilesDir(), "selected-media");
            // The directory must exist before any file is created; if mkdirs fails while it is
            // still missing, the whole batch aborts.
            if (!directory.isDirectory() && !directory.mkdirs())
                throw new Exception("无法准备媒体文件");

            for (Uri sourceUri : sourceUris) {
                String mimeType = getContentResolver().getType(sourceUri);
                // Types are checked against the mimeTypes list taken from the launching intent.
                if (mimeType == null || !mimeTypes.contains(mimeType))
                    throw new Exception("所选文件类型不支持，请重新选择");

                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                // A random UUID name keeps copies apart; when MimeTypeMap knows no extension the
                // file ends in ".media".
                File destination = new File(directory, UUID.randomUUID() +
                        "." + (extension == null ? "media" : extension));
                // The path is recorded before copying, so a partly written file is also deleted on
                // failure.
                paths.add(destination.getAbsolutePath());

                try (InputStream input = getContentResolver().openInputStream(sourceUri);
                     FileOutputStream output = new FileOutputStream(destination)) {
                    if (input == null) throw new Exception("无法读取所选文件");

                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        // Checked per 64 KB chunk, so leaving the screen stops the copy within one
                        // buffer.
                        if (isDestroyed() || isFinishing())
                            throw new Exception("已取消选择");
                        output.write(buffer, 0, read);
                        // The image limit is 100 * 1024 * 1024 = 104,857,600 bytes, tested after
                        // each write, so an oversized image is cut off just past the limit rather
                        // than copied whole.
                        if (mimeType.startsWith("image/") &&
                                destination.length() >= 100 * 1024 * 1024)
                            throw new Exception("图片不能大于100MB");
                    }
                }

                if (destination.length() == 0) throw new Exception("所选文件为空");
                if (mimeType.startsWith("image/")) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes only the header to get width and height without allocating pixels; a
                    // non-positive size means the bytes are not a decodable image.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(destination.getAbsolutePath(), options);
                    if (options.outWidth <= 0 || options.outHeight <= 0)
                        throw new Exception("无法读取所选图片");
                    if (options.outWidth >= 18000)
                        throw new Exception("图片宽度不能大于18000像素");
                }
                selections.add(Uri.fromFile(destination));
            }
        } catch (Exception error) {
            failure = error;
            deleteFiles(paths);
        }

        Exception finalFailure = failure;
        // Result handling touches activity state, so it runs on the UI thread.
        runOnUiThread(() -> {
            if (finalFailure == null) deliverResult(paths, selections);
            else handleError(finalFailure);
        });
    }

    private void deliverResult(ArrayList<String> paths,
                               ArrayList<Uri> selections) {
        // If the activity went away during the copy, the files are removed instead of returned.
        if (isDestroyed() || isFinishing()) deleteFiles(paths);
        else {
            setResult(RESULT_OK, new Intent()
                    .putStringArrayListExtra("extra_result_selection_path", paths)
                    .putParcelableArrayListExtra("extra_result_selection", selections));
            finish();
        }
    }

    private void handleError(Exception error) {
        if (!isDestroyed() && !isFinishing())
            showErrorAndFinish(error.getMessage());
    }

    private void launchPicker() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (String mimeType : mimeTypes) {
            // When both flags are set the request is mixed, and a null type filter is passed to
            // the intent factory.
            hasImage |= mimeType.startsWith("image/");
            hasVideo |= mimeType.startsWith("video/");
        }

        Intent intent = PickImagesIntentFactory.createPickImagesIntent(this,
                hasImage && hasVideo ? null : hasVideo ? "video/*" : "image/*",
                maxCount);
        if (intent == null) {
            showErrorAndFinish("系统相册暂不可用，请重新选择");
            return;
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (ActivityNotFoundException error) {
            showErrorAndFinish("未找到系统媒体选择器");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }

        // A LinkedHashSet drops a URI given in both ClipData and getData while keeping pick order.
        LinkedHashSet<Uri> sourceUris = new LinkedHashSet<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int index = 0; index < clipData.getItemCount(); index++)
                sourceUris.add(clipData.getItemAt(index).getUri());
        }
        if (data.getData() != null) sourceUris.add(data.getData());

        if (sourceUris.isEmpty()) {
            // Finishes without setting a result when nothing was picked, the same as a cancelled
            // pick above.
            finish();
        } else if (sourceUris.size() > maxCount) {
            showErrorAndFinish("最多可选择" + maxCount + "个文件，请重新选择");
        } else {
            pendingUris = new ArrayList<>(sourceUris);
            startCopy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        // maxCount defaults to 1; the mimeTypes extra must be present, since launchPicker and the
        // copy both iterate it.
        maxCount = getIntent().getIntExtra("maxCount", 1);
        mimeTypes = getIntent().getStringArrayListExtra("mimeTypes");

        if (savedInstanceState != null) {
            pendingUris = savedInstanceState.getParcelableArrayList("pending");
            if (pendingUris != null) startCopy();
        } else {
            launchPicker();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingUris != null) outState.putParcelableArrayList("pending", pendingUris);
    }
}
