/*
 * Common adapter for trend feeds: it binds each trend through a TrendViewHolder and, for video
 * rows, a thumbnail, a duration and a play button. Playback goes through an AutoPlayHelper built
 * whenever the adapter is attached to a RecyclerView. It is seeded from pageTag, playingId and
 * listType and cancelled on detach. Play taps, setNewData and the public play and stop methods all
 * pass through that helper. Video containers are emptied on every full or partial bind, so a
 * recycled row never shows another item's player.
 */
package com.bravilin.module.trend.base;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.module.trend.widget.TrendViewHolder;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.AutoPlayHelper;
import com.bravilin.widgets.grid.SimpleNineGridView;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.log.Logger;

import java.util.List;

/**
 * Row view types; the fragment checks TYPE_AD to skip copying and to scroll to the top on child
 * clicks.
 */
public abstract class BaseSquareAdapter extends BaseMultiDataBindAdapter<Trend, BaseDataBindVH> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_VOTE = 3;

    public static final int TYPE_QUESTION = 4;

    public static final int TYPE_ARTICLE = 5;

    public static final int TYPE_GOODS = 6;
    public static final int TYPE_SHOP = 7;

    public static final int TYPE_MUSIC = 8;
    public static final int TYPE_SHARE = 9;

    public static final int TYPE_FEED = 10;
    public static final int TYPE_VIDEO = 11;

    public static final int TYPE_TOPIC = 88;
    public static final int TYPE_ACTIVITY = 89;

    public static final int TYPE_NOTICE = 90;
    public static final int TYPE_AD_LOW = 91;
    public static final int TYPE_AD = 12;
    // 商品转发
    public static final int TYPE_REPOST = 92;

    public static final int TYPE_HUIBA_TAG = 93;

    public static final int TYPE_STORE = 94;

    public static final int TYPE_SPECIAL = 99;

    public static final int TYPE_BANNER = 200;
    public static final int TYPE_HEADER = 201;

    public static final int TYPE_LIVE = 202;


    /**
     * These three are copied into the AutoPlayHelper when the adapter attaches, so later changes
     * don't reach a helper already built.
     */
    public String pageTag = null;
    public long playingId = -1;
    public int listType;

    /**
     * When false, binding hides the tv_huiba view in every row.
     */
    public boolean autoPlayEnabled = true;

    public BaseSquareAdapter(List<Trend> data) {
        super(data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend trend) {
        // Child-click ids are registered on each bind so the fragment's child-click handler gets
        // taps on these views.
        helper.addOnClickListener(R.id.action_share, R.id.iv_action, R.id.tv_huiba, R.id.iv_user_action, R.id.layout_refresh);
        TrendViewHolder viewHolder = null;
        // The TrendViewHolder is cached in the root view's tag, so each recycled row builds it
        // once and reuses it on later binds.
        if (helper.getBinding().getRoot().getTag() == null) {
            viewHolder = new TrendViewHolder(helper.getBinding());
            helper.getBinding().getRoot().setTag(viewHolder);
        } else {
            viewHolder = (TrendViewHolder) helper.getBinding().getRoot().getTag();
        }
        viewHolder.bindTrend(trend);
        if (!autoPlayEnabled) {
            helper.setVisible(R.id.tv_huiba, false);
        }

        FrameLayout ivVideo = helper.itemView.findViewById(R.id.iv_video);

        if (ivVideo != null) {
            // Clears any player view left in the container from the item this row showed before.
            ivVideo.removeAllViews();
            ivVideo.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
            if (trend.getVideo() != null && trend.getImages() != null && !trend.getImages().isEmpty()) {
                Logger.debug("ysl", "getVideo img===>" + trend.getImages().get(0).getImgSrc());
                // Landscape or square videos such as 1280x720 get the 720x405 thumbnail suffix;
                // portrait ones such as 720x1280 get the 700-wide suffix.
                if (trend.getVideo().width >= trend.getVideo().height) {
                    ImageBindingAdapters.loadRoundImage(helper.getView(R.id.iv_album), trend.getImages().get(0).getImgSrc() + "_720x405/format/webp");
                } else {
                    ImageBindingAdapters.loadRoundImage(helper.getView(R.id.iv_album), trend.getImages().get(0).getImgSrc() + "_700x/format/webp");
                }
            }

            if (trend.getVideo() != null) {
                // The video's seconds are multiplied by 1000L as a long, so large values don't
                // overflow int.
                helper.setText(R.id.tv_time, com.kk.taurus.playerbase.utils.TimeUtil.getTime("%02d:%02d", trend.getVideo().time * 1000L));
            }

            // Until the adapter is attached there is no helper, and the play button gets no
            // listener.
            if (videoHelper == null) {
                return;
            }

            helper.getView(R.id.iv_play).setOnClickListener(v -> {

                onPlayClick(helper, ivVideo, v);
            });
        }

    }

    private void onPlayClick(BaseDataBindVH helper, FrameLayout ivVideo, View v) {
        // Stops any other playing video before the helper starts this one.
        VolumePlayerManager.getInstance().stop();
        // The helper takes an index into the data, so header rows are taken off.
        videoHelper.play(helper.getAdapterPosition() - getHeaderLayoutCount(), ivVideo);
    }

    @Override
    protected void convertPayloads(@NonNull BaseDataBindVH helper, Trend trend, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, trend, payloads);
        FrameLayout ivVideo = helper.getView(R.id.iv_video);
        // Partial rebinds empty the video container too, so a payload update also drops an
        // embedded player.
        if (ivVideo != null) {
            ivVideo.removeAllViews();
            ivVideo.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
        }
    }

    /**
     * Replaced each time the adapter attaches to a RecyclerView; null before the first attach.
     */
    public AutoPlayHelper videoHelper;

    public AutoPlayHelper getVideoHelper() {
        return videoHelper;
    }

    public FrameLayout getVideoContainer() {
        return videoHelper == null ? null : videoHelper.playerContainer;
    }


    public void setVideoContainer(FrameLayout container) {
        if (videoHelper != null) videoHelper.playerContainer = container;
    }

    public int getVideoPosition() {
        // -1 means no helper exists; otherwise the helper's own position is returned unchanged.
        return videoHelper == null ? -1 : videoHelper.playingPosition;
    }

    @Override
    public void onViewRecycled(@NonNull BaseDataBindVH holder) {
        super.onViewRecycled(holder);
        if (holder.getBinding() == null) {
            return;
        }
        SimpleNineGridView gridView = holder.getBinding().getRoot().findViewById(R.id.grid);
        if (gridView != null) {
            // Recycled rows reload their grid images.
            gridView.reloadImages(mContext);
        }
    }

    public void playVideoAt(int position, FrameLayout container) {
        if (videoHelper != null) {
            videoHelper.play(position, container);
        }
    }

    public void releaseVideo() {
        if (videoHelper != null) videoHelper.stopPlayback();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new helper is created for every attach, with its own scroll listener on that
        // RecyclerView.
        videoHelper = new AutoPlayHelper(recyclerView, this);
        videoHelper.addScrollListener();
        videoHelper.fromId = this.playingId;
        videoHelper.fromType = this.pageTag;
        // List types 4 and 100 turn on the helper's needHot flag.
        videoHelper.needHot = (listType == 4 || listType == 100);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (videoHelper != null) {
            // Cancelled before super detaches, while the helper still belongs to the RecyclerView.
            videoHelper.cancelSubscriptions();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void setNewData(@Nullable List<Trend> data) {
        super.setNewData(data);
        // Replacing the data restarts the helper's search for a video to play.
        if (videoHelper != null) videoHelper.startAutoFind();
    }

}
