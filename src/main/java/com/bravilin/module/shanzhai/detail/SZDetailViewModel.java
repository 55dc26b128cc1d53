/*
 * Loads and holds the state of the shop detail screen: the detail rows, pages of comments, the
 * user's check and authorization status, and the result subscription flag. Requests go through
 * ShanZhaiApi and report back through UIEventLiveData events that SZDetailActivity observes, and
 * items is the same list that the activity's adapter displays. The pk and result rows are created
 * lazily once and then reused, so fillPkData can refresh them in place and the activity can find
 * them with indexOf. The view model listens on EventBus between onCreate and onDestroy and
 * refetches authorization on every resume.
 */
package com.bravilin.module.shanzhai.detail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.bravilin.App;
import com.bravilin.entries.CheckItem;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.SZCheckAuth;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.entries.SzResultData;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SZDetailViewModel extends BaseViewModel {
    /**
     * Shared with the adapter; buildItems clears and refills it in place.
     */
    public List<SzDetailUIData> items = new ArrayList<>();
    public UIEventLiveData<List<SzDetailUIData>> refreshEvent = new UIEventLiveData<>();
    public UIEventLiveData<SzResultData> resultEvent = new UIEventLiveData<>();
    public UIEventLiveData<Boolean> subscribeEvent = new UIEventLiveData<>();

    public UIEventLiveData<List<SzDetailUIData>> moreEvent = new UIEventLiveData<>();
    public UIEventLiveData<List<SzDetailUIData>> loadEndEvent = new UIEventLiveData<>();
    public UIEventLiveData<Void> errorEvent = new UIEventLiveData<>();

    public ObservableBoolean checkVisible = new ObservableBoolean(false);

    /**
     * Filled by loadAuth; when it is non-empty, its first entry is the phone binding item
     * prepended there.
     */
    public List<CheckItem> checkItems = new ArrayList<>();
    public boolean hasAuth = false;
    public boolean loadMoreGone = false;
    /**
     * Stays -1 until loadDetail succeeds; the activity checks it before opening the report screen.
     */
    public long userId = -1;
    private long shopId;
    public SzDetailUIData resultItem;
    public SzDetailUIData pkItem;
    /**
     * Comment page to fetch, counting from 1; the activity sets and increments it, and
     * loadComments steps it back on error.
     */
    public int page = 1;


    public SZDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rows are added in this order: title, optional images, optional text, the pk and result rows,
     * and an optional fromUrl row. Clearing first makes a second loadDetail rebuild the list
     * instead of appending to it, and the shared pk and result instances are added again because
     * the clear removed them.
     */
    private void buildItems(@NonNull SzResultData data) {
        items.clear();
        //标题
        items.add(new SzDetailUIData().setType(SzDetailUIData.UI_TYPE_TITLE).setTitle(data.getShopName()).setShopPlatName(data.getPlatformName()));
        //图库
        if (data.getImages().size() > 0) {
            // The raw types 2 here and 9 below must match the layouts that SZDetailAdapter
            // registers for them.
            items.add(new SzDetailUIData().setType(2).setImages(data.getImages()));
        }
        if (!TextUtils.isEmpty(data.getText())) {
            items.add(new SzDetailUIData().setType(SzDetailUIData.UI_TYPE_TEXT).setText(data.getText()));
        }
        fillPkData(data);
        if (!StringUtil.isEmpty(data.getFromUrl())) {
            items.add(new SzDetailUIData().setType(9).setFromUrl(data.getFromUrl()));
        }
        refreshEvent.setValue(items);
    }

    private void fillPkData(SzResultData data) {
        // Each share is a fraction of the combined points: for point1 = 3 and point2 = 1 the total
        // is 4, giving score 0.75 and scoreS 0.25. A total of zero leaves both at 0 and avoids
        // dividing by zero.
        int totalPoint = data.getPoint1() + data.getPoint2();
        float score = 0;
        float scoreS = 0;
        if (totalPoint > 0) {
            score = data.getPoint1() / (float) totalPoint;
            scoreS = data.getPoint2() / (float) totalPoint;
        }

        // A result of 0 forces both shares to 0, whatever the points were.
        if (data.getResult() == 0) {
            score = 0;
            scoreS = 0;
            getPkItem().setSub(data.isSub()).setScore(score).setScoreS(scoreS);
        } else {
            getPkItem().setSub(data.isSub()).setScore(score).setScoreS(scoreS);
        }

        getResultItem().setSub(data.isSub()).setPkResult(data.getResult());

        // The shared rows are added only when missing, so refreshResult updates them without
        // duplicating them.
        if (items.indexOf(getPkItem()) == -1) {
            items.add(getPkItem());
        }
        if (items.indexOf(getResultItem()) == -1) {
            items.add(getResultItem());
        }
    }

    private void loadAuth() {
        App.getService(ShanZhaiApi.class).getCheckAuth()
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<SZCheckAuth>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServerResult<SZCheckAuth> result) {
                        if (result.getData() != null && result.getData().getCheckItems() != null) {
                            // Nothing changes when the response lacks data or check items, so
                            // hasAuth keeps its previous value.
                            hasAuth = result.getData().isResult();
                            checkItems.clear();
                            checkItems.addAll(result.getData().getCheckItems());
                            if (checkItems.size() > 0) {
                                // The phone counts as bound when a PHONE string is stored in
                                // shared preferences; the action is shown only when it is missing.
                                boolean hasBindPhone = !TextUtils.isEmpty(SPUtils.getInstance().getString("PHONE"));
                                checkItems.add(0, new CheckItem().setStatus(hasBindPhone).setTitle("绑定手机").setAction("前往绑定").setShowAction(!hasBindPhone));
                            }
                            // checkVisible is only ever set to true here, and only while
                            // loadMoreGone is false.
                            if (!loadMoreGone) {
                                checkVisible.set(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public long getShopId() {
        return shopId;
    }

    public SzDetailUIData getPkItem() {
        if (pkItem == null) {
            pkItem = new SzDetailUIData().setType(SzDetailUIData.UI_TYPE_PK);
        }
        return pkItem;
    }

    public SzDetailUIData getResultItem() {
        if (resultItem == null) {
            resultItem = new SzDetailUIData().setType(SzDetailUIData.UI_TYPE_PK_RESULT);
        }
        return resultItem;
    }

    public void loadDetail() {
        App.getService(ShanZhaiApi.class).getShopDetail(getShopId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<SzResultData>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServerResult<SzResultData> result) {

                        // buildItems runs before userId is set, and the refreshEvent it fires
                        // makes the activity reset paging and load comments.
                        buildItems(result.getData());
                        userId = result.getData().getUserID();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    public void loadComments() {
        // Requests 10 comments for the current page.
        App.getService(ShanZhaiApi.class).getComments(getShopId(), page, 10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<SzDetailUIData>>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made before the call, so a retry asks for the same
                        // page.
                        page--;
                       errorEvent.setValue(null);

                    }

                    @Override
                    public void onNext(ServerResult<List<SzDetailUIData>> result) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            // Each comment is retagged as a comment row and given the current pk
                            // result from the result row.
                            result.getData().get(i).setPkResult(getResultItem().getPkResult()).setType(SzDetailUIData.UI_TYPE_COMMENT);
                        }
                        // moreEvent fires even for an empty page, which appends nothing; an empty
                        // page also fires loadEndEvent to end paging.
                        moreEvent.setValue(result.getData());
                        if (result.getData().size() == 0) {
                            loadEndEvent.setValue(result.getData());
                        }
                    }
                });
    }

    public void refreshResult() {
        App.getService(ShanZhaiApi.class).getShopDetail(getShopId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<SzResultData>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServerResult<SzResultData> result) {
                        // Updates the existing pk and result rows in place and then tells the
                        // activity which positions to redraw; items is not rebuilt.
                        fillPkData(result.getData());
                        resultEvent.setValue(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Returns this so calls can be chained; set it before loadDetail, because every request reads
     * the id.
     */
    public SZDetailViewModel setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public void updateSubscribe(long id, boolean state) {
        // The request body is a JSON object holding the id and the requested state.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("state", state);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),gson.toJson(map));
        // UiState(0) is posted before the request, and UiState(1) is posted once it answers or
        // fails.
        uiState.postValue(new UiState(0));
        App.getService(ShanZhaiApi.class).subscribeResult(body)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Object>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.postValue(new UiState(1)) ;
                    }

                    @Override
                    public void onNext(ServerResult<Object> result) {
                                uiState.postValue(new UiState(1)) ;
                        if (result.isOk()){
                            // Reports the requested state, not a value read from the response, and
                            // only for an ok result.
                            subscribeEvent.postValue(state);
                        }
                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // This registration is paired with the unregistration in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Runs on every resume, so hasAuth and checkItems are refetched each time the screen
        // returns to the foreground.
        loadAuth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any other event id is ignored.
        if (event.eventId == 103) {
            loadDetail();
        }
    }

}
