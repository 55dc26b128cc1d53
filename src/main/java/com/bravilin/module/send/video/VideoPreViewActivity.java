/*
 * Lets the user pick one local video. Videos are read through VideoMediaCollection into
 * VideoViewModel and listed in a four-column grid, and the selected one is previewed muted in the
 * shared VideoPlayerManager. Confirming opens CoverPickerActivity, and an OK result from it makes
 * this screen return the selected uri plus the picker's "album" uri to its caller. selectedIndex
 * links grid selection, player-event replay and the returned result. The player listener is added
 * in onResume and removed in onPause.
 */
package com.bravilin.module.send.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppConfig;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityVideoPreviewV3Binding;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.module.send.video.cover.CoverPickerActivity;
import com.bravilin.module.send.video.loader.VideoMediaCollection;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.video.VideoPlayerManager;
import com.priveno.library.command.CommandHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.utils.TimeUtil;
import com.zhihu.matisse.internal.entity.Item;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.internal.util.SubscriptionList;

public class VideoPreViewActivity extends BaseDataBindActivity<ActivityVideoPreviewV3Binding, VideoViewModel> {

    /**
     * Attached with the view model as its target in setUpView and detached in onDestroy.
     */
    private VideoMediaCollection mediaCollection = new VideoMediaCollection(); // 负责视频媒体库读取的类对象
    private VideoAdapter adapter = new VideoAdapter();
    /**
     * Starts at 0 to match VideoViewModel, which marks the first loaded item as selected.
     */
    private int selectedIndex = 0;

    private GridLayoutManager layoutManager;
    // 存放订阅，页面销毁时统一取消
    private SubscriptionList disposables = new SubscriptionList();

    /**
     * These stay -1 until a preview has been prepared, and they are passed as the "w" and "h"
     * extras to the cover picker.
     */
    private int videoWidth = -1;
    private int videoHeight = -1;
    private String totalTime;

    @Override
    protected VideoViewModel createViewModel() {
        return new VideoViewModel(getApplication());
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_preview_v3;
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.videos.observe(this, this::onVideosLoaded);
    }

    private OnPlayerEventListener playerListener = new OnPlayerEventListener() {
        @Override
        public void onPlayerEvent(int event, Bundle bundle) {


            // For event -99019 the bundle's int_arg1 and int_arg2 are read as position and
            // duration and pushed to the seek bar and labels.
            if (event == -99019) {
                int currentPosition = bundle.getInt("int_arg1");
                int duration = bundle.getInt("int_arg2");
                showProgress(duration, currentPosition);
            }

            // For event -99016 the current grid selection is handed back to playPreview.
            if (event == -99016) {
                Item data = adapter.getItem(selectedIndex);
                if (data == null) return;
                playPreview(data.uri);
            }

            // State 4 marks the controller as selected and state 3 clears it; the controller's
            // click listener reads that flag to choose between resume and pause.
            if (event == -99031) {
                int state = bundle.getInt("int_data");
                if (state == 4) {
                    mBinding.ivController.setSelected(true);
                } else if (state == 3) {
                    mBinding.ivController.setSelected(false);
                }
            }
        }
    };




