/*
 * Holds state for the shop search screen and runs its three requests. loadSearchResults asks for
 * 20 results per page for shopName at pageNo and routes the reply by page: page 1 goes to
 * firstPageResults, later pages to moreResults. publishTopic checks the name and images,
 * serializes the images to JSON and posts them with the platform id and extraInfo. It reports
 * through uiState, the publish events and finishState. The observable flags and pageNo are also
 * changed directly by the activity.
 */
package com.bravilin.module.shanzhai.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.ShopPlat;
import com.bravilin.entries.SzResultData;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;

import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

public class SzSearchResultViewModel extends BaseViewModel {
    public ObservableField<String> shopName = new ObservableField<>();
    private Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    Expose expose = f.getAnnotation(Expose.class);
                    return expose == null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();
    /**
     * Sent with a publish; resetSearch and clearSearch both set it back to null.
     */
    public ObservableField<String> extraInfo = new ObservableField<>();
    /**
     * One-based page number; the activity increments it for load-more, and both reset methods set
     * it to 1.
     */
    public int pageNo = 1;
    public UIEventLiveData<List<SzResultData>> firstPageResults = new UIEventLiveData<>();
    public UIEventLiveData<List<SzResultData>> moreResults = new UIEventLiveData<>();
    public UIEventLiveData<List<ShopPlat>> platForms = new UIEventLiveData<>();
    public UIEventLiveData<Void> loadMoreFailEvent = new UIEventLiveData<>();
    public UIEventLiveData<Void> publishSuccessEvent = new UIEventLiveData<>();
    public UIEventLiveData<Void> publishFailEvent = new UIEventLiveData<>();
    public UIEventLiveData<Integer> loadingState = new UIEventLiveData<>();//0-show,1-hide
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableBoolean isLoadingMore = new ObservableBoolean();
    public ObservableBoolean hasResults = new ObservableBoolean();
    public ObservableBoolean isSubmitting = new ObservableBoolean();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Puts the three list flags in a neutral state when the owner is created.
        isEmpty.set(false);
        isLoadingMore.set(false);
        hasResults.set(false);

    }

    /**
     * Marks a reload as in progress: loading on, results and empty view off.
     */
    public CommandHolder refreshCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            isEmpty.set(false);
            isLoadingMore.set(true);
            hasResults.set(false);
        }
    });

    public SzSearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Undoes the submit state that onSubmitClick set, when the user cancels the confirmation.
     */
    public void cancelPublish() {
        uiState.setValue(new UiState(1));
        isSubmitting.set(true);
    }

    /**
     * Errors are dropped silently, and a reply without data sends nothing, so the chip list stays
     * as it was.
     */
    public void loadPlatForms() {
        App.getService(ShanZhaiApi.class)
                .getThirdShopPlat()
                .compose(RxUtils.<List<ShopPlat>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<ShopPlat>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<List<ShopPlat>> listServerResult) {
                        if (listServerResult.getData() == null) {
                            return;
                        }
                        platForms.setValue(listServerResult.getData());
                    }
                });
    }

    /**
     * Unlike clearSearch, this keeps hasResults and isEmpty, so the current list state stays on
     * screen until new results arrive.
     */
    public void resetSearch() {
        pageNo = 1;
        isLoadingMore.set(false);
        extraInfo.set(null);
    }

    public void clearSearch() {
        pageNo = 1;
        isLoadingMore.set(false);
        hasResults.set(false);
        isEmpty.set(false);
        extraInfo.set(null);
    }

    public void loadSearchResults() {
        // Each request sends 0 first and then 1 on its reply or error, so every load shows and
        // then hides the loading view.
        loadingState.setValue(0);
        App.getService(ShanZhaiApi.class)
                .getIdentifyShopListByName(shopName.get(), pageNo, 20)
                .compose(RxUtils.<List<SzResultData>>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<SzResultData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Undoes the activity's increment for a failed page, never going below 1;
                        // the fail event fires even when page 1 fails.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadMoreFailEvent.setValue(null);
                        loadingState.setValue(1);
                    }

                    @Override
                    public void onNext(ServerResult<List<SzResultData>> listServerResult) {
                        // The page is read when the reply arrives. The data may be null, which the
                        // activity handles for both targets.
                        if (pageNo == 1) {
                            firstPageResults.setValue(listServerResult.getData());
                        } else {
                            moreResults.setValue(listServerResult.getData());

                        }
                        loadingState.setValue(1);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void publishTopic(long selectedPlatId, List<TopicSendDataV2.MediaInfo> medias) {

        // Each early return restores isSubmitting and closes the loading dialog that the submit
        // opened, so the submit flow can run again.
        if (TextUtils.isEmpty(shopName.get())) {
            ToastUtils.showLong("请输入店铺名称");
            isSubmitting.set(true);
            uiState.setValue(new UiState(1));
            return;
        }

        if (medias == null || medias.size() == 0) {
            ToastUtils.showLong("请上传图片");
            isSubmitting.set(true);
            uiState.setValue(new UiState(1));
            return;
        }

        // Past validation, isSubmitting goes back to true and UiState 0 is sent while the request
        // runs.
        isSubmitting.set(true);
        uiState.setValue(new UiState(0));
        String imgData = gson.toJson(medias);
        App.getService(ShanZhaiApi.class)
                .insertIdentifyShop(selectedPlatId, shopName.get(), imgData, extraInfo.get())
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onCompleted() {
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        publishFailEvent.setValue(null);
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult serverResult) {
                        // On success this shows a toast, posts MessageEvent 104 on the default bus
                        // and lets the activity reset the search. It then sends finishState 3 so
                        // the activity closes. A failed result clears the picked images and shows
                        // the server message.
                        if (serverResult.isOk()) {
                            ToastUtils.showLong("发布成功");
                            EventBus.getDefault().post(new MessageEvent(104));
                            publishSuccessEvent.setValue(null);
                            finishState.setValue(new UiState(3));
                        } else {
                            publishFailEvent.setValue(null);
                            ToastUtils.showLong(serverResult.getMessage());
                        }

                        // UiState 1 is sent after every reply and again from onCompleted or
                        // onError.
                        uiState.setValue(new UiState(1));
                    }
                });
    }

}
