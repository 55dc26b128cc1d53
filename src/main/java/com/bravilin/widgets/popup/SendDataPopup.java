/*
 * Shows a bottom popup for choosing what kind of post to create, and opens the matching screen
 * once the popup has closed. A tap on an option stores a type string in selectedType and calls
 * dismiss(true). onDismiss then reads that string and calls AppNavigator with primaryParam and
 * secondaryParam. Taps on the close button or on the frame background leave the type null, so
 * nothing opens. Each show also drops the option views below their places and springs them back.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.module.send.SendDataFragment;
import com.bravilin.utils.ImageLoadUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SendDataPopup extends BasePopupWindow implements View.OnClickListener {
    public static final String PARAM_HUIBA = "param_huiba";
    public static final String PARAM_TOPIC = "param_topic";

    public static final String SEND_DATA_FRAGMENT_NAME = SendDataFragment.class.getName();

    private String primaryParam = null;
    private String secondaryParam = null;

    private ViewGroup frameLayout;
    private ArrayList<SpringAnimation> springAnimations;

    private String selectedType = null;

    /**
     * This single-argument form leaves secondaryParam null, and that null is passed on to the
     * navigator calls.
     */
    public SendDataPopup(Context context,String list) {
        super(context);
        this.primaryParam = list;
        initViews();
    }
    public SendDataPopup(Context context,String list, String second) {
        super(context);
        this.secondaryParam = second;
        this.primaryParam = list;
        initViews();
    }

    private void initViews() {
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.send_trend).setOnClickListener(this);
        findViewById(R.id.send_article).setOnClickListener(this);
        findViewById(R.id.send_video).setOnClickListener(this);
        findViewById(R.id.send_second_hand).setOnClickListener(this);
        // The frame itself is clickable too, so a tap on its background goes through onClick and
        // closes the popup.
        findViewById(R.id.send_frame_layout).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        frameLayout = (ViewGroup) findViewById(R.id.send_frame_layout);

        springAnimations = new ArrayList<>();
    }
    private void startSpring(int index) {
        springAnimations.get(index).start();
    }

    private void animateEntrance() {
        // Clearing first means each show rebuilds the list instead of adding to the old
        // animations.
        springAnimations.clear();
        //-1 skips the last child
        for (int i = 0; i < frameLayout.getChildCount() - 1; i++) {
            View child = frameLayout.getChildAt(i);
            // Each child is pushed 180 dp down, and its spring pulls it back to translation 0. A
            // damping ratio of 0.5 lets it overshoot before it settles.
            child.setTranslationY(SizeUtils.dp2px(180));
            SpringAnimation animationY = new SpringAnimation(child, DynamicAnimation.TRANSLATION_Y, 0);
            animationY.getSpring().setStiffness(200f);
            animationY.getSpring().setDampingRatio(0.5f);
            animationY.setStartVelocity(20f);
            springAnimations.add(animationY);
        }

        for (int i = 0; i < springAnimations.size(); i++) {
            // The index is copied into a local so the lambda captures a fixed value. Every spring
            // gets the same 150 ms delay, so they all start together.
            int index = i;
            frameLayout.postDelayed(() -> startSpring(index), 150);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.fragment_send_data_layout);
    }

    @Override
    public void onClick(View v) {
        // Once the activity is destroyed, taps are ignored and dismiss(true) is not called.
        if (ImageLoadUtils.isActivityDestroyed(getContext())) {
            return;
        }
        // Ids without a case, such as close and the frame, fall through and leave selectedType
        // unchanged.
        switch (v.getId()) {
            case R.id.send_trend:
                selectedType = "trend";
                break;
            case R.id.send_article:
                selectedType = "article";
                break;
            case R.id.send_video:
                selectedType = "video";
                break;
            case R.id.send_second_hand:
                selectedType = "fleas";
                break;
        }
        dismiss(true);
    }

    @Override
    public void onDismiss() {
        // The screen is opened from this dismiss callback, after the popup has closed, not from
        // the click itself.
        super.onDismiss();
        if (selectedType == null) {
            return;
        }
        switch (selectedType) {
            case "topic":
                AppNavigator.startSendTopic(getContext(),primaryParam, secondaryParam);
                break;
            case "trend":
                AppNavigator.startSendTrend(getContext(),primaryParam, secondaryParam);
                break;
            case "video":
                AppNavigator.startSendVideo(getContext(),primaryParam, secondaryParam);
                break;
            case "article":
                AppNavigator.startSendArticle(getContext(),primaryParam, secondaryParam);
                break;
            case "fleas":
                // The second-hand screen takes only the context; the two params are not passed to
                // it.
                AppNavigator.startSendFleas(getContext());
                break;
            default:
                break;
        }
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Closing moves from vertical offset 0 to 1 over 300 ms, and showing runs from 1 to 0.
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        animateEntrance();
    }
}
