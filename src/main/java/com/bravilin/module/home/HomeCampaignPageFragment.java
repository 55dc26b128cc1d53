/*
 * Lists campaigns in pages, filtered by a state code and a city id that the user picks from two
 * dropdown popups. The fetcher reads `stateFilter` and `cityId` when each request is made, so
 * picking a city (`onCitySelected`) or a state (`onClick`) stores the new value and then calls
 * `load`. The city list is fetched again on every `onStart` and handed to the city popup's
 * adapter. Both popups are built lazily on first show and reused after that. `onCreateView`
 * inflates its own layout and sets the base class view fields itself.
 */
package com.bravilin.module.home;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.entries.Campaign;
import com.bravilin.entries.CampaignCity;
import com.bravilin.module.settings.widgets.CampaignAdapter;
import com.bravilin.module.settings.widgets.CityTypeAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Also acts as the click listener for the filter bars and state options, and as the listener the
 * city adapter calls back on a selection.
 */
public class HomeCampaignPageFragment extends BaseRefreshFragment<Campaign> implements View.OnClickListener, CityTypeAdapter.CityTypeListener {

    public static final String TAG = HomeCampaignPageFragment.class.getSimpleName();

    private CampaignAdapter campaignAdapter;

    /**
     * `cityTextView` and `stateTextView` come from the fragment layout. The four state option
     * views live inside the state popup and stay null until it is first shown.
     */
    private TextView cityTextView, stateTextView, stateAllView, stateEndView, stateApplyView, stateUnderwayView;

    /**
     * These codes are sent as the state parameter of `getOrgActivityListByState`, and they also
     * decide which option `updateStateColors` highlights.
     */
    private static final int STATE_ALL = 0;
    private static final int STATE_APPLY = 1;
    private static final int STATE_UNDERWAY = 2;
    private static final int STATE_END = 3;

    private int stateFilter = STATE_ALL;

    /**
     * Sent with every page request; it stays 0 until a city is selected, and `getType` returns it.
     */
    private long cityId = 0;
    /**
     * Refilled on each `onStart` and passed to `cityAdapter` through `setCities` when the city
     * popup is first built.
     */
    private final List<CampaignCity> cities = new ArrayList<>();
    private CampaignCity selectedCity;

    /**
     * Both popups are null until first shown and are then reused for every later show.
     */
    private PopupWindow statePopup = null, cityPopup = null;
    private View cityFilterView, stateFilterView;

    /**
     * Created the first time the city popup is built.
     */
    private CityTypeAdapter cityAdapter = null;

    /**
     * Records the state code, closes whichever popup is open, then reloads so the fetcher picks up
     * the new filter. `onCitySelected` calls it with the unchanged state just to reuse the
     * close-and-reload steps.
     */
    private void applyStateFilter(int state) {
        stateFilter = state;
        if (null != statePopup && statePopup.isShowing()) {
            statePopup.dismiss();
        }
        if (null != cityPopup && cityPopup.isShowing()) {
            cityPopup.dismiss();
        }
        load();
    }

    /**
     * Returns early until the state popup exists. The current filter's option gets
     * `default_text_red` and the rest `default_text_color`, each passed through
     * `ThemeManager.adjustBackgroundColor`. An unknown filter value leaves all four in the default
     * color.
     */
    private void updateStateColors() {
        if (stateAllView == null || stateEndView == null || stateApplyView == null || stateUnderwayView == null) return;
        int allText = R.color.default_text_color;
        int endText = R.color.default_text_color;
        int applyText = R.color.default_text_color;
        int underwayText = R.color.default_text_color;

        switch (stateFilter) {
            case STATE_ALL:
                allText = R.color.default_text_red;
                break;
            case STATE_APPLY:
                applyText = R.color.default_text_red;
                break;
            case STATE_UNDERWAY:
                underwayText = R.color.default_text_red;
                break;
            case STATE_END:
                endText = R.color.default_text_red;
                break;
        }

        Application application = App.getInstance().getApplication();
        stateAllView.setTextColor(ThemeManager.adjustBackgroundColor(application, getResources().getColor(allText)));
        stateEndView.setTextColor(ThemeManager.adjustBackgroundColor(application, getResources().getColor(endText)));
        stateApplyView.setTextColor(ThemeManager.adjustBackgroundColor(application, getResources().getColor(applyText)));
        stateUnderwayView.setTextColor(ThemeManager.adjustBackgroundColor(application, getResources().getColor(underwayText)));
    }

