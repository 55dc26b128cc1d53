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
    public View a() {
        return w(R.layout.pop_layout_top_animation);
    }

    @Override
    public void v1() {
        super.v1();
        startGifAnimation();
    }

    /**
     * Shown through v1(), not x1(), so GifPopup's x1() does not start the GIF here; the v1()
     * override above does.
     */
    public static void showFromActivity(Activity activity){
        TopAnimationLargePopup popup = new TopAnimationLargePopup(activity);
        popup.n1(Gravity.CENTER);
        popup.v1();
    }

    @Override
    public int getGifResId() {
        return R.drawable.top_gif_larger;
    }
}
