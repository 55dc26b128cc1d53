/*
 * Shows one animated image in the preview pager. startDownload takes one of two paths: for
 * TYPE_ORIGINAL it asks the hosting preview activity for the file, which arrives in onFileLoaded
 * and is decoded by displayGif; otherwise Glide loads the URL as a GIF straight into the view.
 * Both paths hide the progress view and call startTransitionWhenReady whether the load succeeds or
 * fails. setUpView must run before any load, since every path writes to gifImageView.
 */
package com.priveno.library.largeimage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.priveno.library.R;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.load.ProgressLoader;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;

public class GifFragment extends BaseImageFragment {
    private GifImageView gifImageView;


    @Override
    protected int getLayoutRes() {
        return R.layout.item_image_gif;
    }

    /**
     * The bundle goes through setArguments, so the framework keeps it when it recreates the
     * fragment.
     */
    public static GifFragment newInstance(Bundle bundle) {
        GifFragment gifFragment = new GifFragment();
        gifFragment.setArguments(bundle);
        return gifFragment;
    }

    /**
     * The GIF library's own drawable decodes the file first. If that decoding throws an
     * IOException, Glide loads the same file into the view instead.
     */
    private void displayGif(File srcFile) {
        try {
            progressView.setVisibility(View.GONE);
            pl.droidsonroids.gif.GifDrawable drawable = new pl.droidsonroids.gif.GifDrawable(srcFile);
            gifImageView.setImageDrawable(drawable);
        } catch (IOException e) {
            GlideLoader.with(this).load(srcFile).into(gifImageView);
        }
    }

    @Override
    public void startDownload(@NonNull final Context context, final String url, final int type, int mode) {
        super.startDownload(context, url, type, mode);
        // Original files come from the hosting activity, not from Glide, and are delivered to
        // onFileLoaded, so the Glide request below is skipped.
        if (type == ImageUtils2.TYPE_ORIGINAL && getActivity() instanceof BaseImagePreViewActivity) {
            ((BaseImagePreViewActivity) getActivity()).loadOriginalFile(url, this::onFileLoaded);
            return;
        }
        GlideLoader.with(this)
                .asGif()
                .load(url)
                .error(android.R.drawable.ic_menu_report_image)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The key is the same URL built from url and type, so the progress
                        // tracking for this request ends on failure as well as on success.
                        ProgressLoader.finish(ImageUtils2.buildImageUrl(url, type));
                        progressView.setVisibility(View.GONE);
                        startTransitionWhenReady(gifImageView);
                        // Returning false leaves the failure to Glide, which then sets the error
                        // drawable on the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        ProgressLoader.finish(ImageUtils2.buildImageUrl(url, type));
                        progressView.setVisibility(View.GONE);
                        startTransitionWhenReady(gifImageView);
                        return false;
                    }
                })
                .into(gifImageView);

    }

    private void onFileLoaded(File file) {
        // The file can arrive after the fragment has been detached or its view destroyed. The
        // views would not be usable then, so the result is dropped.
        if (!isAdded() || getView() == null) {
            return;
        }
        progressView.setVisibility(View.GONE);

        if (file != null) {
            displayGif(file);
            startTransitionWhenReady(gifImageView);
        } else {
            // A null file means the load failed. The transition still starts, so the entering
            // animation does not wait on an image that will never come.
            ToastUtils.showShort("图片加载失败");
            startTransitionWhenReady(gifImageView);
        }
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        gifImageView = view.findViewById(R.id.imageView);
        gifImageView.setOnClickListener(this);
        // The long press opens the activity's menu only when the host is a
        // BaseImagePreViewActivity. Returning false leaves the event unconsumed.
        gifImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getActivity() instanceof BaseImagePreViewActivity) {
                    BaseImagePreViewActivity baseImagePreViewActivity = (BaseImagePreViewActivity) getActivity();
                    if (baseImagePreViewActivity == null) return false;
                    baseImagePreViewActivity.showMenuAction();
                }
                return false;
            }
        });
    }

}
