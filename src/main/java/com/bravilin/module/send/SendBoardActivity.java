/*
 * Shows a full-screen board that opens with a circular reveal and closes with the reverse. The
 * reveal centre comes from intent extras and is read after layout, so the container's size is
 * known. Each child of the container starts 80dp lower and springs up to its place, one every 50
 * ms. On Lollipop and later, back runs the collapsing reveal, whose end listener hides the
 * container and finishes with no window transition. Older versions use the default back handling.
 */
package com.bravilin.module.send;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.priveno.library.log.Logger;

import java.util.ArrayList;

public class SendBoardActivity extends AppCompatActivity {

    private ConstraintLayout container;
    private int revealCenterX;
    private int revealCenterY;

    /**
     * Set by startEnterAnimation so that startEnterOnce runs the spring-down only once.
     */
    private boolean started;
    private String extraText;
    private ArrayList<SpringAnimation> springAnimations;

    public void setExtraText(String s){
        this.extraText = s;
    }


    /**
     * value is the child's translationY in pixels. Back is triggered within 20 px of the target.
     * For example, 80dp at density 2 is 160 px, so back fires at 140. Cancelling afterwards stops
     * further updates from pressing back again.
     */
    private void onSpringUpdate(int offset, DynamicAnimation animation, float value, float velocity) {
        Logger.verbose("", "" + value);
        if (value >= offset - 20) {
            onBackPressed();
            animation.cancel();
        }
    }

    private Animator.AnimatorListener revealEndListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        // Hiding the container before finish keeps the content from showing again once the clip
        // ends. Passing 0, 0 removes the window transition, so the collapse is the only exit
        // animation.
        @Override
        public void onAnimationEnd(Animator animation) {
            container.setVisibility(View.INVISIBLE);
            finish();
            overridePendingTransition(0, 0);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void onBackPressed() {
        // createCircularReveal needs API 21, the Lollipop level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator animator = createRevealAnimator(true, revealCenterX, revealCenterY);
            animator.start();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_send_data_layout);
        springAnimations = new ArrayList<>();
        container = (ConstraintLayout) findViewById(R.id.send_frame_layout);
        // Posting defers the reveal until after layout, so the container's width and height are
        // known for the radius. Missing extras default the centre to 0, 0, the top-left corner.
        container.post(new Runnable() {
            @Override
            public void run() {
                revealCenterX = getIntent().getIntExtra("", 0);
                revealCenterY = getIntent().getIntExtra("", 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Animator revealAnimator = createRevealAnimator(false, revealCenterX, revealCenterY);
                    revealAnimator.start();
                }
            }
        });
        for (int i = 0; i < container.getChildCount(); i++) {
            View children = container.getChildAt(i);
            // Each child starts 80dp below its place, and its spring pulls it back to translation
            // 0.
            children.setTranslationY(SizeUtils.dp2px(80));
            SpringAnimation animation = new SpringAnimation(children, DynamicAnimation.TRANSLATION_Y, 0);
            animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
            animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
            animation.setStartVelocity(20);
            springAnimations.add(animation);

        }

        for (int i = 0; i < springAnimations.size(); i++) {
            final int index = i;
            // Staggers the starts by 50 ms per child. For example, four children start at 0, 50,
            // 100 and 150 ms.
            container.postDelayed(() -> startSpring(index), i * 50);
        }

    }

    /**
     * Only the last spring gets the update listener, so back fires once the last child nears the
     * offset.
     */
    private void startSpringAt(int i, int offset) {

        if (i == springAnimations.size() - 1) {
            springAnimations.get(i).addUpdateListener((animation, value, velocity) -> {
                onSpringUpdate(offset, animation, value, velocity);
            });
        }
        springAnimations.get(i).start();
    }

    private void startSpring(int i) {
        springAnimations.get(i).start();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Animator createRevealAnimator(boolean reverse, int revealCenterX, int revealCenterY) {
        // The diagonal is a radius that covers the whole container from any centre inside it. For
        // example, a 1080×1920 container gives about 2203 px.
        float hypo = (float) Math.hypot(container.getHeight(), container.getWidth());
        float startRadius = reverse ? hypo : 0;
        float endRadius = reverse ? 0 : hypo;

        Animator animator = ViewAnimationUtils.createCircularReveal(
                container,
                revealCenterX,
                revealCenterY,
                startRadius,
                endRadius
        );
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Only the collapsing reveal finishes the activity. The opening one has no listener.
        if (reverse) {
            animator.addListener(revealEndListener);
        }
        return animator;
    }

    private void startEnterOnce() {
        if (started) {
            return;
        }
        startEnterAnimation();
    }

    /**
     * Replaces the springs with ones that move each child down to 80dp. The 50 ms stagger matches
     * the entry, and the last child's spring triggers the exit.
     */
    private void startEnterAnimation() {
        started = true;
        springAnimations.clear();
        int offset = SizeUtils.dp2px(80);
        for (int i = 0; i < container.getChildCount(); i++) {
            View children = container.getChildAt(i);
            SpringAnimation animation = new SpringAnimation(children, DynamicAnimation.TRANSLATION_Y, offset);
            animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
            animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
            animation.setStartVelocity(20);
            springAnimations.add(animation);

        }

        for (int i = 0; i < springAnimations.size(); i++) {
            final int index = i;
            container.postDelayed(() -> startSpringAt(index, offset), i * 50);
        }
    }


}
