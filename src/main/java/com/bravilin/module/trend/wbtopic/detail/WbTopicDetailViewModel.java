/*
 * Fetches one discussion topic by its id and hands it to the view. loadDetail puts topicId into
 * the request parameters, calls the discuss API through the IO transform, and checks the response:
 * if it has data, the data goes into topicData and the whole result is posted on topicResult. A
 * response without data raises a toast and sets UI state 3. topicId must be set before loadDetail
 * is called.
 */
package com.bravilin.module.trend.wbtopic.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.entries.WbTopicData;
import com.bravilin.services.DiscussApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseDataViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import rx.Subscriber;

public class WbTopicDetailViewModel extends BaseDataViewModel<Trend> {

    public ObservableField<WbTopicData> topicData = new ObservableField<>();
    public UIEventLiveData<ServerResult<WbTopicData>> topicResult = new UIEventLiveData<>();
    public long topicId;
    public int pageIndex;


    public WbTopicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDetail() {
        // The id is read at call time, so a topicId assigned after this call has no effect on the
        // request.
        buildParams().put("id", topicId);
        App.getService(DiscussApi.class)
                .getDiscuss(buildParams())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<WbTopicData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<WbTopicData> wbTopicDataServerResult) {
                       // A null payload counts as a missing topic: topicData and topicResult stay
                       // untouched, the toast says the topic does not exist, and the screen moves
                       // to state 3.
                       if(wbTopicDataServerResult.getData()!=null){
                           topicData.set(wbTopicDataServerResult.getData());
                           topicResult.postValue(wbTopicDataServerResult);
                       }else{
                           ToastUtils.showLong("话题不存在！");
                           uiState.setValue(new UiState(3));
                       }
                    }
                });
    }

}
