/*
 * Shows a paged list of videos whose playback goes through a shared VolumePlayerManager instance.
 * Each fetch requests 21 videos for a page, and after the first page arrives the adapter checks
 * whether to start auto-play. The lifecycle callbacks drive the player: pausing it on pause,
 * installing a full-screen listener and resuming on resume, and destroying it on destroy. Between
 * onStart and onStop a local broadcast receiver reloads the list or removes a deleted item.
 */
package com.bravilin.module.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.module.video.VideoFullscreenActivity;
import com.bravilin.module.video.widgit.VideoListAdapter;
import com.bravilin.services.VideoApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.widgets.PageDataAdapter;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.util.List;

import rx.Subscription;

@Deprecated
public class HomeVideoPageFragment extends BaseRefreshFragment<VideoEmpty> {

    private static final String TAG = HomeVideoPageFragment.class.getSimpleName();
    private VideoListAdapter videoAdapter;

    /**
     * Registered in onStart and unregistered in onStop, so broadcasts are handled only while the
     * fragment is started.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_delete_trend": {
                    // Falls back to -1 when the intent has no id. The item is looked up in
                    // CacheManager, and removeVideo ignores a null result.
                    long id = intent.getLongExtra("trend_id", -1);
                    VideoEmpty item = CacheManager.getInstance().getCached(VideoEmpty.class, id);
                    removeVideo(item);
                    break;
                }
                case "action_refresh_trend": {
                    load();
                    break;
                }
            }
        }
    };

    private void removeVideo(VideoEmpty trend) {
        if (null != trend && videoAdapter != null) {
            videoAdapter.remove(trend);
        }
    }

    /**
     * Ignores the event when the fragment is detached or when pre is -1, meaning no earlier item.
     * Otherwise it refreshes only the previously active row, on the UI thread.
     */
    private void onVideoIndexChanged(int position, int pre) {
        if (getActivity() == null || pre == -1) {
            return;
        }
        getActivity().runOnUiThread(() -> notifyItemChangedAt(pre));
    }


    private void notifyItemChangedAt(final int position) {
        videoAdapter.notifyItemChanged(position);
    }


    @NonNull
    @Override
    protected PageFetcher<VideoEmpty> createDataFetcher() {
        return new RxPageDataFetcher<VideoEmpty>() {

            @Override
            protected Subscription createSubscription(int page, PageResultListener<VideoEmpty> callback) {
                VideoApi videoApi = ApiUtils.getService(getContext(), VideoApi.class);
                return ApiUtils
                        .bindFragmentResult(HomeVideoPageFragment.this, videoApi.getVideoListForMain(page, 21))
                        .subscribe(new PageSubscriber<VideoEmpty>(getContext(), page, callback) {
                            @Override
                            public void onNext(List<VideoEmpty> data) {
                                super.onNext(data);
                                // Auto-play is checked only for the first page, after super.onNext
                                // has passed the data on. Later pages append without restarting
                                // playback.
                                if (page == 1) {
                                    videoAdapter.checkAutoPlay();
                                }
                            }
                        });
            }
        };
    }


    @Override
    protected PageDataAdapter<VideoEmpty, ?> createPageAdapter() {

        videoAdapter = new VideoListAdapter(getContext());
        // The adapter reports clicks as a new and a previous position, which go to
        // onVideoIndexChanged.
        videoAdapter.setOnItemClickListener(this::onVideoIndexChanged);
        return videoAdapter;
    }


    @Override
    protected void initData() {
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player instance is shared, so it is destroyed together with this fragment.
        VolumePlayerManager.getVolumeInstance().destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VolumePlayerManager.getVolumeInstance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("video list resume");

        // Installs a new listener on each resume, so full-screen requests use this fragment's
        // adapter and current list.
        VolumePlayerManager.getVolumeInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onBack() {

            }

            @Override
            public void onPlayerAction() {
                // Guards against a playing position past the end of the list, for example after
                // the list was reloaded or shortened.
                if (videoAdapter.playingPosition >= videoAdapter.getDataList().size()) {
                    return;
                }
                Intent intent = new Intent(getContext(), VideoFullscreenActivity.class);
                // Passes the playing item's data source and video to the full-screen screen as the
                // "source" and "data" extras.
                intent.putExtra("source", videoAdapter.getDataList().get(videoAdapter.playingPosition).getDataSource());
                intent.putExtra("data", videoAdapter.getDataList().get(videoAdapter.playingPosition).getVideo());
                startActivity(intent);
            }
        });
        VolumePlayerManager.getVolumeInstance().resume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // One filter carries both actions the receiver handles.
        IntentFilter intentFilter = new IntentFilter("action_refresh_trend");
        intentFilter.addAction("action_delete_trend");
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(refreshReceiver);
    }
}
