/*
 * Shows one chat image message full screen. open serialises the message to JSON in the intent, and
 * onCreate parses it back. It takes the picture address from the ImgSrc field of the message
 * object or, when that is empty, from uploadUri, and it finishes at once if neither gives one. A
 * GIF plays in a plain ImageView, and other pictures go to the zoomable view through a bitmap
 * target. Both paths fetch the file through IMMediaCache first. The destroyed flag set in
 * onDestroy guards every late callback, so no callback touches a finished activity.
 */
package com.bravilin.module.message.im2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;

/**
 * Full-screen view of one chat picture: zoomable (a GIF plays), a tap or a fling down closes it,
 * a long press offers to save it to the album.
 */
public final class IMImagePreviewActivity extends AppCompatActivity {
    /**
     * This is either a remote address or the local upload URI. askSave acts only on the http and
     * https ones.
     */
    private String source;
    private String messageId;
    /**
     * Every asynchronous callback below checks this flag, because the fetch and Glide can answer
     * after the activity is gone.
     */
    private boolean destroyed;

    public static void open(Context context, IMModels.Message message) {
        context.startActivity(new Intent(context, IMImagePreviewActivity.class)
                .putExtra("message", IMProtocol.GSON.toJson(message)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMModels.Message message;
        try {
            // A missing or malformed extra, or no usable address, ends in a RuntimeException. The
            // catch then finishes the activity before any view is built.
            message = IMProtocol.GSON.fromJson(getIntent().getStringExtra("message"), IMModels.Message.class);
            source = IMProtocol.string(message.object(), "ImgSrc");
            if (source.isEmpty() && message.uploadUri != null) source = message.uploadUri;
            // The throw sends the empty-address case into the same catch as a parse failure.
            if (source.isEmpty()) throw new IllegalArgumentException();
        } catch (RuntimeException error) {
            finish();
            return;
        }
        messageId = message.ID;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        if (IMMediaActivity.isGif(source)) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setOnClickListener(v -> finish());
            image.setOnLongClickListener(v -> {
                askSave();
                return true;
            });
            // The fetch is keyed by the signed-in user from the repository store. A null file
            // means the fetch failed, and only a toast is shown over the black screen.
            IMMediaCache.fetch(this, IMRepository.get().store.self, source, (file, error) -> {
                if (destroyed) return;
                if (file == null) {
                    failed();
                    return;
                }
                Glide.with(this).asGif().load(file).into(image);
            });
            // Returning here keeps the GIF path from also building the zoomable view below.
            return;
        }
        IMZoomableImageView image = new IMZoomableImageView(this);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setImageGestureListener(new ImageGestureListener() {
            @Override
            public void onImageGestureLongPress() {
                askSave();
            }

            @Override
            public void onImageGestureFlingDown() {
                finish();
            }

            @Override
            public void onImageGestureSingleTapConfirmed() {
                finish();
            }
        });
        IMMediaCache.fetch(this, IMRepository.get().store.self, source, (file, error) -> {
            if (destroyed) return;
            if (file == null) {
                failed();
                return;
            }
            // The bitmap is handed to the zoomable view by hand. onLoadCleared calls clear when
            // Glide takes the bitmap back, so the view stops drawing a resource Glide may reuse.
            Glide.with(this).asBitmap().load(file).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (!destroyed) image.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (!destroyed) failed();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    image.clear();
                }
            });
        });
    }

    private void failed() {
        Toast.makeText(this, "图片加载失败，请返回刷新后重试", Toast.LENGTH_LONG).show();
    }

    private void askSave() {
        // Only http and https addresses are offered for saving, so a long press on a local source
        // does nothing.
        if (!source.startsWith("http://") && !source.startsWith("https://")) return;
        new AlertDialog.Builder(this)
                .setMessage("是否保存该图片？")
                .setPositiveButton("保存", (dialog, which) -> save())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Downloads the picture into the public Pictures folder.
     */
    private void save() {
        // Any runtime failure while building or queueing the request shows the retry toast instead
        // of crashing the screen.
        try {
            // For example, message id 123 on a GIF gives chatmedia-123.gif. Any other picture is
            // named .jpg whatever its real format.
            String name = "chatmedia-" + messageId + (IMMediaActivity.isGif(source) ? ".gif" : ".jpg");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(source))
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            Toast.makeText(this, "正在保存…", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException error) {
            Toast.makeText(this, "保存失败，请重试", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // This is the flag the pending fetch and Glide callbacks check before touching the views.
        destroyed = true;
        super.onDestroy();
    }
}
