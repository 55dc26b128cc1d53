/*
 * Hosts a vertically paged video feed: a RecyclerView with a PagerSnapHelper shows one Trend per
 * page, and the item snapped into view is handed to the shared VideoPlayerManager to play. The
 * first list comes from the App-level videoEmpties cache when its first entry has an infoSummary.
 * Otherwise the view model's loadTrend runs, and its result is put into that cache before
 * setupPlayList runs. Reaching the first or last item calls requestVideos with isup true or false
 * to prepend or append items from FeedApi, and currentPosition is shifted by the number of
 * prepended items. Rotation moves the player between the snapped item's container and a fullscreen
 * overlay, while pause, resume and audio focus follow the activity lifecycle.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ActivityVideoPlayV2Binding;
import com.bravilin.databinding.FragmentVidoPlayBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.FeedApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VideoPlayerManager;
import com.priveno.library.base.UiState;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 视频播放容器
 * 1. 视频播放列表 显示
 * 2. 下一页预加载（最后一个）
 */
public class VideoPlayActivityV2 extends BaseDataBindActivity<ActivityVideoPlayV2Binding, VideoPlayViewModel> {

    private static final String TAG = "VideoPlayActivityV2";
    //状态栏高度
    public static int statusBarHeight = -1;

    /**
     * Intent extra keys: the start index into the cached list, the list filters copied into the
     * view model in setUpView, the hot flag read by hasHotExtra, and the page stored in
     * mViewModel.page.
     */
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_USER_ID = "user_id";
    public static String EXTRA_HUIBA_ID = "huiba_id";
    public static String EXTRA_DISCUSS_ID = "discuss_id";
    public static String EXTRA_IS_HOT = "is_hot";
    public static String EXTRA_PAGE = "page";

    /**
     * Used together with snapHelper to find the single item view currently snapped into place;
     * both are created in setUpView.
     */
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;

    // 播放相关属性
    private boolean isLandscape = false;
    private boolean isLandscapeRequested = false;
    /**
     * Adapter index of the item last started playing, or -1 when none has started; it is shifted
     * when items are prepended so that it keeps pointing at the same Trend.
     */
    private int currentPosition = -1;
    /**
     * Page number sent with every requestVideos call; it is raised before a load-more and lowered
     * again if that load fails.
     */
    private int currentPage = 1;
    /**
     * Set while a feed request is running; loadVideos returns early while it is set, so at most
     * one scroll-triggered load runs at a time.
     */
    private boolean isLoading = false;

