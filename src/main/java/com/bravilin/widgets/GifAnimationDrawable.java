/*
 * Builds a frame animation from a GIF input stream by handing the stream to a GifDecoder and
 * adding each decoded frame bitmap with its delay. The drawable's own bounds come from the first
 * frame's size. Callers step through frames with nextFrame, which keeps its own index separate
 * from AnimationDrawable's playback and notifies an optional listener. getCurrentFrameDrawable and
 * getCurrentDuration read that index.
 */
package com.bravilin.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class GifAnimationDrawable extends AnimationDrawable {

    private int currentFrame = 0;
    private OnFrameChangedListener listener;

    public GifAnimationDrawable(InputStream gifInputStream, OnFrameChangedListener ls) {
        this.listener = ls;
        GifDecoder decoder = new GifDecoder();
        decoder.decode(gifInputStream);
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            Bitmap bitmap = decoder.getFrame(i);
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            addFrame(drawable, decoder.getDelay(i));
            if (i == 0) {
                // Only frame 0 sets the drawable's bounds, so later frames of other sizes do not
                // change them.
                setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        }
    }

    public Drawable getCurrentFrameDrawable() {
        return getFrame(currentFrame);
    }

    public int getCurrentDuration() {
        return getDuration(currentFrame);
    }

    public void nextFrame() {
        // Wraps to 0 after the last frame: with 3 frames, index 2 becomes 0.
        currentFrame = (currentFrame + 1) % getNumberOfFrames();
        if (listener != null)
            listener.onFrameChanged();
    }

    public interface OnFrameChangedListener {
        void onFrameChanged();
    }
}
