/*
 * Binds each Trend to one page of the vertical video pager and starts playback in whichever page
 * the activity asks for. A full bind hides the cover image and empties the player container.
 * startPlay builds a DataSource from the trend's video, configures the shared VideoPlayerManager
 * singleton, puts the player into that page's container and hides the cover. A partial bind with a
 * payload shows the cover again and removes the player view; the activity uses this on the page it
 * scrolls away from.
 */
package com.bravilin.module.video.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.FragmentVidoPlayBinding;
import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.utils.cache.TimedLruCache;
import com.bravilin.widgets.video.PlayerCallback;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.HashMap;
import java.util.List;

public class PlayVideoAdapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {

    /**
     * This is a fresh instance built here, not the activity's mViewModel. startPlay records the
     * playing trend on it and hands it to the player under "view_model".
     */
    private VideoPlayViewModel playViewModel;
    /**
     * One cache is shared by every PlayerCallback this adapter creates, so its entries outlive a
     * single startPlay call.
     */
    private TimedLruCache<String, String> urlCache = new TimedLruCache<>(10);


    public PlayVideoAdapter(int layoutId, VideoManagerActivity pagerActivity) {
        super(layoutId);
        playViewModel = new VideoPlayViewModel(App.getInstance().getApplication());
        playViewModel.setActivity(pagerActivity);
    }


    private AppCompatActivity getTopActivity() {
        return (AppCompatActivity) ActivityUtils.getTopActivity();
    }

    /**
     * Sets the Trend as the layout's vm variable and empties the player container, so a recycled
     * view shows no leftover player.
     */
    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        helper.getBinding().setVariable(BR.vm, item);
        FragmentVidoPlayBinding binding = (FragmentVidoPlayBinding) helper.getBinding();
        binding.albumImage.setVisibility(View.GONE);
        binding.playContainer.removeAllViews();
    }


    /**
     * The base bind runs first. The cover is then shown and any player view removed, so the page
     * ends up showing its cover whatever the base step did. notifyItemChanged with a payload
     * arrives through this overload.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseDataBindVH holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        FragmentVidoPlayBinding binding = (FragmentVidoPlayBinding) holder.getBinding();
        binding.albumImage.setVisibility(View.VISIBLE);
        binding.playContainer.removeAllViews();
    }

    /**
     * currentTrend is set before Video.create is checked, so it already points at this trend even
     * when nothing ends up playing.
     */
    public void startPlay(Trend trendEntity, FragmentVidoPlayBinding binding) {
        playViewModel.currentTrend.set(trendEntity);
        LogUtils.d("playFragment --> start play");

        DataSource dataSource = new DataSource();
        HashMap<String, String> header = new HashMap<>();

        // When Video.create returns null, startPlay stops here without touching the player.
        Video video = Video.create(trendEntity);
        if (null == video) return;
        trendEntity.setVideo(video);
        // The header map repeats the video URL under "oldUrl" and adds a fixed Accept-Encoding
        // value. It travels to the player as the DataSource's extra data.
        header.put("oldUrl", trendEntity.getVideo().videourl);
        header.put("Accept-Encoding", "h265");
        dataSource.setExtra(header);

        dataSource.setTitle(trendEntity.getVideo().title);
        dataSource.setData(trendEntity.getVideo().videourl);
        // Every call resets the cover group, the gesture cover, the callback and the container on
        // the singleton before play. isLandscape is forced to false and gesture cover 3 is applied
        // because the activity changes both in full-screen mode.
        VideoPlayerManager.getInstance().setCoverGroup(CoverFactory.getInstance().createManagerCoverGroup(getTopActivity()));
        VideoPlayerManager.getInstance().applyGestureCover(getTopActivity(), 3);
        VideoPlayerManager.getInstance().setPlayerCallback(new PlayerCallback(urlCache));
        VideoPlayerManager.getInstance().attachContainer(binding.playContainer);
        VideoPlayerManager.getInstance().putValue("isLandscape", Boolean.FALSE);
        VideoPlayerManager.getInstance().putValue("view_model", playViewModel);
        VideoPlayerManager.getInstance().play(dataSource);
        binding.albumImage.setVisibility(View.GONE);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }
}
