/*
 * Holds the state behind the video player screen: the list filters and page, the shared play list
 * and its adapter, and the Trend loaded from TrendApi. loadTrend publishes a Trend both to an
 * ObservableField for bindings and to trendLiveData, which the activity observes to build its
 * list. A failed load sets finishState, which makes the activity close. The CommandHolder fields
 * are actions for bindings: leaving fullscreen, opening the author's page and opening comments.
 */
package com.bravilin.module.video.play;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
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
     * Stays -1 unless the launch URI carries an id; loadTrend sends the value as it is.
     */
    private long videoId = -1;
    /**
     * Set together with trendLiveData when a load succeeds, so bindings and the activity see the
     * same Trend.
     */
    public ObservableField<Trend> trend = new ObservableField<>();
    public UIEventLiveData<Trend> trendLiveData = new UIEventLiveData<>();
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles=new ArrayList<>();
    /**
     * A weak reference, so holding it does not keep the activity from being collected; it is
     * replaced on each onResume.
     */
    private WeakReference<VideoPlayActivityV2> activityRef;
    public PlayVideoAdapter adapter;

    /**
     * Filled from the App cache by the activity's getPlayList and passed to the adapter.
     */
    public ArrayList<Trend> playList = new ArrayList<>();
    //列表页面接口Ids
    public long userId = -1;
    public long huibaId = -1;
    public long discussId = -1;
    /**
     * Read by loadVideoEmpties and lowered when that request fails.
     */
    public int page = 1;

    public VideoPlayViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * Does nothing when there is no Trend or the Trend has no user.
     */
    private void openUserIndex(){
        if (trend.get()==null || trend.get().getUser() == null){
            return;
        }
        UserHandler.showUserIndex(trend.get().getUser().getId());
    }

    /**
     * With no comments the comment dialog opens on the top activity; otherwise the comment list
     * popup is shown there.
     */
    private void openComments(){
        if (trend.get().getCommentCount() == 0){
            CommentDialogFragmentV2.show((AppCompatActivity) ActivityUtils.getTopActivity(),
                    CommentDialogFragmentV2.argsFromTrend(trend.get()),
                    null
            );
        }else {
            new CommentListPopup(ActivityUtils.getTopActivity(), trend.get(), 1).showPopupWindow();
        }
    }

    /**
     * backCommand and closeCommand do the same thing: they leave fullscreen, but only when the top
     * activity is the player screen.
     */
    public CommandHolder backCommand = new CommandHolder(() -> {
        if (ActivityUtils.getTopActivity() instanceof VideoPlayActivityV2){
            ((VideoPlayActivityV2) ActivityUtils.getTopActivity()).exitFullscreen();
        }
    });

    public CommandHolder closeCommand = new CommandHolder(() -> {
        if (ActivityUtils.getTopActivity() instanceof VideoPlayActivityV2){
            ((VideoPlayActivityV2) ActivityUtils.getTopActivity()).exitFullscreen();
        }
    });

    public CommandHolder userCommand = new CommandHolder(this::openUserIndex);

    public CommandHolder commentCommand = new CommandHolder(this::openComments);

    /**
     * On a successful delete it shows a toast and posts state 3 to uiState; failures and non-ok
     * results are ignored.
     */
    public void deleteVideo(Trend trend){
        App.getService(TrendApi.class)
                .deleteTrendObject(trend.getObjectId(), "video")
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<String> serverResult) {
                        if (serverResult.isOk()){
                            ToastUtils.showLong("删除视频成功");
                            uiState.setValue(new UiState(3));
                        }
                    }
                });
    }

    public WeakReference<VideoPlayActivityV2> getActivityRef() {
        return activityRef;
    }

    public long getVideoId() {
        return videoId;
    }

    /**
     * A successful result with data updates both trend holders. Null data shows a toast and
     * finishes the top activity, and a request failure sets finishState so the observing activity
     * finishes itself.
     */
    public void loadTrend() {
        App.getService(TrendApi.class).getTrendByObject("video", getVideoId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Trend>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                finishState.setValue(new UiState(3));
            }

            @Override
            public void onNext(ServerResult<Trend> trendServerResult) {
                if (trendServerResult.isOk() && trendServerResult.getData() != null) {
                    trend.set(trendServerResult.getData());
                    trendLiveData.setValue(trendServerResult.getData());
                }
                if (trendServerResult.getData()==null){
                    ToastUtils.showLong("内容已删除");
                    ActivityUtils.getTopActivity().finish();
                }
            }
        });
    }

    /**
     * Requests page `page` with 10 items per page, and lowers page by one if the request fails.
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
                    public void onNext(ServerResult<List<VideoEmpty>> videoListServerResult) {

                    }
                });
    }

    /**
     * Called from onResume, where it replaces the reference each time.
     */
    public void setActivity(VideoPlayActivityV2 activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setVideoId(long id) {
        videoId = id;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }
}