    /**
     * Obtained in setUpView; focus is requested in onResume and abandoned in onStop.
     */
    private AudioManager audioManager;
    /**
     * Only a full gain or a full loss is handled; other focus changes, such as a transient loss,
     * leave playback as it is.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                VideoPlayerManager.getInstance().resume();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                VideoPlayerManager.getInstance().pause();
                break;
        }
    };
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_play_v2;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected VideoPlayViewModel createViewModel() {
        return createViewModel(VideoPlayViewModel.class);
    }

    /**
     * Defaults to 0, and a start of 0 makes setupPlayList fetch items both before and after the
     * opened one.
     */
    public int getStartPosition() {
        return getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    /**
     * Copies the cached items only while the view model's list is empty, so once the list holds
     * items, later changes to the cache are not picked up here.
     */
    public List<Trend> getPlayList() {
        if (mViewModel.playList.size() == 0) {
            mViewModel.playList.addAll(App.getInstance().videoEmpties);
            //跳转播放后清空
            App.getInstance().videoEmpties.clear();
        }
        return mViewModel.playList;
    }


    /**
     * 全屏切换屏幕模式处理
     */
    private void setLandscapeMode(boolean landscape) {

        // The fullscreen window flag is set in both orientations; only the overlay container and
        // the player's parent differ.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A black overlay in landscape and a transparent one in portrait, both passed through
        // ThemeManager.adjustColor.
        mBinding.fullScreenContainer.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), landscape ? Color.BLACK : Color.TRANSPARENT));
        mBinding.fullScreenContainer.setVisibility(landscape ? View.VISIBLE : View.GONE);
        if (landscape) {
            LogUtils.d("screen orientation = ORIENTATION_LANDSCAPE");
            //全屏
            enterImmersiveMode(mBinding.fullScreenContainer);
            // In landscape the player moves into the overlay container. In portrait it moves back
            // into the snapped item's container, which is skipped if no item is snapped.
            VideoPlayerManager.getInstance().attachContainer(mBinding.fullScreenContainer);
            VideoPlayerManager.getInstance().updateCover(this, 4);
        } else {
            if (getCurrentBinding() != null) {
                VideoPlayerManager.getInstance().attachContainer(getCurrentBinding().playContainer);
            }
        }
        // Both keys are written on every call, so returning to portrait sets them back to false.
        VideoPlayerManager.getInstance().putValue("controller_top_enable", landscape);
        VideoPlayerManager.getInstance().putValue("isLandscape", landscape);
    }

    /**
     * 显示列表数据
     */
    private void showPlayList() {
        // The first getPlayList call may fill the list from the App cache; nothing is shown if the
        // cache was empty too.
        if (getPlayList() == null || getPlayList().size() == 0) {
            LogUtils.d("playFragment --> data size = 0 || data is null");
            return;
        }
        //播放List
        getAdapter().setNewData(getPlayList());
        // play() waits 50 ms before it looks up the snapped view, which gives the scrolled-to item
        // time to be laid out.
        mBinding.playRecyclerView.scrollToPosition(getStartPosition());
        play();
    }

    /**
     * The adapter is created on first use and kept in the view model; setUpView attaches it to the
     * RecyclerView before any data is set.
     */
    private PlayVideoAdapter getAdapter() {
        if (mViewModel.adapter == null) {
            mViewModel.adapter = new PlayVideoAdapter(R.layout.fragment_vido_play, this);
        }
        return mViewModel.adapter;
    }

    /**
     * Returns the data binding of the snapped item, or null when nothing is snapped or the holder
     * is not a BaseDataBindVH.
     */
    private FragmentVidoPlayBinding getCurrentBinding() {
        View view = snapHelper.findSnapView(layoutManager);
        if (view == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = mBinding.playRecyclerView.getChildViewHolder(view);
        if (viewHolder instanceof BaseDataBindVH) {
            BaseDataBindVH baseDataBindVH = (BaseDataBindVH) viewHolder;
            return (FragmentVidoPlayBinding) baseDataBindVH.getBinding();
        }
        return null;
    }

    /**
     * Reads the "id" query parameter of the launch URI, so a URI ending in "?id=42" gives 42. It
     * returns -1 when there is no URI or no parameter, or when the value cannot be parsed as a
     * long.
     */
    private long getVideoIdFromIntent() {
        try {
            Uri uri = getIntent().getData();
            if (uri == null) {
                return -1;
            } else {
                String id = uri.getQueryParameter("id");
                if (id == null) {
                    return -1;
                }
                return Long.parseLong(id);
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns null when nothing has played yet (-1) or the index is past the end, for example
     * index 5 when there are 5 items.
     */
    private Trend getCurrentTrend() {
        if (getAdapter().getData().size() <= currentPosition || currentPosition == -1) {
            return null;
        }
        return getAdapter().getData().get(currentPosition);
    }

    /**
     * 沉浸式全屏
     */
    private void enterImmersiveMode(View view) {
        // IMMERSIVE_STICKY exists only from API 19, hence the KITKAT check; on older devices the
        // view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 播放列表处理 ui --- RecyclerView 相关
     */

    private void setupPlayList() {
        // All play and paging decisions are made here, once each scroll settles.
        mBinding.playRecyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        Logger.debug(TAG, "newState--->" + newState);
                        // Acting only on IDLE means a fling through several pages is handled once,
                        // at the page where it stops.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //IDLE状态
                            View view = snapHelper.findSnapView(layoutManager);
                            if (view == null) return;
                            int position = recyclerView.getChildAdapterPosition(view);
                            //同一个位置不走播放流程
                            if (currentPosition == position) return;
                            Trend trend = getAdapter().getItem(position);
                            // Reaching the top asks for earlier items; when this succeeds,
                            // loadVideos shifts currentPosition by the number of items prepended.
                            if (position == 0) {
                                // 滚动到顶部，加载上方数据
                                loadVideos(true, trend);
                            }
                            // Fires on the last item or when the list holds a single item. With 5
                            // items, only position 4 passes (4 > 3). currentPage is raised before
                            // the call, and only when no load runs, because requestVideos sends currentPage.
                            if (position > getAdapter().getItemCount() - 2 || getAdapter().getItemCount() == 1) {
                                // 滚动到底部，加载更多
                                if (!isLoading) currentPage++;
                                loadVideos(false, trend);
                            }
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                            // Items without a trend or an infoSummary are not played, and
                            // currentPosition then keeps its old value.
                            if (trend == null || trend.getInfoSummary() == null) return;
                            if (viewHolder instanceof BaseDataBindVH) {
                                //停止之前播放
                                VideoPlayerManager.getInstance().stop();
                                BaseDataBindVH baseDataBindVH = (BaseDataBindVH) viewHolder;
                                getAdapter().startPlay(trend,(FragmentVidoPlayBinding) baseDataBindVH.getBinding());
                            }
                            // Re-binds the previously playing item with a payload, provided its
                            // index is still inside the list.
                            if (currentPosition < getAdapter().getItemCount() && currentPosition != -1) {
                                getAdapter().notifyItemChanged(currentPosition, currentPosition);
                            }
                            currentPosition = position;
                        }
                    }
                });
        // The height is kept in a static field, so it is measured once and shared by every
        // instance.
        if (statusBarHeight == -1) {
            statusBarHeight = BarUtils.getStatusBarHeight();
        }
        showPlayList();
        //当前列表是第一条
        if (getStartPosition() == 0) {
            // Set before the paired request, so scroll-triggered loads skip until mergeInitialData
            // clears it.
            isLoading = true;
            // With a start position of 0, the opened Trend is at index 0 and both neighbour
            // requests are keyed on it.
            Trend trend = getAdapter().getData().get(0);
            DialogUtils.showLoading(this);
            // zip waits for both the earlier and the later request; mergeInitialData does all the
            // work, so the success callback is empty. If either request fails, the loading dialog
            // is dismissed and isLoading is cleared.
            Observable.zip(
                    requestVideos(true,trend),
                    requestVideos(false, trend),
                    this::mergeInitialData)
                    .compose(RxUtils.ioSchedulers())
                    .subscribe(new Action1<List<Trend>>() {
                        @Override
                        public void call(List<Trend> trends) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            DialogUtils.dismissLoading();
                            onLoadError(throwable);
                        }
                    });
        } else if (getAdapter().getItemCount() == 1) {


            //只是停留在某一条进行返回不必返回拉取前面的数据
            isLoading = true;
            // With a single item, that item is the opened one, so only later items are fetched.
            Trend trend = getAdapter().getData().get(getAdapter().getItemCount() - 1);
            Observable<List<Trend>> result = requestVideos(false, trend);
            // requestVideos returns null for an empty adapter or a null trend.
            if (result == null) return;
            result.subscribe(this::appendData, this::onLoadError);

        }
    }


    /**
     * False when the extra is absent.
     */
    private boolean hasHotExtra() {
        if (getIntent().hasExtra(EXTRA_IS_HOT)) {
            return getIntent().getBooleanExtra(EXTRA_IS_HOT, false);
        }
        return false;
    }

    /**
     * Its return value is only the zip result, which the subscriber ignores; its real effect is on
     * the adapter.
     */
    private List<Trend> mergeInitialData(List<Trend> previous, List<Trend> next) {
        List result = new ArrayList();
        //先加载之前 再加载之后的数据
        getAdapter().addData(0, previous);
        // After the earlier items are prepended, the opened item sits at previous.size(). With
        // 3 previous items, currentPosition is 3. The later items are appended only when the
        // opened item is last, so cached later items are not repeated.
        currentPosition = previous.size();
        LogUtils.d("player--->" , currentPosition);
        if (getAdapter().getData().size() == currentPosition + 1) {
            getAdapter().addData(next);
        }
        isLoading = false;
        DialogUtils.dismissLoading();
        return result;
    }

    /**
     * Appends the items from the single-item path and frees the loading guard.
     */
    private void appendData(List<Trend> data) {
        getAdapter().addData(data);
        isLoading = false;
    }

    /**
     * Only the guard is cleared; unlike the failure path in loadVideos, currentPage is left
     * unchanged here.
     */
    private void onLoadError(Throwable throwable) {
        isLoading = false;
    }

    /**
     * isUp true prepends the earlier items: with currentPosition 2 and 3 items returned, it
     * becomes 5. isUp false appends the items to the end.
     */
    private void loadVideos(boolean isUp, Trend trend) {
        if (isLoading) return;
        isLoading = true;
        Observable<List<Trend>> result = requestVideos(isUp, trend);
        if (result == null) {
            LogUtils.d("数据加载中", "null");
            return;
        }else {
            LogUtils.d("数据加载中", "loading");
            result.subscribe(new Subscriber<List<Trend>>() {
                @Override
                public void onError(Throwable e) {
                    isLoading = false;
                    // Lowering the page after a failed load-more means the next attempt asks for
                    // the same page again.
                    if (!isUp) currentPage--;
                    ErrorHandler.handlerMessage(e, App.getInstance().getApplication());
                }

                @Override
                public void onCompleted() {

                }


                @Override
                public void onNext(List<Trend> data) {
                    isLoading = false;
                    // An empty page clears the guard and changes nothing, so a raised currentPage
                    // stays raised.
                    if (data == null || data.size() == 0){
                        return;
                    }
                    if (isUp) {
                        getAdapter().addData(0, data);
                        if (currentPosition != -1) currentPosition += data.size();
                    } else {
                        getAdapter().addData(data);
                    }
                }
            });
        }
    }

    /**
     * 预加载数据
     */
    private Observable<List<Trend>> requestVideos(boolean isUp, Trend trend){
        // Both null cases must be checked by callers before they subscribe.
        if (getAdapter().getItemCount() == 0){
            return null;
        }
        if (trend == null){
            return null;
        }
        Map<String, Object> args = new HashMap<>();
        args.clear();
        args.put("videoid", trend.getObjectId());
        args.put("objecttype", "video");
        // Each request asks for 3 videos around the given videoid.
        args.put("count", 3);
        if (App.getInstance().getUserToken().getUserTool().isManage()) {
            args.put("role", 2);
        }
        // Each list filter is sent only when its intent extra was present, since -1 marks an
        // absent extra.
        if (mViewModel.huibaId != -1) {
            args.put("huibaid", mViewModel.huibaId);
        }
        if (mViewModel.userId != -1) {
            args.put("userid", mViewModel.userId);
        }
        if (mViewModel.discussId != -1) {
            args.put("discussid", mViewModel.discussId);
        }
        if (hasHotExtra()){
            args.put("ishot", hasHotExtra());
        }
        // The direction flag and the current page go with every request, whichever direction it
        // is.
        args.put("isup", isUp);
        args.put("page", currentPage);

        // A response with null data is mapped to an empty list, so subscribers never receive null.
        return App.getService(FeedApi.class).getVideoListNext(args).compose(RxUtils.ioSchedulers())
                .map(listResult -> {
                    if (listResult.getData() == null){
                        return new ArrayList<>();
                    }
                    return listResult.getData();
                });

    }

    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener);
    }
    /**
     * A transient gain on the music stream; the listener resumes or pauses the shared player as
     * focus changes.
     */
    private void requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void enterImmersiveModeCompat(View decorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Only the orientation is requested; the layout switch itself happens in
     * onConfigurationChanged once the new orientation arrives.
     */
    private void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 延迟后播放当前吸附位置的视频
     */
    private void play() {
        // bindToLifecycle ties the 50 ms timer to the activity's lifecycle. Unlike the scroll
        // listener, this path starts the snapped item without checking its Trend for null and
        // always updates currentPosition.
        Observable.timer(50L, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long tick) {
                        if (snapHelper != null && layoutManager != null) {
                            View view = snapHelper.findSnapView(layoutManager);
                            if (view == null) return;
                            int position = mBinding.playRecyclerView.getChildAdapterPosition(view);
                            VideoPlayerManager.getInstance().stop();
                            RecyclerView.ViewHolder viewHolder = mBinding.playRecyclerView.getChildViewHolder(view);
                            if (viewHolder instanceof BaseDataBindVH) {
                                BaseDataBindVH baseDataBindVH = (BaseDataBindVH) viewHolder;
                                getAdapter().startPlay(getAdapter().getItem(position), (FragmentVidoPlayBinding) baseDataBindVH.getBinding());
                            }
                            currentPosition = position;
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void exitFullscreen() {
        lockPortrait();
    }

    /**
     * In landscape, Back rotates the screen to portrait instead of closing the player.
     */
    @Override
    public void onBackPressed() {
        //先判断横竖屏，横屏执行退出操作，竖屏关闭播放
        if (isLandscape) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Moves the player to the matching container; playback resumes when the device returns to
        // portrait.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setLandscapeMode(isLandscape);
        if (!isLandscape){
            VideoPlayerManager.getInstance().resume();
        }
        LogUtils.d("screen orientation = ORIENTATION_LANDSCAPE" + isLandscape);
    }

    @Override
    protected void onDestroy() {
        //销毁播放器
        VideoPlayerManager.getInstance().destroy();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The delete key returns false without reaching super, so the activity does not act on it.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            //不允许删除
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        //暂停播放
        super.onPause();
        // Runs after super.onPause; the player is resumed or restarted in onResume.
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player state is read before setLandscapeMode moves the player.
        int state = VideoPlayerManager.getInstance().getState();
        //横竖屏切换
        if(!isLandscapeRequested) {
            setLandscapeMode(isLandscape);
        }else {
            setLandscapeMode(true);
        }
        requestAudioFocus();
        // A state of -1 discards the player and reloads the trend from the server, which rebuilds
        // the list through the trendLiveData observer; the early return skips setActivity.
        if (state == -1) {
            VideoPlayerManager.getInstance().stop();
            mViewModel.loadTrend();
            LogUtils.d("播放错误重新播放");
            return;
        } else if (VideoPlayerManager.getInstance().canResume()) {
            VideoPlayerManager.getInstance().resume();
        } else {
            LogUtils.d("播放错误重新播放 重新播放");
            play();
        }
        if (mViewModel != null){
            mViewModel.setActivity(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds the shared player to this activity each time it starts.
        VideoPlayerManager.getInstance().bindActivity(this);
    }

    @Override
    protected void onStop() {
        // Focus is released before super.onStop; onResume asks for it again.
        abandonAudioFocus();
        super.onStop();
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        // A loaded trend replaces the whole App cache with that single Trend, and setupPlayList
        // then builds the list from it.
        mViewModel.trendLiveData.observe(this, new Observer<Trend>() {
            @Override
            public void onChanged(Trend trend) {
                App.getInstance().videoEmpties.clear();
                App.getInstance().videoEmpties.add(trend);
                setupPlayList();
            }
        });
        // A finishState update ends the activity whatever the state value is.
        mViewModel.finishState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                onUiStateChanged(uiState);
            }
        });
    }

    private void onUiStateChanged(UiState uiState) {
        ToastUtils.showLong("内容已删除");
        finish();
    }
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {

        // Transparent status bar, fullscreen window and keep-screen-on apply to the whole time the
        // activity is shown.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A vertical LinearLayoutManager paired with a PagerSnapHelper lets each fling settle on
        // exactly one item.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.playRecyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.playRecyclerView);
        mBinding.playRecyclerView.setAdapter(getAdapter());
        // Both player callbacks only rotate the screen back to portrait.
        VideoPlayerManager.getInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerAction() {
                exitFullscreen();
            }

            @Override
            public void onBack() {
                exitFullscreen();
            }
        });
        // A default of -1 keeps a filter out of requestVideos.
        mViewModel.page = getIntent().getIntExtra(EXTRA_PAGE,1);
        mViewModel.userId = getIntent().getLongExtra(EXTRA_USER_ID, -1);
        mViewModel.huibaId = getIntent().getLongExtra(EXTRA_HUIBA_ID, -1);
        mViewModel.discussId = getIntent().getLongExtra(EXTRA_DISCUSS_ID,-1);
        // Kept for loadTrend, which runs when the cache cannot be used or the player state is -1.
        mViewModel.setVideoId(getVideoIdFromIntent());

        // The cache is used only when it has items and its first entry carries an infoSummary;
        // otherwise the trend is fetched and the list is built when it arrives.
        if (App.getInstance().videoEmpties.size() > 0 && App.getInstance().videoEmpties.get(0).infoSummary != null) {
            setupPlayList();
        }else {
            //去加载数据
            mViewModel.loadTrend();
        }
        // Logs a "video_detail" event with MobclickAgent each time the screen is set up.
        MobclickAgent.onEvent(this, "video_detail");
    }


}