    private void onVideosLoaded(List<Item> videos) {
        if (videos.size() == 0) {
            ToastUtils.showLong("未读取到视频文件");
            return;
        }

        adapter.setNewData(videos);
        // Previews the first video, which is the item the view model marked as selected.
        playPreview(videos.get(0).uri);

    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {

        Item item = this.adapter.getItem(position);
        if (item == null) return;
        // The old selection is cleared before the new one is set and both cells are refreshed, so
        // tapping the selected item clears it and then sets it again.
        this.adapter.getItem(selectedIndex).selected = false;
        this.adapter.notifyItemChanged(selectedIndex);
        item.selected = true;
        this.adapter.notifyItemChanged(position);
        selectedIndex = position;
        playPreview(item.uri);
    }


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {

        // Tears down any earlier player state before onStart binds the player to this screen.
        VideoPlayerManager.getInstance().destroy();
        setToolBar(R.id.toolBar);

        mediaCollection.attach(this, mViewModel);
        mediaCollection.startLoading();
        layoutManager = new GridLayoutManager(this, 4);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridItemDecoration(this));
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemSelected(adapter, view, position);
        });

        mBinding.seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag only the labels follow the thumb; the real seek happens once, on
                // release.
                if (fromUser) {
                    showProgress(seekBar.getMax(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekPreview(seekBar.getProgress());
            }
        });

        mBinding.ivController.setOnClickListener(v -> {
            if (v.isSelected()) {
                VideoPlayerManager.getInstance().resume();
            } else {
                VideoPlayerManager.getInstance().pause();
            }
        });
        mBinding.appbar.setTitle("选择视频");
        mBinding.appbar.setSubtitle("确认");
        mBinding.appbar.setHandler(new CommandHolder(() -> openCoverPicker()));
        mBinding.appbar.setEnabled(true);
    }

    private void openCoverPicker() {

        Intent intent = new Intent(this, CoverPickerActivity.class);

        // With nothing loaded, the screen finishes with a cancelled result instead of opening the
        // picker.
        if (adapter.getItemCount() == 0) {
            setResult(Activity.RESULT_CANCELED);
            VideoPreViewActivity.this.finish();
            return;
        }

        Item item = adapter.getItem(selectedIndex);
        if (item == null) return;

        long duration = item.duration;

        // Duration is in milliseconds: anything under 3000 ms (e.g. 2500) or over 1800000 ms (30
        // minutes) is rejected with a toast, and exactly 30 minutes is accepted.
        if (duration < 3 * 1000) {
            ToastUtils.showLong("视频时常不能低于3秒");
            return;
        }

        if (duration > 30 * 60 * 1000) {
            ToastUtils.showLong("暂不支持上传超过30分钟的视频");
            return;
        }

        intent.setData(item.uri);
        intent.putExtra("w", videoWidth);
        intent.putExtra("h", videoHeight);

        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(intent, 100);

    }

    @Override
    protected void onStart() {
        super.onStart();
        VideoPlayerManager.getInstance().bindActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback and event delivery follow the visible lifecycle, so a paused screen receives no
        // player events.
        VideoPlayerManager.getInstance().resume();
        VideoPlayerManager.getInstance().addOnPlayerEventListener(playerListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pause();
        VideoPlayerManager.getInstance().removeOnPlayerEventListener(playerListener);
    }

    @Override
    protected void onDestroy() {
        mediaCollection.detach();
        disposables.clear();
        VideoPlayerManager.getInstance().destroy();
        super.onDestroy();
    }


    /**
     * A separate MediaPlayer is prepared synchronously only to read the video size.
     * Wider-than-tall videos go to the 16x9 container, and all others, including square ones, go
     * to the 9x16 container. The preview then plays muted. The probe player is released in finally
     * even on failure, and any exception message is shown as a toast.
     */
    private void playPreview(Uri path) {
        if (path == null) return;
        DataSource dataSource = new DataSource();
        dataSource.setUri(path);
        MediaPlayer player = null;
        try {

            player = new MediaPlayer();
            player.setDataSource(VideoPreViewActivity.this, path);
            player.prepare();
            int w = player.getVideoWidth();
            int h = player.getVideoHeight();
            if (w > h) {
                VideoPlayerManager.getInstance().attachContainer(mBinding.video16x9);
                mBinding.video16x9.setRoundRectShape(AppConfig.DIVIDER_SIZE_PX);
            } else {
                VideoPlayerManager.getInstance().attachContainer(mBinding.video9x16);
                mBinding.video9x16.setRoundRectShape(AppConfig.DIVIDER_SIZE_PX);
            }
            this.videoWidth = player.getVideoWidth();
            this.videoHeight = player.getVideoHeight();

            VideoPlayerManager.getInstance().getPlayer().setVolume(0, 0);

            VideoPlayerManager.getInstance().play(dataSource);

        } catch (Exception e) {
            ToastUtils.showLong(e.getMessage());
        } finally {
            if (player != null)
                player.release();
        }
    }

    private void seekPreview(int progress) {

        // The seek runs 50 ms later on the schedulers from RxUtils.ioSchedulers; keeping the
        // subscription lets onDestroy's clear cancel a pending seek.
        disposables.add(Observable.just("")
                .compose(RxUtils.ioSchedulers())
                .delay(50, TimeUnit.MILLISECONDS)
                .subscribe(p1 -> VideoPlayerManager.getInstance().getPlayer().seekTo(progress))
        );

    }

    /**
     * The seek bar range is set to the duration each time. The formatted total is then used as the
     * pattern for both the duration and current-time labels.
     */
    private void showProgress(int duration, int currentPosition) {

        mBinding.seekProgress.setMax(duration);
        mBinding.seekProgress.setProgress(currentPosition);

        this.totalTime = TimeUtil.getFormat(duration);
        mBinding.tvDuration.setText(TimeUtil.getTime(totalTime, duration));
        mBinding.tvTime.setText(TimeUtil.getTime(totalTime, currentPosition));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK is ignored, leaving the user on this screen.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 100) {

            // The launching intent is reused as the result, carrying the selected uri and the
            // "album" uri returned by the cover picker.
            Intent intent = getIntent();
            intent.setData(adapter.getItem(selectedIndex).uri);
            intent.putExtra("album", (Uri) data.getParcelableExtra("album"));
            setResult(Activity.RESULT_OK, intent);
            VideoPreViewActivity.this.finish();

        }

    }

}
