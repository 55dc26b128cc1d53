/*
 * Backs a huiba picker used while posting or editing content. On creation it loads up to 30 huibas
 * into the selector adapter, and the confirm command then acts on the names in selectedNames
 * according to sendType. For "edit" the names are sent as an update to the existing post named by
 * postId and postType. For "trend" they are matched back to adapter items and handed to the screen
 * through huibaResultEvent, and for the other types the whole post in sendData is submitted.
 * Network calls run on the IO scheduler and report back on the main thread, where they post UI
 * states, toasts, and dismiss or bind-phone events.
 */
package com.bravilin.module.send.huiba;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.services.InsertApi;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuiBaViewModel extends BaseViewModel {
    public List<TopHuiba> huibaList = new ArrayList<>();
    public HuiBaSelectAdapter selectAdapter = new HuiBaSelectAdapter(R.layout.item_huiba_selector);

    /**
     * Names the user has picked; both requests read the selection from here, and sendTopic uses
     * only the first entry.
     */
    public ObservableArrayList<String> selectedNames = new ObservableArrayList<>();

    public UIEventLiveData<Void> dismissEvent = new UIEventLiveData<>();
    public UIEventLiveData<ArrayList<TopHuiba>> huibaResultEvent = new UIEventLiveData<>();
    public UIEventLiveData<Void> noSelectionEvent = new UIEventLiveData<>();

    /**
     * Chooses the branch in confirmSelection and sendTopic: "edit", "trend", "album", "topic" or
     * "video"; any other value makes sendTopic build no request.
     */
    public String sendType;
    /**
     * Error handling in updateHuibas and sendTopic passes the activity read from this reference as
     * the context.
     */
    public WeakReference<Activity> activityRef;
    public String postType;
    public String postId;
    public long selectedId = -1;
    /**
     * Post content submitted by sendTopic; it must be set before a confirm that is neither edit
     * nor trend, and for "video" its video field must be set too.
     */
    public TopicSendDataV2 sendData;
    public HuiBaViewModel(@NonNull Application application) {
        super(application);

        // confirmCommand is declared below without an initializer, so this assignment in the
        // constructor is the value it keeps.
        confirmCommand = new CommandHolder(this::confirmSelection);
    }

    public CommandHolder confirmCommand;

    /**
     * Edit mode sends the update even when nothing is selected; every other mode fires
     * noSelectionEvent and stops when the selection is empty.
     */
    private void confirmSelection() {
        if("edit".equals(sendType)){
            updateHuibas();
        }else {
            if (selectedNames.size() == 0) {
                noSelectionEvent.postValue(null);
                return;
            }
            if ("trend".equals(sendType)) {
                // Builds one TopHuiba per selected name and takes the ID from the adapter item
                // with the same name; if several items share a name the last one's ID wins, and a
                // name not found in the adapter keeps the default ID.
                ArrayList<TopHuiba> selectedTopList = new ArrayList<>();
                for (int i = 0; i < selectedNames.size(); i++) {
                    TopHuiba topHuiba = new TopHuiba();
                    topHuiba.setName(selectedNames.get(i));
                    for (int j = 0; j < selectAdapter.getData().size(); j++) {
                        if (selectedNames.get(i).equals(selectAdapter.getData().get(j).getName())) {
                            topHuiba.setID(selectAdapter.getData().get(j).getID());
                        }
                    }
                    selectedTopList.add(topHuiba);
                }
                huibaResultEvent.setValue(selectedTopList);
            } else {
                sendTopic();
            }
        }
    }

    /**
     * Fetches the first page of 30 huibas with an empty keyword; on success the list replaces the
     * adapter data and load-more is both completed and ended, so the selector never asks for a
     * further page.
     */
    private void loadHuibas() {
        ApiUtils.getService(getApplication(), MainApi.class)
                .getHuiTagList(1, 30, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServerResult<List<TopHuiba>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<TopHuiba>> hanFuHuis) {
                        if (hanFuHuis.isOk()) {
                            selectAdapter.setNewData(hanFuHuis.getData());
                            selectAdapter.loadMoreComplete();
                            selectAdapter.loadMoreEnd();
                        } else {
                            msgState.postValue(new UiState(hanFuHuis.getMessage()));
                        }
                        // Status 11025 posts the bind-phone state whether or not the result was
                        // ok.
                        if (hanFuHuis.getStatus() == 11025) {
                            bindPhoneState.postValue(new UiState(12));
                        }
                    }
                });
    }

    /**
     * Replaces the huibas of post postId of type postType with selectedNames. UI state 0 is posted
     * before the call and state 1 once it errors or completes. Success posts MessageEvent 105 on
     * the EventBus, dismisses and shows a toast, while a failed result only shows the server
     * message.
     */
    public void updateHuibas() {

        uiState.postValue(new UiState(0));

        App.getService(SearchAndSystemService.class)
                .updateHuibaObjects(selectedNames, postId, postType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {

                    @Override
                    public void onNext(ServerResult<Boolean> noteResult) {
                        if (noteResult.isOk()) {
                            EventBus.getDefault().post(new MessageEvent(105));

                            dismissEvent.postValue(null);
                            ToastUtils.showLong("修改成功");
                        } else {
                            ToastUtils.showLong(noteResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, activityRef.get());
                        uiState.postValue(new UiState(1));
                    }

                    @Override
                    public void onCompleted() {
                        uiState.postValue(new UiState(1));
                    }
                });

    }

    /**
     * Submits sendData as a new post of the kind named by sendType. The huiba name is the first
     * selected name, or null when none is selected, and the huiba ID is that of sendData's first
     * top huiba, or 0 if it has none.
     */
    public void sendTopic() {
        uiState.postValue(new UiState(0));
        // Only fields marked with Gson's @Expose are serialized into the images JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        String images = gson.toJson(sendData.images);
        long huibaId = 0;
        if (!sendData.getTopHuibas().isEmpty()) {
            huibaId = sendData.getTopHuibas().get(0).getID();
        }
        String huibaName = selectedNames.size() > 0 ? selectedNames.get(0) : null;
        Observable<ServerResult<Long>> requestObservable = null;
        if ("trend".equals(sendType)) {
            requestObservable = App.getService(InsertApi.class).insertTrend(sendData.content, images, true, huibaName, huibaId,sendData.cityId);
        }
        if ("album".equals(sendType)) {
            // Album workers are serialized with the shared Gson from GsonUtils, not with the
            // @Expose-only instance built above.
            String work = GsonUtils.getGson().toJson(sendData.workers);
            requestObservable = App.getService(InsertApi.class).insertAlbum(sendData.title, sendData.content, images, huibaName, work, sendData.albumUrl);
        }
        if ("topic".equals(sendType)) {
            requestObservable = App.getService(InsertApi.class).insertTopic(sendData.title, sendData.content, images, "android", huibaName);
        }
        if ("video".equals(sendType)) {
            TopicSendDataV2.MediaInfo videoInfo = sendData.video;
            // videoInfo.size is sent divided by 1000, so a size of 5000 is sent as 5.
            requestObservable = App.getService(InsertApi.class).insertVideo(sendData.content, huibaName, videoInfo.httpUrl, sendData.albumUrl, videoInfo.duration, videoInfo.width, videoInfo.height, videoInfo.size / 1000, "android",sendData.cityId);
        }
        // Only the four types above build a request; any other sendType returns here without a
        // network call.
        if (requestObservable == null) {
            return;
        }
        requestObservable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Long>>() {

                    @Override
                    public void onNext(ServerResult<Long> topicResult) {
                        if (topicResult.isOk()) {
                            // On success the draft saved under the sendType key and the saved
                            // "huibas" value are both cleared to empty strings.
                            SPUtils.getInstance().put(sendType, "");
                            ToastUtils.showLong("发送成功");
                            dismissEvent.postValue(null);
                            SPUtils.getInstance().put("huibas","");
                        } else {
                            ToastUtils.showLong(topicResult.getMessage());
                        }

                        if (topicResult.getStatus() == 11025) {
                            bindPhoneState.postValue(new UiState(12));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, activityRef.get());
                        uiState.postValue(new UiState(1));
                    }

                    @Override
                    public void onCompleted() {
                        uiState.postValue(new UiState(1));
                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Loading starts as soon as the lifecycle owner is created, so the selector fills without
        // any user action.
        loadHuibas();
    }
}
