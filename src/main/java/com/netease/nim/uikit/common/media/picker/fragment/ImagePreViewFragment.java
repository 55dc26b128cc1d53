/*
 * Shows one photo from a shared photo list in a zoomable, tiled image view. newInstance puts the
 * whole list into the DataRouterUtil singleton and puts only the index into the argument Bundle.
 * initData reads both back to find the file. setUpView must bind the view first, because initData
 * returns without doing anything while the view field is null. The fitted scale computed from the
 * image size works as a floor: a state listener snaps any zoom below it back up.
 */
package com.netease.nim.uikit.common.media.picker.fragment;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priveno.library.base.BaseLazyFragment;
import com.priveno.library.largeimage.ImageUtils2;
import com.priveno.library.utils.ActivityUtils2;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.util.DataRouterUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreViewFragment extends BaseLazyFragment {

    private SubsamplingScaleImageView mSubsamplingScaleImageView;


    private List<PhotoInfo> getData() {
        return DataRouterUtil.getInstance().getPhotoInfos();
    }


    /**
     * Returns -1 when the fragment has no arguments. getInt yields 0 when the "index" key is
     * absent.
     */
    private int getIndex() {
        if (getArguments() == null)return -1;
        return getArguments().getInt("index");

    }

    /**
     * Replaces whatever list an earlier call stored on the process-wide singleton. Every preview
     * fragment therefore reads the list from the latest newInstance call.
     */
    public static ImagePreViewFragment newInstance(@NonNull ArrayList<PhotoInfo> datas, int index) {
        Bundle args = new Bundle();
        ImagePreViewFragment fragment = new ImagePreViewFragment();
        DataRouterUtil.getInstance().setPhotoInfos(datas);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_preview_image_layout_multi_touch;
    }

    @Override
    protected void initData() {
        if (mSubsamplingScaleImageView == null) return;
        if (getData() == null) return;
        // The path comes from the shared list at the index held in the arguments.
        String path = getData().get(getIndex()).getAbsolutePath();
        File file = new File(path);
        // When the file is missing, a default bitmap and a long toast are shown, and the zoom
        // limits and listener are never set.
        if (!file.exists()) {
            mSubsamplingScaleImageView.setImage(ImageSource.bitmap(ImageUtil.getDefaultBitmapWhenGetFail()));
            ToastHelper.showToastLong(getContext(), R.string.picker_image_error);
        } else {
            // The maximum zoom is twice the fitted scale: a fitted scale of 0.5 allows zooming up
            // to 1.0.
            Point point = ActivityUtils2.getImageSize(file);
            final float targetScale = ImageUtils2.getScaleFactor(point);
            mSubsamplingScaleImageView.setMaxScale(targetScale * 2);
            mSubsamplingScaleImageView.setMinScale(0.08f);
            // Releases a postponed enter transition. Only the branch for an existing file reaches
            // this call.
            startPostponedEnterTransition();
            // Loads the source only once, so repeated initData calls keep the current image. The
            // measured width and height are handed to the view along with the uri.
            if (!mSubsamplingScaleImageView.hasImage()) {
                mSubsamplingScaleImageView.setImage(ImageSource.uri(file.getAbsolutePath()).dimensions(point.x, point.y));
            }
            // Starts at the fitted scale, centred on source coordinate (0,0), the image's top-left
            // corner.
            mSubsamplingScaleImageView.setScaleAndCenter(targetScale, new PointF(0, 0));
            mSubsamplingScaleImageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
                @Override
                public void onScaleChanged(float newScale, int origin) {
                    // Ignores callbacks that arrive after the hosting context is destroyed.
                    if (ActivityUtils2.isDestroyed(getContext())) return;
                    // Enforces the floor: with targetScale 0.5, a pinch to 0.3 is reset to 0.5,
                    // centred on the origin.
                    if (newScale < targetScale) {
                        mSubsamplingScaleImageView.setScaleAndCenter(targetScale, new PointF());
                    }
                }

                @Override
                public void onCenterChanged(PointF newCenter, int origin) {

                }
            });
        }

    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mSubsamplingScaleImageView = view.findViewById(R.id.imageView);
        // SCALE_TYPE_CUSTOM makes the view honour the explicit minimum scale instead of computing
        // its own fit.
        mSubsamplingScaleImageView.setMinScale(0.08f);
        mSubsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
    }
}
