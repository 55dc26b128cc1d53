/*
 * Loads the video feed page by page into a VideoAdapter and handles taps on its rows. The adapter
 * wraps the videos list, and page counts from 1. loadVideos is the single request path used by
 * refresh, reload and the load-more command. The item and child click listeners are attached in
 * onCreate, so taps do nothing before the lifecycle owner creates this model.
 */
package com.bravilin.module.trend.widget;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.services.FeedApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.popup.SmallTopAnimPopup;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class VideoViewModel extends BaseViewModel {
    /**
     * hasData turns true once the first reply arrives; refresh uses it to decide whether to post a
     * loading state.
     */
    public ObservableBoolean hasData = new ObservableBoolean();
    public ArrayList<Trend> videos = new ArrayList<>();
    public VideoAdapter adapter = new VideoAdapter(videos);
    private HashMap<String, String> params = new HashMap<>();
    public int page = 1;

    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The load-more command advances page before requesting. A failed request steps it back, so
     * the same page is asked for again next time.
     */
    public CommandHolder loadMoreCommand = new CommandHolder(VideoViewModel.this::loadNextPage);

    private void onLoadingChanged(ObservableBoolean who) {
        loadVideos();
    }

    private void loadNextPage() {
        page++;
        loadVideos();
    }

    private void deleteVideo(Trend item, int position) {
        App.getService(TrendApi.class)
                .deleteTrendObject(item.getId(), "video")
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        if (result.isOk()) {
                            ToastUtils.showLong("删除视频成功");
                            // The row is removed by the position captured when the share sheet was
                            // opened.
                            adapter.remove(position);
                        }
                    }
                });
    }

    private void requestDelete(Trend item, int position) {
        deleteVideo(item, position);
    }

    /**
     * Tapping a row copies the whole list into the app-wide videoEmpties. It then opens the player
     * with a one-element list holding this row, plus its id, its position and the current page.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Trend trend = this.adapter.getItem(position);
        if (trend == null) return;
        App.getInstance().videoEmpties.clear();
        App.getInstance().videoEmpties.addAll(this.adapter.getData());
        ArrayList list = new ArrayList<>();
        list.add(this.adapter
                .getData()
                .get(position));
        VideoHandler.showVideo(trend.getId(), false, list, position, page);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Trend trend = this.adapter.getItem(position);
        if (trend == null) return;
        switch (view.getId()) {
            case R.id.action_share:
                VideoHandler.share(trend, new CommandHolder(() -> {
                    requestDelete(trend, position);
                }));
                break;
            case R.id.action_comment:
                // A video with no comments opens the comment input directly, passing its id twice.
                // Otherwise the video page opens with the flag set to true.
                if (trend.getCommentCount() == 0) {
                    VideoHandler.comment(ActivityUtils.getTopActivity(),
                            trend.getId(),
                            trend.getId());
                } else {
                    VideoHandler.showVideo(trend.getId(), true);
                }
                break;
            case R.id.action_top:
            case R.id.top_layout:
                // The top action uses the shared subscription list. When its command runs, it
                // shows a small animation over the tapped view.
                VideoHandler.top(trend, mSubscriptionList, new CommandHolder(() -> {
                    SmallTopAnimPopup.showAtView(view, ActivityUtils.getTopActivity());
                }));
                break;
            case R.id.user_avatar:
            case R.id.tv_nick:
                UserHandler.showUserIndex(trend.getUser().getId());
                break;
            case R.id.iv_action:
                // A minimal trend is built with type video, both ids set from this item's id, and
                // this item's user, so the operation popup receives a video-typed trend.
                Trend videoTrend = new Trend();
                videoTrend.setType("video");
                videoTrend.setObjectId(trend.getId());
                videoTrend.setId(trend.getId());
                videoTrend.setUser(trend.getUser());
                TrendHandler.showOperation(videoTrend);
                break;
        }
    }


    /**
     * refresh resets page to 1 and posts UiState(0) only when data was already shown. It then
     * waits 1000 ms on the IO scheduler before calling loadVideos. reload skips both the state
     * post and the delay.
     */
    public void refresh() {
        page = 1;
        if(hasData.get()){
            uiState.postValue(new UiState(0));
        }
        Observable.just(hasData)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(observableBoolean -> onLoadingChanged(observableBoolean));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    /**
     * load video feeds
     */
    public void loadVideos() {
        // Requests 21 items of the video feed for the current page. A reply for page 1 replaces
        // the data; a reply for page 3 is appended, and an empty reply ends load-more. On error
        // page 3 falls back to 2, and a failure on page 1 or 2 posts UiState(1).
        App.getService(FeedApi.class).getFeedList("video", page, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) page--;
                        adapter.loadMoreFail();
                        ErrorHandler.handlerMessage(e, getApplication());
                        if (page == 1) {
                            uiState.postValue(new UiState(1));
                        }
                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> result) {
                        if (page == 1) {
                            adapter.setNewData(result.getData());
                            uiState.postValue(new UiState(1));
                        } else {
                            adapter.addData(result.getData());
                        }
                        adapter.loadMoreComplete();
                        if (result.getData().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        hasData.set(true);
                    }
                });
    }

    public void reload() {
        page = 1;
        loadVideos();
    }
}
