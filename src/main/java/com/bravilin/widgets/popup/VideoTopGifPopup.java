/*
 * Plays the larger GIF in a video-specific layout at the centre of an anchor's iv_top child, or of
 * the anchor itself, and reports the close to a listener the caller supplies.
 */
package com.bravilin.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.bravilin.R;

public class VideoTopGifPopup extends GifPopup {

    public VideoTopGifPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_video_top_anim);
    }

    @Override
    public int getGifResId() {
        return R.drawable.top_gif_larger;
    }

    /**
     * dismissListener must not be null, because the bound method reference throws
     * NullPointerException when it is created, by which time the popup is already showing. Unlike
     * GifPopup.showAtView, this method leaves iv_top visible.
     */
    public static void showWithDismissListener(View anchor, Activity activity, DismissListener dismissListener){
        VideoTopGifPopup popup = new VideoTopGifPopup(activity);
        popup.setPopupGravity(Gravity.CENTER);
        popup.setOutSideTouchable(false);
        Rect rect = new Rect();
        View v = anchor.findViewById(R.id.iv_top);
        if(v != null){
            v.getGlobalVisibleRect(rect);
        }else {
            anchor.getGlobalVisibleRect(rect);
        }

        popup.showPopupWindow(rect.centerX(),rect.centerY());
        // Set after showPopupWindow() starts the GIF. It still applies because dismiss() reads the field only when it
        // runs, after the GIF animator ends.
        popup.setDismissListener(dismissListener::dismiss);
    }
}
