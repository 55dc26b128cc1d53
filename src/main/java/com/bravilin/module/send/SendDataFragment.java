/*
 * Shows a chooser of posting types whose buttons spring up into place one after another, then
 * opens the matching compose screen and dismisses itself. onViewCreated routes every button to
 * onClick and builds one SpringAnimation per child of the frame layout, starting them in a
 * stagger. onClick launches the chosen screen, forwarding the huiba value when one was given
 * through setHuiba, and then calls close(). Every click that reaches onClick while the activity is
 * alive ends in close(), including the close button and the backdrop frame.
 */
package com.bravilin.module.send;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.entries.Links;
import com.bravilin.module.send.topic.SendTopicV2Activity;
import com.bravilin.module.send.trend.SendTrendV2Activity;
import com.bravilin.module.send.video.SendVideoActivityV2;
import com.bravilin.utils.ImageLoadUtils;

import java.util.ArrayList;

public class SendDataFragment extends BaseFragment implements View.OnClickListener {
    public static final String CLASS_NAME=SendDataFragment.class.getName();
    /**
     * Intent extra key under which the huiba value reaches each of the three compose activities.
     */
    public static final String HUIBA_PARAM="param_huiba";
    private boolean isSendTypeSelected;
    private String huiba;

    /**
     * Only a value set before the button is clicked is forwarded; a null or empty value is not put
     * into the intent.
     */
    public void setHuiba(String huibaName) {
        this.huiba = huibaName;
    }

    ViewGroup frameLayout;
    /**
     * One spring per child of frameLayout, in child order, so index j in startItemAnimation is the
     * j-th child.
     */
    private ArrayList<SpringAnimation> animations;

    @Override
    public void onClick(View v) {
        // Leaves before both launching and closing once the host activity is gone, so nothing is
        // started from a dead context.
        if (ImageLoadUtils.isActivityDestroyed(getActivity())){
            return;
        }
        isSendTypeSelected = (v.getId() == R.id.send_trend
                || v.getId() == R.id.send_article
                || v.getId() == R.id.send_video
                || v.getId() == R.id.send_second_hand);
        switch (v.getId()) {
            case R.id.send_trend: {
                Intent intent = new Intent(getContext(), SendTrendV2Activity.class);
                if (!TextUtils.isEmpty(huiba)) {
                    intent.putExtra(HUIBA_PARAM, huiba);
                }
                startActivity(intent);
                break;
            }
            case R.id.send_article: {
                Intent intent = new Intent(getContext(), SendTopicV2Activity.class);
                if (!TextUtils.isEmpty(huiba)) {
                    intent.putExtra(HUIBA_PARAM, huiba);
                }
                startActivity(intent);
                break;
            }
            case R.id.send_video: {
                Intent intent = new Intent(getContext(), SendVideoActivityV2.class);
                if (!TextUtils.isEmpty(huiba)) {
                    intent.putExtra(HUIBA_PARAM, huiba);
                }
                startActivity(intent);
                break;
            }
            case R.id.send_second_hand: {
                // The link string comes from the app-wide links data and is parsed into the URI
                // that WebActivity is given as its data.
                Links links = App.getInstance().getLinksComponent().getData().getValue();
                Uri uri = Uri.parse(links.getSendfleas());

                Intent intent = new Intent(getContext(), WebActivity.class);
                if (!TextUtils.isEmpty("" + uri)) {
                    intent.setData(uri);
                }
                startActivity(intent);
                break;
            }

            // The close button and the backdrop frame land here and only dismiss the chooser.
            default:
                break;
        }
        // Runs after every branch, so choosing a type and tapping the backdrop both dismiss the
        // chooser.
        close();
    }

    private void close() {
        // Goes through the activity's back handling, so dismissal takes the same path as the
        // system back key; it does nothing when the fragment is detached.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_data_layout, container, false);
    }




    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.send_trend).setOnClickListener(this);
        view.findViewById(R.id.send_article).setOnClickListener(this);
        view.findViewById(R.id.send_video).setOnClickListener(this);
        view.findViewById(R.id.send_second_hand).setOnClickListener(this);
        view.findViewById(R.id.send_frame_layout).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        frameLayout = view.findViewById(R.id.send_frame_layout);
        animations = new ArrayList<>();
        // Each child starts 80dp below its place and springs back to translation 0; stiffness 200
        // with damping 0.5 lets it overshoot and bounce before settling, and the start velocity of
        // 20 gives it an initial push.
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            View child = frameLayout.getChildAt(i);
            child.setTranslationY(SizeUtils.dp2px(80));
            SpringAnimation animation = new SpringAnimation(child, DynamicAnimation.TRANSLATION_Y, 0);
            SpringForce spring= animation.getSpring();
            spring.setStiffness(200);
            spring.setDampingRatio(0.5f);
            animation.setStartVelocity(20);
            animations.add(animation);
        }
        // Start each child's spring with a staggered delay
        for (int i = 0; i < animations.size(); i++) {
            // j is a per-iteration copy so each lambda captures its own index; with four children,
            // for example, the springs start at 0, 50, 100 and 150 ms.
            int j=i;
            frameLayout.postDelayed(() -> startItemAnimation(j), i * 50);
        }
    }

    /**
     * The list is complete before any of these posts run, because all posts are queued only after
     * the building loop ends.
     */
    private void startItemAnimation(int j) {
        SpringAnimation animation=animations.get(j);
        animation.start();
    }

}
