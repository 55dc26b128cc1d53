/*
 * Keeps the GifPopup behaviour with a smaller layout and the default GIF.
 */
package com.bravilin.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.bravilin.R;

public class SmallTopAnimPopup extends GifPopup {

    public SmallTopAnimPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_top_anim_small);
    }

    /**
     * A static method with the same signature hides GifPopup.showAtView rather than overriding it,
     * so calls through this class run this version. This version neither hides iv_top nor sets a
     * dismiss listener.
     */
    public static void showAtView(View anchor, Activity activity){
        SmallTopAnimPopup popup = new SmallTopAnimPopup(activity);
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
    }
}