    /**
     * The popup height is the screen height minus the action bar, the navigation bar and 40 dp.
     * For example, 1920 − 168 − 126 − 120 (40 dp at density 3) = 1506 px. It is focusable and
     * outside-touchable, so touches outside it can close it.
     */
    private void showCityPopup() {

        if (cityPopup == null) {
            View popView = getActivity().getLayoutInflater().inflate(R.layout.pop_ampaign_city, null);

            int height = DensityUtils.getScreenHeight(getContext()) - BarUtils.getActionBarHeight() - BarUtils.getNavBarHeight() - SizeUtils.dp2px(40);
            cityPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height);
            cityPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            cityPopup.setFocusable(true);
            cityPopup.setOutsideTouchable(true);

            RecyclerView recyclerView = popView.findViewById(R.id.ampaign_city_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (cityAdapter == null) {
                cityAdapter = new CityTypeAdapter(getContext(), this);
            }
            cityAdapter.setCities(cities);
            recyclerView.setAdapter(cityAdapter);
            // A touch that reaches the popup root dismisses it. Returning false leaves the event
            // unconsumed.
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (cityPopup.isShowing()) {
                        cityPopup.dismiss();
                    }
                    return false;
                }
            });
        }
        // Runs on every show, not only the first, so the rows are rebound to whatever city data
        // the adapter holds now.
        cityAdapter.notifyDataSetChanged();
        cityPopup.update();
        cityPopup.showAsDropDown(cityFilterView, 0, 0);

    }

    /**
     * Built the same way and at the same height as the city popup. On first show it also binds the
     * four state options and routes their clicks to `onClick`. The colors are recomputed on every
     * show so the current filter is the one highlighted.
     */
    private void showStatePopup() {
        if (statePopup == null) {
            View popView = getActivity().getLayoutInflater().inflate(R.layout.pop_ampaign_state, null);

            int height = DensityUtils.getScreenHeight(getContext()) - BarUtils.getActionBarHeight() - BarUtils.getNavBarHeight() - SizeUtils.dp2px(40);
            statePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height);
            statePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            statePopup.setFocusable(true);
            statePopup.setOutsideTouchable(true);
            stateAllView = popView.findViewById(R.id.state_all);
            stateEndView = popView.findViewById(R.id.state_end);
            stateApplyView = popView.findViewById(R.id.state_apply);
            stateUnderwayView = popView.findViewById(R.id.state_underway);
            stateAllView.setOnClickListener(this);
            stateEndView.setOnClickListener(this);
            stateApplyView.setOnClickListener(this);
            stateUnderwayView.setOnClickListener(this);
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (statePopup.isShowing()) {
                        statePopup.dismiss();
                    }
                    return false;
                }
            });
        }
        updateStateColors();
        statePopup.update();
        statePopup.showAsDropDown(stateFilterView, 0, 0);

    }

    @Override
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        super.setAdapter(recyclerView, adapter);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        recyclerView.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Reports the selected city id through the inherited `getType` hook.
     */
    @Override
    public long getType() {
        return cityId;
    }

    /**
     * Binds the city and state filter bars and their labels, then starts the first load through
     * `onRefresh`.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cityFilterView = view.findViewById(R.id.fl_select_city);
        stateFilterView = view.findViewById(R.id.fl_select_state);
        cityTextView = view.findViewById(R.id.select_city);
        stateTextView = view.findViewById(R.id.select_state);
        cityFilterView.setOnClickListener(this);
        stateFilterView.setOnClickListener(this);
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_compaign_v3, container, false);
        mSwipeLayout = new WeakReference<>(inflate.findViewById(R.id.refresh));
        mRecyclerView = inflate.findViewById(R.id.recycler_view);

        mRefHeader = inflate.findViewById(R.id.refresh_header);

        mRefHeader.setKEY("header" + getClass().getSimpleName());

        initRecyclerView(mRecyclerView);

        return inflate;
    }



    /**
     * Fetches the city list again on every start. A successful response replaces the whole list,
     * and an empty response leaves it empty.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
        ApiUtils.bindFragmentResult(this, mainApi.getOrgActivityByProvince())
                .subscribe(new ServerSubscriber<List<CampaignCity>>(getContext()) {
                    @Override
                    public void onNext(List<CampaignCity> list) {
                        super.onNext(list);
                        cities.clear();
                        if (!list.isEmpty()) {
                            cities.addAll(list);
                        }
                    }
                });
    }

    /**
     * Stores the city's id for the next request and refreshes the popup rows. It then shows the
     * city name and reloads with the current state, which also closes the popup.
     */
    @Override
    public void onCitySelected(CampaignCity city) {
        this.cityId = city.getId();
        this.selectedCity = city;
        if (null != cityAdapter) {
            cityAdapter.notifyDataSetChanged();
        }
        this.cityTextView.setText(selectedCity.getCityName());
        applyStateFilter(this.stateFilter);
    }

    /**
     * Each page sends the state code, the city id, the page number, a page size of 21 and the
     * constant 5. All of these are read at request time, so a filter change takes effect on the
     * next load.
     */
    @NonNull
    @Override
    protected PageFetcher<Campaign> createDataFetcher() {
        return new RxPageDataFetcher<Campaign>() {
            /**
             * 创建网络请求任务
             *
             * @param nextPage           请求页码
             * @param pageResultListener 请求完后的回调
             */
            @Override
            protected Subscription createSubscription(int nextPage, PageResultListener<Campaign> pageResultListener) {
                MainApi mainApi = ApiUtils.getService(getContext(), MainApi.class);
                return ApiUtils.bindFragmentResult(HomeCampaignPageFragment.this, mainApi.getOrgActivityListByState(stateFilter, cityId, nextPage, 21, 5))
                        .subscribe(new PageSubscriber<Campaign>(getContext(), nextPage, pageResultListener) {
                            @Override
                            public void onNext(List<Campaign> campaigns) {
                                super.onNext(campaigns);
                            }
                        });
            }

        };
    }

    @Override
    protected PageDataAdapter<Campaign, ?> createPageAdapter() {
        campaignAdapter = new CampaignAdapter(getContext());
        return campaignAdapter;
    }


    /**
     * For each state option the label is set and `applyStateFilter` closes the popup and reloads.
     * For "all" the label is set after the reload call; for the others it is set before.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_select_city:
                showCityPopup();
                break;
            case R.id.fl_select_state:
                showStatePopup();
                break;
            case R.id.state_all:
                applyStateFilter(STATE_ALL);
                stateTextView.setText("全部状态");
                break;
            case R.id.state_apply:
                stateTextView.setText("报名中");
                applyStateFilter(STATE_APPLY);
                break;
            case R.id.state_end:
                stateTextView.setText("结束");
                applyStateFilter(STATE_END);
                break;
            case R.id.state_underway:
                stateTextView.setText("进行中");
                applyStateFilter(STATE_UNDERWAY);
                break;
        }
    }
}
