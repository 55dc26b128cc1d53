/*
 * An ErrorCover subclass that inflates a larger error layout and adds actions on the current
 * video. onReceiverBind creates the data binding, hooks the click handlers and listens for the
 * group value "view_model". Once a VideoPlayViewModel arrives it is stored and bound, and every
 * handler reads the current Trend from it. Until then getTrend returns null and every handler
 * returns without acting. The listener is unregistered in onReceiverUnBind.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.LayoutDetailErrorCoverBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.widgets.popup.TopAnimationLargePopup;
import com.bravilin.widgets.video.cover.ErrorCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.priveno.library.command.CommandHolder;

/**
 * 全屏视频列表的错误层: 出错、断网或移动网络时和 ErrorCover 一样显示提示与重试
 * (layout_detail_error_cover 里的 tv_error_info / tv_retry), 同时在下方显示这条视频的作者、内容、
 * 点赞、评论、收藏、关注和分享, 视频放不出来时仍可操作这条视频。视频来自组值 "view_model" 里的
 * VideoPlayViewModel。
 */
public class EmojiRepository extends ErrorCover {

    private LayoutDetailErrorCoverBinding binding;

    private VideoPlayViewModel viewModel;

    /**
     * One handler reused for every collect click; setData runs each time, so it always acts on the
     * current video.
     */
    private final TrendHandler trendHandler = new TrendHandler();

    /**
     * Binds the view model that the player list puts under "view_model".
     */
    private final IReceiverGroup.OnGroupValueUpdateListener viewModelListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            // Only updates under this key reach onValueUpdate.
            return new String[]{"view_model"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            // Values of any other type are ignored, leaving the previous view model in place.
            if (value instanceof VideoPlayViewModel) {
                viewModel = (VideoPlayViewModel) value;
                binding.setViewModel(viewModel);
            }
        }
    };

    public EmojiRepository(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_detail_error_cover, null);
    }

    /**
     * ErrorCover wires the message and retry views; the actions on the video are wired here.
     */
    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // The binding is created before the listener is registered, because onValueUpdate writes
        // to it.
        binding = LayoutDetailErrorCoverBinding.bind(getView());
        binding.setCoverStyle(new CommandHolder(this::topVideo));
        binding.ivMenu.setOnClickListener(this::onShareClick);
        binding.actionCollect.setOnClickListener(this::onSaveClick);
        binding.ivShare.setOnClickListener(this::onFollowClick);
        getGroupValue().registerOnGroupValueUpdateListener(viewModelListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        getGroupValue().unregisterOnGroupValueUpdateListener(viewModelListener);
    }

    /**
     * The current video, or null before the view model has come.
     */
    private Trend getTrend() {
        // Reads the trend field on every call instead of caching it, so the handlers follow the
        // view model's current video.
        return viewModel == null ? null : viewModel.trend.get();
    }

    /**
     * Tops the video (or takes the top back); a new top plays the top animation.
     */
    private void topVideo() {
        if (getTrend() == null) {
            return;
        }
        // The view model's subscription list holds the request; the popup is shown over whichever
        // activity is on top when the callback runs.
        VideoHandler.top(getTrend(), viewModel.mSubscriptionList, new CommandHolder(()
                -> TopAnimationLargePopup.showFromActivity(ActivityUtils.getTopActivity())));
    }

    /**
     * The share panel; its delete entry deletes the video.
     */
    private void onShareClick(View view) {
        // The trend is captured here, so the delete command deletes this video even if the view
        // model later holds another.
        Trend trend = getTrend();
        if (trend == null) {
            return;
        }
        VideoHandler.share(trend, new CommandHolder(() -> viewModel.deleteVideo(trend)));
    }

    private void onSaveClick(View view) {
        if (getTrend() == null) {
            return;
        }
        trendHandler.setData(getTrend());
        trendHandler.save(view);
    }

    private void onFollowClick(View view) {
        if (getTrend() == null) {
            return;
        }
        // The top activity is cast to BaseActivity, so this needs the player's screen to be one.
        UserHandler.follow((BaseActivity) ActivityUtils.getTopActivity(), getTrend().getUser());
    }
}
