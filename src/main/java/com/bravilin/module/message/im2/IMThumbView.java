/*
 * Shows a chat thumbnail through Glide from a local path. For an http or https source it first
 * shows the default image, then fetches the file through IMMediaCache and reloads it as a local
 * path. requestedPath remembers the latest request, so a fetch that finishes after the view was
 * given another path is ignored. Setting a non-zero blend drawable makes onDraw clip the image to
 * rounded corners.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.R;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import java.io.File;

/** Displays one IM thumbnail from a local path or an HTTP(S) source fetched through the media cache. */
public class IMThumbView extends ImageView {
    /**
     * Last path given to loadAsPath; after a remote fetch it becomes the local file's path.
     */
    private String requestedPath;
    /**
     * When non-null, onDraw clips to rounded corners.
     */
    private Drawable mask;
    private final Path roundedClip = new Path();
    private final RectF roundedBounds = new RectF();

    public IMThumbView(Context context) {
        super(context);
    }

    public IMThumbView(Context context, AttributeSet set) {
        super(context, set);
    }

    public IMThumbView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Rounded clipping leaves transparent corners, so the view never reports itself opaque.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }

    private void onMediaFetched(String requested, int width, int height, int placeholder, String name,
                                File file, Exception error) {
        // A result is dropped when the view has moved on to another path or the fetch produced no
        // file.
        if (requested.equals(requestedPath) && file != null) {
            loadAsPath(file.getAbsolutePath(), width, height, placeholder, name);
        }
    }

    public void loadAsPath(String path, int width, int height, int placeholder, String defaultName) {
        requestedPath = path;
        if (path != null && (path.startsWith("https://") || path.startsWith("http://"))) {
            loadAsResource(R.drawable.nim_image_default, placeholder);
            // The fetch is scoped by the signed-in user's ID taken from the shared store.
            IMMediaCache.fetch(getContext(), IMRepository.get().store.self, path,
                    (file, error) -> onMediaFetched(path, width, height, placeholder, defaultName, file, error));
            return;
        }
        if (TextUtils.isEmpty(path)) {
            loadAsResource(R.drawable.nim_image_default, placeholder);
            return;
        }
        setBlendDrawable(placeholder);
        // GIF detection goes by defaultName, not by the path. GIFs load without a size override,
        // while bitmaps are scaled to fit within width by height.
        if (ImageUtil.isGif(defaultName)) {
            Glide.with(getContext().getApplicationContext()).asGif().load(path).into(this);
        } else {
            RequestOptions options = new RequestOptions()
                    .override(width, height).fitCenter()
                    .placeholder(R.drawable.nim_image_default).error(R.drawable.nim_image_default);
            Glide.with(getContext().getApplicationContext()).asBitmap().apply(options).load(path).into(this);
        }
    }

    public void loadAsResource(int resId, int placeholder) {
        setBlendDrawable(placeholder);
        Glide.with(getContext().getApplicationContext()).load(resId).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask == null) {
            super.onDraw(canvas);
            return;
        }
        // Cap the radius so every corner remains circular even for rectangular chat thumbnails.
        roundedBounds.set(0, 0, getWidth(), getHeight());
        // Example: at density 2 the radius would be 30 px, but a 40 by 100 px view limits it to 20
        // px.
        float radius = Math.min(15 * getResources().getDisplayMetrics().density,
                Math.min(getWidth(), getHeight()) / 2f);
        roundedClip.reset();
        roundedClip.addRoundRect(roundedBounds, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from carrying into later drawing on the
        // same canvas.
        int count = canvas.save();
        canvas.clipPath(roundedClip);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    public void setBlendDrawable(int maskResId) {
        // Zero clears the mask and so turns clipping off.
        mask = maskResId == 0 ? null : getResources().getDrawable(maskResId);
    }

}
