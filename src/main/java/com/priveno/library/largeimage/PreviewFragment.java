/*
 * Shows one still image in the preview pager in a zooming, subsampling view. startDownload routes
 * by source: originals come from the hosting activity through onOriginalLoaded, local paths are
 * shown at once, and HTTP URLs are downloaded through ImageUtils2.saveImage. onFileReady sets the
 * zoom limits from the screen-to-image width ratio. When a low-resolution file is held in
 * currentFile, it shows that file as a preview while the full image loads. A state listener then
 * snaps the zoom back whenever it drops below the fit-to-width scale.
 */
package com.priveno.library.largeimage;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priveno.library.R;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.load.ProgressLoader;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.ActivityUtils2;
import com.priveno.library.widgets.DragLayout;

import java.io.File;

public class PreviewFragment extends BaseImageFragment {
    private static final String TAG = "PreviewFragment";
    private SubsamplingScaleImageView imageView;
    private ImageView thumbView;
    /**
     * Holds a low-resolution file to use as the preview for the next higher-quality load. It is
     * set by type 0 loads and by the thumbnail, and cleared once used.
     */
    private File currentFile;
    private DragLayout dragLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.item_image_normal;
    }

    public static PreviewFragment newInstance(Bundle bundle) {
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void startDownload(@NonNull final Context context, final String url, final int type, int mode) {
        super.startDownload(context, url, type, mode);
        loadPreview(context, url, type, mode);
    }

    private void loadPreview(@NonNull final Context context, final String url, final int type, int mode) {
        // A destroyed page, a missing activity or an empty URL ends the load, so no callback later
        // touches views that are gone.
        if (ActivityUtils2.isDestroyed(getContext()) || getActivity() == null || StringUtils.isEmpty(url)) {
            return;
        }


        if (type == ImageUtils2.TYPE_ORIGINAL && getActivity() instanceof BaseImagePreViewActivity) {
            ((BaseImagePreViewActivity) getActivity()).loadOriginalFile(url, this::onOriginalLoaded);
            return;
        }

        // Non-HTTP URLs are local files. Type 2 is passed so the file is shown directly and not
        // stored as a preview.
        if (!url.startsWith("http")) {
            onFileReady(new File(url), 2);
            return;
        }

        // Medium images use mode -2, so the download is also copied into the Glide cache
        // directory. Other types keep the caller's mode. The callback is non-null, so
        // downloadImage rewrites the URL only when the mode is -1.
        int realMode = type == ImageUtils2.TYPE_MEDIUM ? -2 : mode;

        ImageUtils2.saveImage(context, ImageUtils2.buildImageUrl(url, type), realMode, new ImageUtils2.FileCallback() {
            @Override
            public void onFileReady(File srcFile) {
                // The progress key is the built URL, the same string passed to saveImage.
                ProgressLoader.finish(ImageUtils2.buildImageUrl(url, type));
                PreviewFragment.this.onFileReady(srcFile, type);
            }
        });
    }

    private void onOriginalLoaded(File file) {
        // The result may arrive after the view is gone, and then it is dropped.
        if (!isAdded() || getView() == null) {
            return;
        }
        if (file != null) {
            onFileReady(file, 2);
        } else {
            progressView.setVisibility(View.GONE);
            ToastUtils.showShort("图片加载失败");
        }
    }

    @Override
    protected void onFileReady(File file, int type) {
        progressView.setProgress(100);
        progressView.setVisibility(View.GONE);


        if (type == 0) {
            currentFile = file;
        }

        // For a 540×800 image on a 1080-pixel screen, targetScale is 2.0, so zoom ranges from 2.0
        // to 4.0.
        final Point srcPoint = ActivityUtils2.getImageSize(file);
        final float targetScale = ImageUtils2.getScaleFactor(srcPoint);

        imageView.setMaxScale(targetScale * 2);
        imageView.setMinScale(targetScale);

        // When a preview file exists and this load is not type 0, the view shows file with
        // currentFile as its low-resolution preview. currentFile is then cleared, so each preview
        // is used only once.
        if (currentFile != null && currentFile.exists() && type != 0) {
            Point srcTinyPoint = ActivityUtils2.getImageSize(currentFile);
            imageView.setImage(ImageSource.uri(file.getAbsolutePath()).dimensions(srcPoint.x, srcPoint.y),
                    ImageSource.uri(currentFile.getAbsolutePath()).dimensions(srcTinyPoint.x, srcTinyPoint.y));

            currentFile = null;
        } else if (!imageView.hasImage()) {
            imageView.setImage(ImageSource.uri(file.getAbsolutePath()).dimensions(ScreenUtils.getScreenWidth(), (int) (srcPoint.y * targetScale)));
        }
        thumbView.setVisibility(View.INVISIBLE);

        // Each load replaces the listener, so the snap-back uses this load's targetScale.
        imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (ActivityUtils2.isDestroyed(getContext())) return;
                Logger.debug(TAG, "newScale--->" + newScale + "|targetScale>" + targetScale + "|origin:" + origin);

                // A zoom below fit-to-width snaps back to targetScale. The center passed is a new
                // PointF, which is (0,0).
                if (newScale < targetScale) {
                    imageView.setScaleAndCenter(targetScale, new PointF());
                }
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {

            }
        });
    }

    /**
     * Loads a small thumbnail first. The URL gets "_lo450.jpg/format/webp" when the arguments'
     * count is 1 and "_200x200.jpg/format/webp" otherwise. The file becomes currentFile and the
     * thumb view's image, and loadPreview then runs so the larger image can use it as its preview.
     */
    private void loadThumbnail(@NonNull final Context context, final String url, final int type, final int mode) {
        final String requestUrl = url + "_200x200.jpg/format/webp";
        String thumbUrl;
        int count = getArguments() != null ? getArguments().getInt("count", 0) : 0;
        if (count == 1) {
            //一张图
            thumbUrl = url + "_lo450.jpg/format/webp";
        } else {
            thumbUrl = requestUrl;
        }
        final String finalThumbUrl = thumbUrl;
        GlideLoader.with(context).asFile().load(thumbUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                ProgressLoader.finish(finalThumbUrl);
                currentFile = resource;
                thumbView.setImageURI(Uri.fromFile(resource));
                loadPreview(context, url, type, mode);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.imageView);
        imageView.setMinimumScaleType(3);
        imageView.setDoubleTapZoomDuration(200);
        imageView.setOnClickListener(this);
        thumbView = view.findViewById(R.id.iv_thumb);


        dragLayout = view.findViewById(R.id.draglayout);
        // A drag that closes the layout acts like the back button on the hosting activity.
        dragLayout.setDragListener(new DragLayout.DragListener() {
            @Override
            public void onDragClosed() {
                getActivity().onBackPressed();
            }
        });
        // The long press opens the host activity's menu when it is a BaseImagePreViewActivity.
        // Both branches return false, leaving the event unconsumed.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getActivity() != null) {
                    if (getActivity() instanceof BaseImagePreViewActivity) {
                        BaseImagePreViewActivity activity = (BaseImagePreViewActivity) getActivity();
                        activity.showMenuAction();
                        return false;
                    }
                }
                return false;
            }
        });

    }
}
