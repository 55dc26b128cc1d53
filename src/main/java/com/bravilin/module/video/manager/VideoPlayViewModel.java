/*
 * Holds the state of the video manager screen: the trend list, paging and filter values, the
 * current trend, and commands that layouts bind to. The commands reach the activity through a weak
 * reference set by setActivity, or open user and comment UIs for currentTrend. loadVideo fetches
 * the trend for videoId and either publishes it through currentTrend and trendLiveData or ends the
 * screen. deleteVideo and loadVideoEmpties send other requests.
 */
package com.bravilin.module.video.manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.entries.Trend;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.module.video.play.CommentListPopup;
import com.bravilin.services.TrendApi;
import com.bravilin.services.VideoApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class VideoPlayViewModel extends BaseViewModel {

    /**
     * The activity's getVideoAdapter creates this and keeps it here.
     */
    public PlayVideoAdapter adapter;

    /**
     * The trend that the user and comment commands act on. loadVideo sets it here, and the
     * adapter's startPlay sets it on the adapter's own instance.
     */
    public ObservableField<Trend> currentTrend = new ObservableField<>();
    /**
     * The activity observes this and turns each emitted trend into its play list.
     */
    public UIEventLiveData<Trend> trendLiveData = new UIEventLiveData<>();

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * The activity's getPlayList fills this from App.videoEmpties.
     */
    public ArrayList<Trend> trends = new ArrayList<>();
    /**
     * -1 means the filter is not set. page counts from 1 and is raised and lowered by the paging
     * code.
     */
    public long userId = -1;
    public long huibaId = -1;
    public int page = 1;

    public CommandHolder fullScreenCommand = new CommandHolder(this::toggleFullScreen);
    public CommandHolder backCommand = new CommandHolder(this::onBack);
    public CommandHolder userClickCommand = new CommandHolder(this::openUserIndex);
    public CommandHolder commentCommand = new CommandHolder(this::showComments);
    /**
     * Held weakly so that this view model does not keep the activity reachable.
     */
    private WeakReference<VideoManagerActivity> activityRef;
    private long videoId = -1;

    public VideoPlayViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Does nothing until setActivity has been called.
     */
    private void toggleFullScreen() {
        if (getActivityRef() == null) return;
        getActivityRef().get().toggleFullScreen();
    }

    private void onBack() {
        if (getActivityRef() == null) return;
        getActivityRef().get().onBackPressed();
    }

    /**
     * Needs both a current trend and that trend's user.
     */
    private void openUserIndex() {
        if (currentTrend.get() == null || currentTrend.get().getUser() == null) return;
        UserHandler.showUserIndex(currentTrend.get().getUser().getId());
    }

    private void showComments() {
        // With no comments yet, opens the comment input dialog; otherwise opens the comment list
        // popup. Does nothing without a current trend.
        if (currentTrend.get() == null) return;
        if (currentTrend.get().getCommentCount() == 0) {
            CommentDialogFragmentV2.show(((AppCompatActivity) ActivityUtils.getTopActivity()), CommentDialogFragmentV2.argsFromTrend(currentTrend.get()), null);
        } else {
            new CommentListPopup(ActivityUtils.getTopActivity(), currentTrend.get(), 1).showPopupWindow();
        }
    }


    /**
     * 分享已记到服务端：本地分享数加一
     */
    public void onTrendShared(Trend trend) {
        // A null trend is ignored. Otherwise only the local count changes.
        if (trend == null) return;
        trend.setShareCount(trend.getShareCount() + 1);
    }

    /**
     * Success shows a toast and posts UiState(3) to uiState. Errors and non-OK results change
     * nothing.
     */
    public void deleteVideo(Trend trend) {
        App.getService(TrendApi.class).deleteTrendObject(trend.getId(), "video")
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
                            uiState.setValue(new UiState(3));
                        }
                    }
                });
    }


    public WeakReference<VideoManagerActivity> getActivityRef() {
        return activityRef;
    }

    public long getVideoId() {
        return videoId;
    }

    /**
     * Requests the trend for videoId with role 2. A network error posts UiState(3) to finishState,
     * which the activity watches once loadMore has registered its observer.
     */
    public void loadVideo() {
        App.getService(TrendApi.class)
                .getTrendByObjectAndRole("video", getVideoId(), 2)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<Trend>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        finishState.setValue(new UiState(3));
                    }

                    @Override
                    public void onNext(ServerResult<Trend> result) {
                        // The checks run in order. An OK result with null data publishes nothing,
                        // then shows a toast and closes the top activity. A non-OK result that
                        // carries data publishes nothing and, unless its status is 10011, posts
                        // UiState(3).
                        if (result.isOk() && result.getData() != null) {
                            currentTrend.set(result.getData());
                            trendLiveData.setValue(result.getData());
                        }
                        if (result.getStatus() == 10011) {
                            AppNavigator.openUrl("https://m.videoapp.example/hui/details?objecttype=video&objectid=" + getVideoId());
                            ActivityUtils.getTopActivity().finish();
                            return;
                        }
                        if (result.getData() == null) {
                            ToastUtils.showLong("内容已删除");
                            ActivityUtils.getTopActivity().finish();
                            return;
                        }
                        if (!result.isOk()) {
                            finishState.setValue(new UiState(3));
                        }
                    }
                });
    }

    /**
     * Requests page number page with 10 items. An error lowers page by one, and results are not
     * stored anywhere.
     */
    public void loadVideoEmpties() {
        App.getService(VideoApi.class)
                .getVideoListForMain(page, 10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<VideoEmpty>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        page--;

                    }

                    @Override
                    public void onNext(ServerResult<List<VideoEmpty>> result) {

                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    /**
     * Must be called before the commands can reach the activity.
     */
    public void setActivity(VideoManagerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
