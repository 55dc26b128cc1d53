/*
 * Binds a paged list of VideoEmpty items into RecyclerView rows and plays one video at a time
 * inline through the shared VolumePlayerManager instance. Each item's DataSource and Video are
 * built on first bind and stored back on the item. Playback starts in one of two ways. A tap on a
 * row's play icon starts it at once. When AutoPlayPolicy allows, the first fully visible row is
 * chosen after scrolling settles or checkAutoPlay runs, and play is posted 200 ms later. During
 * scrolling, once the playing frame is mostly off screen, playback stops and the row is rebound.
 * playingPosition and playingLayout are the shared state tying these paths together.
 */
package com.bravilin.module.video.widgit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.databinding.ItemVideoBinding;
import com.bravilin.entries.Video;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.AutoPlayPolicy;
import com.bravilin.utils.cache.TimedLruCache;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.bravilin.widgets.video.PlayerCallback;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.internal.util.SubscriptionList;

@Deprecated
public class VideoListAdapter extends PageDataAdapter<VideoEmpty, VideoListAdapter.VideoItemViewHolder> {
    private final Context context;
    /**
     * Adapter position of the row that owns the player; -1 means none, and startPlay returns early
     * on -1.
     */
    public int playingPosition = -1;
    private OnItemSelectListener itemClickListener;

    private RecyclerView recyclerView;

    private HashMap<String, String> requestHeaders = new HashMap<>();
    /**
     * Last delayed play posted to the handler; it is removed before a new one is posted, so rapid
     * scroll stops leave at most one pending play.
     */
    private PlayTask pendingPlayTask;
    private Rect playerRect = new Rect();
    private Rect layoutRect = new Rect();

    private SubscriptionList disposables = new SubscriptionList();

    public VideoListAdapter(Context context) {
        super();
        this.context = context;
        requestHeaders.put("Accept-Encoding", " h265");
    }

    /**
     * One cache instance is passed into every PlayerCallback created by startPlay, so its entries
     * outlive a single play.
     */
    private TimedLruCache<String, String> urlCache = new TimedLruCache<>(5);

    /**
     * Walks layout children, not adapter positions, from index 0 through visibleItemCount
     * inclusive; getPosition maps the chosen child back to an adapter position. For example, first
     * visible 3 and last 5 give a count of 2, and children 0, 1 and 2 cover all three rows.
     */
    private void findAndPlayVisibleVideo(int visibleItemCount, LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager == null) return;
        boolean foundVisible = false;
        View view;
        FrameLayout player;
        for (int i = 0; i <= visibleItemCount; i++) {
            view = linearLayoutManager.getChildAt(i);
            if (view == null) continue;
            player = view.findViewById(R.id.iv_video);
            if (player == null) continue;
            player.getGlobalVisibleRect(layoutRect);
            // A row counts only when its frame is fully on screen. For example, a 600 px frame
            // with only 450 px visible is skipped and the scan moves on.
            if (Math.abs(layoutRect.bottom) - Math.abs(layoutRect.top) >= player.getHeight()) {
                //is visible
                if (VolumePlayerManager.getVolumeInstance().canAutoPlay()) {
                    playingPosition = linearLayoutManager.getPosition(view);
                    playingLayout = player;
                    foundVisible = true;
                    break;
                }
            }
        }

