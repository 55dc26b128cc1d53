/*
 * A trend-list fragment that removes a trend when a delete event arrives over EventBus, and pauses
 * or resumes view-model loading when a visibility event arrives. EventBus registration runs from
 * onCreate to onDestroy, while the visibility observer is tied to the view lifecycle. The visible
 * and invisible callbacks open and close an analytics page named from the list type.
 */
package com.bravilin.module.trend.square;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.priveno.library.base.UIEventLiveData;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SquareFragment extends BaseTrendFragment {

    /**
     * Carries the Boolean from event 404 to applyRefreshState; setValue is called from the
     * MAIN-thread subscriber.
     */
    private UIEventLiveData<Boolean> visibilityEvent = new UIEventLiveData<>();
    private void removeTrend(Trend trend){
        if (trend == null) return;
        getAdapter().getData().remove(trend);
        getAdapter().notifyDataSetChanged();
    }

    private void applyRefreshState(Boolean refresh){
        if(refresh){
            viewModel.resumeIfNeeded();
        }else {
            viewModel.pauseLoading();
        }
    }

    /**
     * The type doubles as the index argument, e.g. type 2 stores type 2 and index 2.
     */
    public static SquareFragment newInstanceWithType(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("index", type);
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SquareFragment newInstanceWithId(int type,long id,int index){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        bundle.putInt("index", index);
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 6 maps to the CollectList page name; the index is fixed at 88 and objectType is stored
     * alongside it.
     */
    public static SquareFragment newInstanceForObjectType(String objectType){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putInt("index", 88);
        bundle.putString("objectType",objectType);
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the type argument to the analytics page name; unlisted types such as 4 fall back to
     * video list.
     */
    public String getPageName(){
        switch (getType()){
            case 99:
                return "TREND_OF_USER_TOP";
            case 0:
                return "TrendListForAtte";
            case 98:
                return "TREND_OF_USER_SEND";
            case 1:
                return "TrendListForMain";
            case 2:
                return "TrendListForSquare";
            case 7:
                return "userTop";
            case 6:
                return "CollectList";
        }
        return "video list";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so the fragment receives no
        // events after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        onPageEnd();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only Trend payloads are removed; removeTrend drops the item by equals and redraws the
        // whole list.
        if(event.eventId == MessageEvent.DELETE_TREND){
            if(event.data instanceof Trend){
                removeTrend((Trend) event.data);
            }
        }

        // The data is cast to Boolean, so any other payload type for event 404 throws
        // ClassCastException.
        if(event.eventId == 404){
            visibilityEvent.setValue((Boolean) event.data);
        }
    }

    public void onPageEnd(){
        LogUtils.d("state --> onInvisible --> onPageEnd"+getPageName());
        MobclickAgent.onPageEnd(getPageName());
    }

    public void onPageStart(){
        LogUtils.d("state --> onVisible --> onPageStart"+getPageName());
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second one.
        visibilityEvent.observe(getViewLifecycleOwner(),this::applyRefreshState);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        onPageStart();
    }
}
