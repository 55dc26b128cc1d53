/*
 * Plays the larger GIF in its own layout, centred on screen. The popup is shown through the
 * no-argument show call, which this class extends so that it also starts the GIF.
 */
package com.bravilin.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bravilin.R;

public class TopAnimationLargePopup extends GifPopup {


    public TopAnimationLargePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_layout_top_animation);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        startGifAnimation();
    }

    /**
     * Shown through showPopupWindow(), not showPopupWindow(), so GifPopup's showPopupWindow() does not start the GIF here; the showPopupWindow()
     * override above does.
     */
    public static void showFromActivity(Activity activity){
        TopAnimationLargePopup popup = new TopAnimationLargePopup(activity);
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    @Override
    public int getGifResId() {
        // The GifPopup constructor reads this to decode the GIF, so it returns a constant and uses
        // no instance fields.
        return R.drawable.top_gif_larger;
    }
}
