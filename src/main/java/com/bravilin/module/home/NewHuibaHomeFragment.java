/*
 * Builds the home feed: a grid of recommended items under several header views for a banner
 * carousel, two entry tabs and a hotspot strip. A refresh first fetches the home data, which fills
 * the banner and hint texts and then starts the paged list load. The list fetcher refuses to run
 * until that home data exists. At the same time a second request fills the hotspot header and
 * removes it when fewer than four hotspots come back. The header views are created in setAdapter,
 * which the base class calls before any data arrives. The banner's auto-play follows onStart and
 * onStop.
 */
package com.bravilin.module.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseRefreshFragment;
import com.bravilin.databinding.FragmentHomeRecomHuibaHotBinding;
import com.bravilin.entries.HomeData;
import com.bravilin.entries.Hotspot;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.UserToken;
import com.bravilin.entries.UserTool;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.HotSpotHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.shanzhai.CampaignActivity;
import com.bravilin.module.albums.AlbumListActivity;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.topic.TopicListActivity;
import com.bravilin.module.trend.widget.HomeTrendNewHuibaAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.GridSpacingItemDecoration;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated

public class NewHuibaHomeFragment extends BaseRefreshFragment<TopHuiba> implements View.OnClickListener {

    public static final String TAG = NewHuibaHomeFragment.class.getSimpleName();
    private Banner banner;

    /**
     * Cleared on each load, before the base class starts paging again.
     */
    private String pageKey;
    private TextView activityHintView;
    private TextView huibaHintView;
    /**
     * Set when the home data request succeeds; the list fetcher reports a refresh error while it
     * is null.
     */
    private HomeData homeData;
    private HomeTrendNewHuibaAdapter trendAdapter;
    private FragmentHomeRecomHuibaHotBinding headerBinding;
    private HeaderFooterAdapter headerFooterAdapter;
    private String cachedKey;
    private TextView trendHotView;

    /**
     * Filled lazily from the current account token in refreshTrendHotIcon and toggled by the
     * trend-hot click.
     */
    private UserTool userTool;

    private long currentId = -1;


