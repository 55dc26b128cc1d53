/*
 * Image view that shows the load_anim drawable centred. It runs the frame animation while the view
 * is attached and shown, and stops it on detach or when the view or an ancestor is hidden.
 * updateAnimation makes that decision, called from the attach and visibility callbacks.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bravilin.R;

/**
 * Loading indicator: shows the load_anim frame animation, centred, and runs it while the view is
 * attached and visible.
 */
public class LoadingImageView extends AppCompatImageView {

    public LoadingImageView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER);
        setImageResource(R.drawable.load_anim);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching always stops the animation, so a detached view never leaves the drawable
        // running.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // This callback also fires when an ancestor's visibility changes, which is why
        // updateAnimation checks isShown.
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * Runs the animation when the view can be seen, stops it otherwise.
     */
    private void updateAnimation() {
        // isShown is false when this view or any of its ancestors is not visible.
        if (isAttachedToWindow() && isShown()) {
            Drawable drawable = getDrawable();
            // Nothing happens if the drawable is not an AnimationDrawable, such as null before an
            // image is set. An animation that is already running is left alone rather than started
            // again.
            if (drawable instanceof AnimationDrawable && !((AnimationDrawable) drawable).isRunning()) {
                ((AnimationDrawable) drawable).start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable && ((AnimationDrawable) drawable).isRunning()) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
