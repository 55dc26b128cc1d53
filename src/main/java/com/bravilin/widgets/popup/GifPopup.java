/*
 * Plays one pass of a GIF in a popup centred on a screen point and closes itself when a timer tied
 * to the GIF's length ends. The constructor decodes the drawable chosen by getGifResId.
 * showPopupWindow(x, y) shows the window and calls startGifAnimation, whose ValueAnimator calls
 * dismiss() on end or cancel; dismiss() notifies the optional DismissListener before closing. The
 * static helpers measure the anchor's iv_top child, or the anchor itself, in screen coordinates
 * and show the popup at the centre of that rectangle; subclasses change the layout and the GIF.
 */
package com.bravilin.widgets.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bravilin.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import razerdp.basepopup.BasePopupWindow;

/**
 * 展示gif 动画的 popup
 * <p>
 * 动画结束后自动消失
 */
public class GifPopup extends BasePopupWindow {
    private ImageView imageView;

    private AnimationDrawable animationDrawable;
    private Rect anchorRect;
    private GifDrawable gifDrawable;
    private DismissListener dismissListener;
    /**
     * 构造
     *
     * @param context 上下文
     */
    public GifPopup(Context context) {
        super(context);
        setBackgroundColor(0);
        // The view comes from the layout returned by onCreateContentView. That layout, including
        // any subclass override, needs an iv_anim ImageView, because startGifAnimation uses this
        // field without a null check.
        imageView = (ImageView) findViewById(R.id.iv_anim);
        setClipToScreen(false);
        setClipChildren(false);
        try {
            // getGifResId can be overridden and runs inside this constructor. A subclass override
            // therefore runs before that subclass's own fields are initialised, and its result
            // must not depend on them.
            gifDrawable = new GifDrawable(getContext().getResources(),getGifResId());
        } catch (IOException e) {
            // If loading fails, gifDrawable stays null. startGifAnimation then returns early, and
            // the animator that calls dismiss() never starts.
            e.printStackTrace();
        }
    }

    public static void showAtView(View anchor, Activity activity){
        GifPopup popup = new GifPopup(activity);
        popup.setPopupGravity(Gravity.CENTER);
        popup.setOutSideTouchable(false);
        Rect rect = new Rect();
        View v = anchor.findViewById(R.id.iv_top);
        if(v != null){
            v.getGlobalVisibleRect(rect);
            // The original icon is hidden while the GIF plays over it, and the listener set below
            // makes it visible again.
            v.setVisibility(View.INVISIBLE);
        }else {
            anchor.getGlobalVisibleRect(rect);
        }
        // Set before showPopupWindow(), which starts the GIF; dismiss() runs this listener.
        popup.setDismissListener(() -> {
            if(v != null){
                v.setVisibility(View.VISIBLE);
            }
        });
        // Example: a rect of (100, 200, 300, 260) gives the point (200, 230).
        popup.showPopupWindow(rect.centerX(),rect.centerY());
    }

    /**
     * Uses the same placement as showAtView, except that the caller chooses the gravity. iv_top is
     * neither hidden nor restored here, and no dismiss listener is set.
     */
    public static void showAtViewWithGravity(View anchor, Activity activity, int gravity){
        GifPopup popup = new GifPopup(activity);
        popup.setPopupGravity(gravity);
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

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private ValueAnimator progressAnimator;

    public void startGifAnimation() {
        if (gifDrawable == null) {
            return;
        }
        imageView.setImageDrawable(gifDrawable);
        // A loop count of 1 plays the GIF once instead of repeating it.
        gifDrawable.setLoopCount(1);
        gifDrawable.getPaint().setAntiAlias(true);
        gifDrawable.setFilterBitmap(true);

        gifDrawable.start();
        progressAnimator = ValueAnimator.ofInt(0, gifDrawable.getDuration());
        // dismiss() runs when this animator ends, after half the GIF's duration. Example: a 2000 ms GIF
        // closes at 1000 ms.
        progressAnimator.setDuration((long) (gifDrawable.getDuration() * 0.5));
        progressAnimator.start();
        // Both end and cancel close the popup, so cancelling the animator still dismisses it.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                dismiss();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_top_anim);
    }

    @Override
    public void showPopupWindow(int x, int y) {
        super.showPopupWindow(x, y);
        startGifAnimation();
    }

    @Override
    public void dismiss() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (dismissListener != null) {
            // The listener runs before super.dismiss(), and it runs on every call to this method.
            dismissListener.dismiss();
        }
        super.dismiss();
    }

    public int getGifResId() {
        return R.drawable.top_gif;
    }
    public interface DismissListener {
        void dismiss();
    }
}