    /**
     * The listener keeps the given list and indexes it by the clicked position. Links that start
     * with "huiapp" are sent as a plain VIEW intent to whichever activity handles that scheme, and
     * any other link opens in WebActivity.
     */
    private void setupBannerClick(List<com.bravilin.entries.Banner> banners) {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                com.bravilin.entries.Banner banner = banners.get(position);
                if (banner != null) {
                    String link = banner.getLink();
                    if (link.startsWith("huiapp")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.setData(Uri.parse(banner.getLink()));
                        startActivity(intent);
                    }
                }
            }
        });

    }


    @Override
    public void load() {
        pageKey = null;
        super.load();
    }

    private void removeHuiba(TopHuiba huiba) {
        if (null != huiba && trendAdapter != null) {
            trendAdapter.remove(huiba);
        }
    }


    /**
     * Sends two independent requests. The home data request is bound to this fragment. On success
     * it fills the banner and hints, then calls load(), so list paging always follows a fresh
     * homeData. On failure it reports a refresh error. The hotspot request runs on the io
     * scheduler and is observed on the main thread; its errors are ignored.
     */
    private void loadHomeData() {
        MainApi mainApi = ApiUtils.getService(getActivity(), MainApi.class);
        ApiUtils.bindFragmentResult(this, mainApi.getDefaultHome())
                .subscribe(new ServerSubscriber<HomeData>(getContext()) {
                    @Override
                    public void onNext(HomeData homeData) {
                        super.onNext(homeData);
                        // Stored before load() runs, since the fetcher checks homeData before
                        // making any request.
                        NewHuibaHomeFragment.this.homeData = homeData;
                        List<com.bravilin.entries.Banner> banners = NewHuibaHomeFragment.this.homeData.getHomeBanners();
                        banner.setImages(banners);
                        setupBannerClick(banners);
                        // The images and click listener are set before starting, so the carousel
                        // begins with the new list.
                        banner.startAutoPlay();
                        banner.start();
                        // Hint texts are updated only when the response has a hint object;
                        // otherwise the previous texts stay.
                        if (NewHuibaHomeFragment.this.homeData.getHintStr() != null) {
                            activityHintView.setText(NewHuibaHomeFragment.this.homeData.getHintStr().getActivityHintStr());
                            huibaHintView.setText(NewHuibaHomeFragment.this.homeData.getHintStr().getHuibaHintStr());
                        }

                        load();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRefreshError();
                        super.onError(e);
                    }
                });

        mainApi.getHotspotListForNow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<Hotspot>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ServerResult<List<Hotspot>> listServerResult) {
                        // A response that is not ok leaves the hotspot header as it is.
                        if (listServerResult.isOk()) {

                            headerBinding.setHotspots(listServerResult.getData());
                            List handlers = new ArrayList();
                            // Wraps each hotspot in its own HotSpotHandler in response order, and
                            // this list is the last one bound.
                            for (Hotspot hotspot : listServerResult.getData()) {
                                BaseHandler<Hotspot> handler = new HotSpotHandler();
                                handler.setData(hotspot);
                                handlers.add(handler);
                            }
                            headerBinding.setHandlers(listServerResult.getData());
                            headerBinding.setHandlers(handlers);
                            //热点少于4个时不显示
                            if (listServerResult.getData().size() < 4) {
                                // With three or fewer hotspots, for example three, the whole
                                // hotspot header view is removed from the wrapped adapter.
                                headerFooterAdapter.removeHeaderView(headerBinding.getRoot());
                            }

                        }
                    }
                });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The huiba tab has no break, so it falls through to the "more" label and both open
            // the huiba list.
            case R.id.tab_huiba:
                //汇吧模块
            case R.id.tv_huiba_label_more:

                startActivity(new Intent(getContext(), HuibaListActivity.class));
                break;
            case R.id.tv_albums_label_more:
                startActivity(new Intent(getContext(), AlbumListActivity.class));
                break;
            case R.id.tv_topic_label_more:
                startActivity(new Intent(getContext(), TopicListActivity.class));
                break;
            case R.id.tv_trend_hot: {
                // Flips the flag when userTool is present; when it is null neither branch changes
                // anything.
                if (userTool != null && userTool.isTrendHot()) {
                    userTool.setTrendHot(false);
                } else {
                    if (this.userTool != null) {
                        this.userTool.setTrendHot(true);
                    }
                }
                //刷新ico

                refreshTrendHotIcon();
                UserHandler.isTrendHot(trendHotView.getContext(), this.userTool);
                //刷新当前数据
                load();
                break;
            }
            case R.id.tab_activity:
                startActivity(new Intent(getContext(), CampaignActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * A pull-to-refresh reloads the home data rather than the list directly; the list reload
     * follows when that request succeeds.
     */
    @Override
    public void onRefresh() {
        loadHomeData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is created in setAdapter, so it can still be null here; auto-play resumes
        // whenever the fragment starts.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    private void refreshTrendHotIcon() {
        if (userTool == null) {
            //获取
            UserToken token = App.getInstance().getAccountComponent().getData().getValue();
            if (token != null) {
                this.userTool = token.getUserTool();
            }
        }
        //图标
        int ico = userTool != null && userTool.isTrendHot() ? R.drawable.icon_checkbox_color : R.drawable.icon_checkbox_normal;
        Drawable drawable = getResources().getDrawable(ico);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        trendHotView.setCompoundDrawables(drawable, null, null, null);
    }


    @NonNull
    @Override
    protected PageFetcher<TopHuiba> createDataFetcher() {
        return new RxPageDataFetcher<TopHuiba>() {

            @Override
            protected Subscription createSubscription(int page, PageResultListener<TopHuiba> callback) {
                // Without home data no request is made and a refresh error is reported instead.
                if (homeData != null) {
                    TrendApi service = ApiUtils.getService(getContext(), TrendApi.class);
                    // Requests one page, with an empty string as the second argument and the page
                    // size from getPageCount().
                    return ApiUtils.bindFragmentResult(NewHuibaHomeFragment.this, service.getHuiTag(page, "", getPageCount()))
                            .subscribe(new PageSubscriber<TopHuiba>(getContext(), page, callback) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // A page failure reports a refresh error after the
                                    // subscriber's own error handling.
                                    onRefreshError();
                                }

                                @Override
                                public void onNext(List<TopHuiba> data) {
                                    super.onNext(data);
                                }
                            });
                } else {
                    onRefreshError();
                }
                return null;

            }
        };
    }


    @Override
    protected PageDataAdapter<TopHuiba, ?> createPageAdapter() {
        trendAdapter = new HomeTrendNewHuibaAdapter(getContext());
        return trendAdapter;
    }


    @Override
    protected void initData() {
        // Base initialisation runs first, then the home data request, which later triggers the
        // first list load.
        super.initData();
        loadHomeData();
    }


    @Override
    protected void initRecyclerView(RecyclerView rv) {
        super.initRecyclerView(rv);
        // Three columns. Adapter items of view type 0 take one cell, and every other type takes
        // all three, so items sit three to a row below full-width rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rv.getAdapter().getItemViewType(position) == 0) {
                    return 1;
                }
                return layoutManager.getSpanCount();
            }
        });
        rv.setBackgroundResource(R.color.hf_surface);
        rv.setLayoutManager(layoutManager);
        // Puts 9dp of spacing between the three columns, including the outer edges.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getContext(), 9.0F), true));
    }

    @Override
    protected void setAdapter(RecyclerView rv, RecyclerView.Adapter adapter) {
        // Wraps the list adapter so headers and footers can sit around it. Headers appear in the
        // order added: banner and tabs, hotspot strip, divider, recommendation label; one divider
        // is added as a footer.
        headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header, rv, false);
        banner = layout.findViewById(R.id.view_pager);
        banner.setImageLoader(new BannerImageLoader());
        // The carousel switches images every 3000 ms.
        banner.setDelayTime(3000);
        layout.findViewById(R.id.tab_activity).setOnClickListener(this);
        layout.findViewById(R.id.tab_huiba).setOnClickListener(this);
        activityHintView = layout.findViewById(R.id.tab_activity_hint_tv);
        huibaHintView = layout.findViewById(R.id.tab_huiba_hint_tv);


        headerFooterAdapter.addHeaderView(layout);


        headerBinding = FragmentHomeRecomHuibaHotBinding.inflate(LayoutInflater.from(getContext()), rv, false);
        headerFooterAdapter.addHeaderView(headerBinding.getRoot());

        View iLayout = LayoutInflater.from(getContext()).inflate(R.layout.include_thick_divider_vertical, rv, false);
        headerFooterAdapter.addHeaderView(iLayout.getRootView());

        View iLayout2 = LayoutInflater.from(getContext()).inflate(R.layout.include_thick_tuijian_huiba, rv, false);
        headerFooterAdapter.addHeaderView(iLayout2.getRootView());

        View iLayout3 = LayoutInflater.from(getContext()).inflate(R.layout.include_white_divider_vertical, rv, false);
        headerFooterAdapter.addFooterView(iLayout3.getRootView());

        // The base class receives the wrapping adapter, not the plain list adapter.
        super.setAdapter(rv, headerFooterAdapter);
    }

    @Override
    protected int getPageCount() {
        // Page size of 21, which fills seven full rows in the three-column grid.
        return 21;
    }


}
