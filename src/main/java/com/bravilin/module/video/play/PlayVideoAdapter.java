/*
 * Binds Trend items into video page rows and starts playback in a chosen row. Each bind resets the
 * row to show its album image with an empty play container. startPlay then attaches the shared
 * VideoPlayerManager to that row's container, plays the trend's video and hides the image. One
 * VideoPlayViewModel, built in the constructor, is handed to the player on every startPlay.
 */
package com.bravilin.module.video.play;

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
import com.bravilin.widgets.video.VideoPlayerManager;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.HashMap;
import java.util.List;

public class PlayVideoAdapter extends BaseDataBindAdapter<Trend, BaseDataBindVH> {


    /**
     * Constructed with 10 and shared by every PlayerCallback this adapter creates.
     */
    private TimedLruCache<String, String> urlCache = new TimedLruCache<>(10);
    private VideoPlayViewModel playViewModel;


    public PlayVideoAdapter(int layoutId, VideoPlayActivityV2 activity) {
        super(layoutId);
        playViewModel= new VideoPlayViewModel(App.getInstance().getApplication());
        playViewModel.setActivity(activity);
    }

    private AppCompatActivity getActivity(){
        return (AppCompatActivity) ActivityUtils.getTopActivity();
    }




    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        helper.getBinding().setVariable(BR.vm,item);
        FragmentVidoPlayBinding mBinding = ((FragmentVidoPlayBinding) helper.getBinding());
        mBinding.albumImage.setVisibility(View.GONE);
        mBinding.playContainer.removeAllViews();

    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindVH holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        FragmentVidoPlayBinding mBinding = ((FragmentVidoPlayBinding) holder.getBinding());
        mBinding.albumImage.setVisibility(View.VISIBLE);
        mBinding.playContainer.removeAllViews();
    }



    public void startPlay(Trend trend, FragmentVidoPlayBinding mBinding){
        LogUtils.d("playFragment --> start play");
        DataSource dataSource = new DataSource();
        HashMap<String, String> headMaps = new HashMap<>();
        Video video=Video.create(trend);
        // Video.create can return null. In that case nothing is played and the player is left
        // untouched.
        if(video==null)
            return;
        trend.setVideo(video);
        playViewModel.trend.set(trend);

        // The player receives extra values: the original url under "oldUrl" and an
        // "Accept-Encoding" of "h265".
        headMaps.put("oldUrl", trend.getVideo().videourl);
        headMaps.put("Accept-Encoding", "h265");
        dataSource.setExtra(headMaps);
        dataSource.setTitle(trend.getVideo().title);
        dataSource.setData(trend.getVideo().videourl);

        // getInstance returns the same manager each time, so every call reconfigures it for this
        // row. The cover, callback, container and values are all set before play is called.
        VideoPlayerManager.getInstance().setCoverGroup(CoverFactory.getInstance().createFullCoverGroup(getActivity()));
        //更换封面
        VideoPlayerManager.getInstance().updateCover(getActivity(),3);
        VideoPlayerManager.getInstance().setPlayerCallback(new PlayerCallback(urlCache));
        VideoPlayerManager.getInstance().attachContainer(mBinding.playContainer);
        VideoPlayerManager.getInstance().putValue("isLandscape",false);
        VideoPlayerManager.getInstance().putValue("view_model",playViewModel);
        VideoPlayerManager.getInstance().play(dataSource);
        mBinding.albumImage.setVisibility(View.GONE);
    }
    public void attachVideo(Trend trend){
        // Unlike startPlay, this stores a null result from Video.create as it is.
        trend.setVideo(Video.create(trend));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }
}
