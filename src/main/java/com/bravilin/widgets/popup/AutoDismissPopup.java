/*
 * Shows a small popup beside an anchor view that ignores focus and touches, then slides its
 * content upward while fading it out, and closes itself when that animation ends. showAnchored
 * places the window once, builds a new AnimationSet from the configured fields and starts it on
 * the content view. The end callback of that set is what dismisses the window. The starting values
 * come from PopupAnimConfig through the implemented interface.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.bravilin.R;

/**
 * 定义一个向上悬浮消失的popup
 */
public class AutoDismissPopup extends PopupWindow implements PopupAnimConfig{
    private String text=TEXT;
    private int backgroundColor=BACKGROUND_COLOR;
    private int padding=PADDING;
    private int startY=OFFSET_START;
    private int distance=OFFSET_DISTANCE;
    private float startAlpha=ALPHA_START;
    private float endAlpha=ALPHA_END;
    private int duration=DURATION_MS;
    private int defaultOffset=OFFSET_LIMIT;
    private boolean hidden=false;
    private Context context=null;

    private AnimationSet animationSet;

    public  AutoDismissPopup(Context context) {
        super(context);
        this.context=context;
        setupPopup();
    }
    /**
     * 创建出动画效果
     * @return 上移并淡出的动画
     */
    private AnimationSet createAnimationSet(){
        // The field is reassigned on every call, so each show replaces the previous set. Passing
        // true makes both child animations share the set's interpolator, and setDuration on the
        // set applies to both children; with the defaults each runs for 1000 ms.
        animationSet = new AnimationSet(true);
        // The values are absolute pixels. With the defaults the content moves from 0 to -60, which
        // is 60 px up, while alpha goes from 1 to 0.
        TranslateAnimation translateAnimation=new TranslateAnimation(0,0,
                startY,
                -distance);
        AlphaAnimation alphaAnimation=new AlphaAnimation(startAlpha,endAlpha);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If other code already closed the window before the animation finished, no
                // dismiss is posted.
                if(isShowing()) {
                    //在下一次消息循环中关闭
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }

    /**
     * 加载布局以展示内容
     */
    private void setupPopup(){
        View layout= LayoutInflater.from(context).inflate(R.layout.layout_top_anim,null);
        setContentView(layout);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        setFocusable(false);//可否获取焦点；false：不验证和获取焦点
        setTouchable(false);//可否点击事件；false：不接受任何触摸事件
        setOutsideTouchable(false);//外部是否可以点击；false：外部区域不接受任何触摸事件
    }

    /**
     * 在anchor的右上方显示
     * @param anchor 锚点View
     */
    public void showAnchored(View anchor){
        if(!isShowing()) {
            //如果窗口没有显示
            int height = -anchor.getHeight() - getHeight();
            // The x offset lines up the popup's right edge with the anchor's. The y offset is a
            // negative quarter of the two heights combined. Example: an anchor of 200x100 and a
            // popup of 50x20 give offsets 150 and -120/4 = -30.
            showAsDropDown(anchor, anchor.getWidth() - getWidth(), height / 4);
            getContentView().startAnimation(createAnimationSet());
        }
    }

}
