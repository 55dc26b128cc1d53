/*
 * One pager page that first shows a thumbnail and then a larger version of the same image. After
 * its view is created, the image is read from the arguments and the thumbnail load begins. When
 * the thumbnail arrives, it is shown and becomes the placeholder while the larger URL loads into
 * the same view. The page at the starting index resumes the activity's postponed enter transition,
 * whether or not the thumbnail loads.
 */
package com.bravilin.module.preview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.priveno.library.load.GlideLoader;

public class PreViewFragmentV2 extends BaseImageFragment {

    private ImageView thumbnailView;

    public static PreViewFragmentV2 newInstance(Trend.ImagesBean imagesBean, int firstPosition) {
        Bundle args = new Bundle();
        args.putParcelable(dataKey, imagesBean);
        args.putInt(firstPositionKey, firstPosition);
        PreViewFragmentV2 fragment = new PreViewFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showImage(Trend.ImagesBean bean, Drawable drawable) {
        // The larger image replaces the thumbnail in the same view, and the thumbnail drawable
        // fills the view while the larger image loads.
        GlideLoader.with(this).load(bean.getLargerUrl()).placeholder(drawable).into(thumbnailView);

    }

    @Override
    public void loadThumbnail(Trend.ImagesBean bean) {
        // Sets the name the activity's scene transition looks for, built from this image's list
        // index.
        ViewCompat.setTransitionName(thumbnailView, "image"+bean.getPosition());
        GlideLoader.with(this)
                .load(bean.getThumbnail())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        thumbnailView.setImageDrawable(resource);
                        // The activity is checked for null because the fragment may be detached
                        // when the load finishes.
                        if(getActivity() != null && bean.getPosition() == getFirstPosition()){
                            getActivity().supportStartPostponedEnterTransition();
                        }
                        // The larger load starts only after a thumbnail succeeds, so a failed
                        // thumbnail leaves no larger image requested.
                        showImage(bean,resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Resuming on failure too keeps the activity from staying in its postponed
                        // state when the starting image's thumbnail cannot load.
                        if(getActivity() != null && bean.getPosition() == getFirstPosition()){
                            getActivity().supportStartPostponedEnterTransition();
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_v3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        thumbnailView = view.findViewById(R.id.iv_thumbnail);
        // Runs after thumbnailView is set, since loadThumbnail writes to that view.
        loadThumbnail(getImageData());
    }
}