        if (foundVisible) {
            if (pendingPlayTask != null) {
                handler.removeCallbacks(pendingPlayTask);
                pendingPlayTask = null;
            }
            pendingPlayTask = new PlayTask(playingLayout);
            // PlayTask reads playingPosition when it runs, not when it is posted, so a later
            // change within these 200 ms decides which row plays.
            handler.postDelayed(pendingPlayTask, 200);
        }
    }

    /**
     * Returns true once the visible height falls below the frame height divided by 1.2. For
     * example, a 600 px frame crosses the 500 px threshold when 480 px remain visible.
     */
    private boolean isPlayerOutOfView() {
        if (playingPosition == -1) {
            return false;
        }
        if (playingLayout == null) return false;
        playingLayout.getGlobalVisibleRect(playerRect);
        if (Math.abs(playerRect.bottom) - Math.abs(playerRect.top) < playingLayout.getHeight() / 1.2) {
            return true;
        }
        return false;
    }

    /**
     * Created with no explicit Looper, so delayed plays run on the looper of the thread that built
     * the adapter.
     */
    private Handler handler = new Handler();

    public FrameLayout playingLayout;

    /**
     * Builds the DataSource and Video only the first time an item is seen; later calls return the
     * stored DataSource, so a URL changed on the item after that is not picked up.
     */
    private DataSource prepareDataSource(VideoEmpty videoEmpty, int position) {
        DataSource dataSource = null;
        if (videoEmpty.getDataSource() == null) {
            dataSource = new DataSource();
            HashMap<String, String> headers = new HashMap<>();
            // The extra headers attach the prefixed original URL and the encoding header to this
            // item's source.
            headers.put("oldUrl", "http://av.example" + videoEmpty.getVideoUrl());
            headers.put("Accept-Encoding", " h265");
            dataSource.setExtra((headers));
            dataSource.setTitle(videoEmpty.getTitle());
            dataSource.setData((videoEmpty.getVideoUrl()));
            videoEmpty.setDataSource(dataSource);

            Video video = new Video();
            video.title = videoEmpty.getTitle();
            video.height = videoEmpty.getVideoHeight();
            video.width = videoEmpty.getVideoWidth();
            video.videourl = (videoEmpty.getVideoUrl());
            videoEmpty.setVideo(video);
        } else {
            dataSource = videoEmpty.getDataSource();
        }
        return dataSource;
    }

    private void checkVisibleOnScroll(LinearLayoutManager linearLayoutManager, List<VideoEmpty> videoEmptyList) {
        int visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
        findAndPlayVisibleVideo(visibleItemCount, linearLayoutManager);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoItemViewHolder holder, final int position) {
        holder.bind(getItemAtPosition(position));
        // A recycled row may still hold the player view from an earlier play, so the frame is
        // emptied and its background reset before reuse.
        holder.binding.videoFrame.removeAllViews();
        holder.binding.videoFrame.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0x0));
        VideoEmpty videoEmpty = getDataList().get(position);
        prepareDataSource(videoEmpty, position);
        // Duration is stored in seconds and converted to milliseconds for formatting, for example
        // 75 becomes 75000 and prints as 01:15.
        holder.binding.durationText.setText(TimeUtil.getTime("%02d:%02d", getDataList().get(position).getVideoDuration() * 1000L));
        holder.binding.playIcon.setOnClickListener(view -> {
            onItemClick(position, holder, view);
        });
    }

    private void onItemClick(int position, VideoItemViewHolder holder, View view) {
        if (itemClickListener != null) {
            // The listener gets the new index together with the previous playingPosition, which is
            // only updated after startPlay.
            itemClickListener.onItemSelected(position, playingPosition);
        }
        startPlay(position, holder.binding.videoFrame);
        playingPosition = position;
    }

    @NonNull
    @Override
    public VideoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VideoItemViewHolder(binding);
    }

    /**
     * 找到可见的视图播放
     */
    public void checkAutoPlay() {
        // Does nothing until the adapter has been attached, since recyclerView is set in
        // onAttachedToRecyclerView.
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (linearLayoutManager == null) return;

        if (AutoPlayPolicy.isAutoPlayEnabled()) {
            // Waits 200 ms for layout to settle, then scans on the schedulers RxUtils supplies;
            // errors are swallowed, and the subscription is kept in disposables.
            disposables.add(Observable.just(getDataList())
                    .delay(200, TimeUnit.MILLISECONDS)
                    .compose((RxUtils.ioSchedulers()))
                    .subscribe((videoEmpties -> checkVisibleOnScroll(linearLayoutManager, videoEmpties)), (e -> {
                        //ignore
                    })));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The layout manager is read once at attach time, so it must already be set on the
        // RecyclerView when the adapter is attached.
        final LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动停止后自动播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {
                    if (AutoPlayPolicy.isAutoPlayEnabled()) {
                        int visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
                        findAndPlayVisibleVideo(visibleItemCount, linearLayoutManager);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isPlayerOutOfView()) {
                    VolumePlayerManager.getVolumeInstance().stop();
                    // Rebinding the row runs onBindViewHolder, which empties the frame and
                    // restores its transparent background after the player is stopped.
                    notifyItemChanged(playingPosition);
                    playingPosition = -1;
                }
            }
        });
    }

    public void startPlay(int position, FrameLayout player) {
        if(position==-1){
            return;
        }
        // Positions past the end of the current list are ignored, so a delayed PlayTask that
        // outlives a data change does not index out of range.
        if (getDataList().size() > position) {
            VideoEmpty videoEmpty = getDataList().get(position);
            DataSource dataSource = prepareDataSource(videoEmpty, position);
            // The frame turns black, adjusted by the theme, while the video loads, in contrast to
            // the transparent idle background set on bind.
            player.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFF000000));
            VolumePlayerManager.getVolumeInstance().updateCover(context, 2);
            VolumePlayerManager.getVolumeInstance().setCoverGroup(CoverFactory.getInstance().createSimpleCoverGroup(context));
            VolumePlayerManager.getVolumeInstance().setPlayerCallback(new PlayerCallback(urlCache));
            // Cover, callback and container are set on the shared player before play, and the row
            // position is recorded after it, so the player knows which row it belongs to.
            VolumePlayerManager.getVolumeInstance().attachContainer(player);
            VolumePlayerManager.getVolumeInstance().play(dataSource);
            VolumePlayerManager.getVolumeInstance().setPlayState(position);
            LogUtils.d("video player state start");
        }
    }

    public void setOnItemClickListener(OnItemSelectListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class VideoItemViewHolder extends RecyclerView.ViewHolder {
        private final VideoHandler handler = new VideoHandler();
        public final ItemVideoBinding binding;

        public VideoItemViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setVideoHandler(handler);
        }

        public void bind(VideoEmpty videoEmpty) {
            handler.setData(videoEmpty);
            binding.setVideoEmpty(videoEmpty);
            binding.executePendingBindings();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index, int oldSelect);
    }

    /**
     * Keeps the frame captured at post time but reads the position at run time through startPlay.
     */
    private class PlayTask implements Runnable {
        FrameLayout layout;

        public PlayTask(FrameLayout layout) {
            this.layout = layout;
        }

        @Override
        public void run() {
            startPlay(playingPosition, layout);
        }
    }
}
