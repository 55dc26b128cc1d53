/*
 * Drives the multi-type square feed: the constructor pairs item type codes with layouts, and
 * convert dispatches on the same codes to helpers that bind the banner carousel, the huiba grid,
 * the rank pair, the hot spot list and the query entry. Lists passed to setNewData or addData
 * first go through insertAdTrends, which adds a placeholder trend after every 19 trends. Rows of
 * type 94 skip the normal binding and request feed ads instead. loadFeedAd and onViewRecycled
 * share feedAds, keyed by adapter position, so a recycled ad row destroys its ad. Recycling a
 * banner row stops its autoplay.
 */
package com.bravilin.module.trend.square.guangchang;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.LauncherActivity;
import com.bravilin.R;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemHotSpotListBinding;
import com.bravilin.databinding.ItemQuerySzSquareBinding;
import com.bravilin.databinding.ItemSquareBannerBinding;
import com.bravilin.databinding.ItemSquareHuibaBinding;
import com.bravilin.entries.Banner;
import com.bravilin.entries.HotspotPublic;
import com.bravilin.entries.SZNavDescribe;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.shanzhai.ShanZhaiActivity;
import com.bravilin.module.shanzhai.BannerThumbLoader;
import com.bravilin.module.trend.base.BaseSquareAdapter;
import com.bravilin.module.trend.hotspot.HotSpotActivity;
import com.bravilin.module.trend.square.HotSpotPublicAdapter;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.DensityUtils;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

public class SquareAdapter extends BaseSquareAdapter {

    /**
     * One grid adapter instance is reused across rebinds: bindHuiba attaches it only when the
     * row's RecyclerView has none, and replaces its data on every bind.
     */
    private HuiBaAdapter huibaAdapter

            = new HuiBaAdapter();

    /**
     * Reused in the same way as huibaAdapter; bindHotSpot attaches it once and diffs new data into
     * it on each bind.
     */
    private HotSpotPublicAdapter hotSpotAdapter= new HotSpotPublicAdapter();

    /**
     * Each addItemType call pairs an item type code with the layout for rows of that type; convert
     * and onViewRecycled branch on these same codes.
     */
    public SquareAdapter(List<Trend> data) {
        super(data);

        addItemType(0, R.layout.item_trend_normal);
        addItemType(1, R.layout.item_trend_album);
        addItemType(9, R.layout.item_trend_video);
        addItemType(91, R.layout.item_trend_video_larger);
        addItemType(8, R.layout.item_trend_activity);
        addItemType(7, R.layout.item_trend_topic_reply);
        addItemType(6, R.layout.item_trend_topic);
        addItemType(5, R.layout.item_trend_rmb);
        addItemType(2, R.layout.item_trend_article);
        addItemType(11, R.layout.layout_item_topic_hot);

        addItemType(88, R.layout.item_square_banner);
        addItemType(89, R.layout.item_square_huiba);
        addItemType(90, R.layout.item_square_rank);
        addItemType(92, R.layout.item_square_title);
        addItemType(201, R.layout.item_square_topic_list);
        addItemType(202, R.layout.item_hot_spot_list);
        addItemType(93, R.layout.item_query_sz_square);

        addItemType(94, R.layout.item_square_ad);
    }


    /**
     * The clicked view is not used; ShanZhaiActivity is started with an intent that carries no
     * extras.
     */
    private void openShanZhai(View view) {
        Intent intent=new Intent(mContext, ShanZhaiActivity.class);
        ActivityUtils.startActivity(intent);
    }

    // loaded feed ads, keyed by adapter position
    private Map<Integer, TTFeedAd> feedAds = new HashMap<>();

    /**
     * Requests feed ads for one ad row and, once an express ad renders, places its view in the
     * row's ad_container. It returns without a request until the privacy policy is accepted and
     * the ad SDK is ready, and also when the row has no ad_container. A load error, an empty
     * result or a render failure hides the container. Every bind of a type-94 row sends a new
     * request.
     */
    private void loadFeedAd(BaseDataBindVH viewHolder) {
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted()) {
            return;
        }

        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
        String codeId = "YOUR_AD_CODE_ID";
        FrameLayout adContainer = viewHolder.itemView.findViewById(R.id.ad_container);
        if (adContainer == null) {
            return;
        }

        // adWidth is in px, the screen width minus 50 (a 1080 px screen gives 1030). It goes
        // through px2dp for the express size and is used as is for the image size, whose 125
        // height goes through dp2px.
        int adWidth = DensityUtils.getScreenWidth(mContext) - 50;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId).setSupportDeepLink(true)
                .setAdCount(3).setMediationAdSlot(new com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot.Builder().setMuted(true).build())
                .setExpressViewAcceptedSize(DensityUtils.px2dp(mContext, adWidth), 125)
                .setImageAcceptedSize(adWidth, DensityUtils.dp2px(mContext, 125))
                .build();
        //调用feed广告异步请求接口
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            // Hiding the container on any load error keeps an empty ad slot from taking space in
            // the feed.
            @Override
            public void onError(int code, String message) {
                Logger.error("csj", "加载广告失败: " + code + ", " + message);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                Logger.error("csj", "onNativeExpressAdLoad()");
                // A null list and an empty list are handled the same way, by collapsing the row.
                if (ads == null || ads.isEmpty()) {
                    adContainer.setVisibility(View.GONE);
                    return;
                }
                for (TTFeedAd ad : ads) {
                    // Every ad in the list is stored under the same position key, so only the last
                    // one stays in the map and each displaced one is destroyed.
                    TTFeedAd previousAd = feedAds.put(viewHolder.getAdapterPosition(), ad);
                    // The identity check keeps the ad that was just stored alive if the same
                    // object comes back for this position.
                    if (previousAd != null && previousAd != ad) {
                        previousAd.destroy();
                    }

                    // Only ads whose mediation manager reports express rendering get a render
                    // listener and a render() call. Other ads get only the download listener, and
                    // nothing is added to the container for them.
                    MediationNativeManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        if (mediationManager.isExpress()) {

                            //设置用户交互监听
                            ad.setExpressRenderListener(new MediationExpressRenderListener() {

                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    Logger.error("csj", "广告渲染失败 onRenderFail: " + code + ", " + msg);
                                    adContainer.setVisibility(View.GONE);
                                    // With the map entry removed, onViewRecycled finds nothing to
                                    // destroy at this position.
                                    feedAds.remove(viewHolder.getAdapterPosition());
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height, boolean fromCache) {
                                    Logger.debug("csj", "广告渲染成功，宽高: " + width + "x" + height);
                                    if (ad != null) {
                                        View feedView = ad.getAdView();
                                        // addView throws if feedView still has a parent, so it is
                                        // detached first. Clearing the container means that when
                                        // several ads render, each success replaces the last, and
                                        // the ad that renders last is the one shown.
                                        DensityUtils.removeFromParent(feedView);
                                        adContainer.removeAllViews();
                                        adContainer.addView(feedView);
                                    }
                                }

                                @Override
                                public void onAdShow() {
                                    Logger.debug("csj", "广告展示 onAdShow");
                                }

                                @Override
                                public void onAdClick() {
                                    Logger.debug("csj", "广告被点击 onAdClick");
                                }
                            });
                            //调用接口开始渲染广告
                            ad.render();
                        }
                    }
                    //设置下载监听
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Every download callback only logs the state and does not touch the row.
                        @Override
                        public void onIdle() {
                            Logger.debug("csj", "下载状态: 空闲");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.debug("csj", "下载状态: 进行中");
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.debug("csj", "下载状态: 暂停");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.debug("csj", "下载状态: 失败");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Logger.debug("csj", "下载状态: 完成");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Logger.debug("csj", "下载状态: 已安装");
                        }
                    });
                }
            }
        });
    }

    /**
     * With no banners the widget is released. Otherwise it is set up again on every bind, with a
     * loader built from dp6, a 5000 ms delay and BannerTransform pages, then started. A click
     * looks up the banner by index in this same Trend.
     */
    private void bindBanner(BaseDataBindVH helper, Trend square) {
        ItemSquareBannerBinding binding = (ItemSquareBannerBinding) helper.getBinding();
        if (square.getBanners() == null || square.getBanners().size() <= 0) {
            binding.banner.releaseBanner();
        } else {
            binding.banner.setImageLoader(new BannerThumbLoader((int) mContext.getResources().getDimension(R.dimen.dp6)));
            binding.banner.setImages(square.getBanners())
                    .setDelayTime(5000)
                    .setBannerStyle(0)
                    .setPageTransformer(false, new BannerTransform())
                    .setOnBannerListener(position -> onBannerClick(square, position))
                    .start();
        }

    }

    private void bindHotSpot(BaseDataBindVH helper, Trend square) {
        ItemHotSpotListBinding binding= (ItemHotSpotListBinding) helper.getBinding();
        // The binding's view model is a command that opens HotSpotActivity from the top activity.
        CommandHolder holder=new CommandHolder(()->AppNavigator.startActivityFromTop(HotSpotActivity.class));
        binding.setViewModel(holder);
        binding.recyclerView.clearFocus();
        binding.recyclerView.setFocusable(false);

        if(binding.recyclerView.getAdapter()==null) {
            binding.recyclerView.setAdapter(hotSpotAdapter);
        }

        // Both checks compare IDs only, so an item whose ID has not changed counts as unchanged
        // and is not rebound, even if its other fields differ.
        BaseQuickDiffCallback callback=new BaseQuickDiffCallback<HotspotPublic>(square.hotspotPublicData) {
            @Override
            protected boolean areItemsTheSame(@NonNull HotspotPublic oldItem, @NonNull HotspotPublic newItem) {
                return oldItem.getID()==newItem.getID();
            }

            @Override
            protected boolean areContentsTheSame(@NonNull HotspotPublic oldItem, @NonNull HotspotPublic newItem) {
                return oldItem.getID()==newItem.getID();
            }
        };
        // setNewDiffData replaces the list and dispatches only the changes the callback finds,
        // instead of redrawing the whole nested list.
        hotSpotAdapter.setNewDiffData(callback);
        // The listener is set again on each bind; it reads the item from hotSpotAdapter by
        // position.
        hotSpotAdapter.setOnItemClickListener((adapter,view,position)->onHotSpotClick(adapter,view,position));

    }

    private void bindHuiba(BaseDataBindVH helper, Trend square) {
        ItemSquareHuibaBinding binding = (ItemSquareHuibaBinding) helper.getBinding();
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.clearFocus();

        // The 4-column layout manager and the shared adapter are set only once per row view; later
        // binds only swap the data.
        if (binding.recyclerView.getLayoutManager() == null)
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (binding.recyclerView.getAdapter() == null)
            binding.recyclerView.setAdapter(huibaAdapter);
        huibaAdapter.setNewData(square.getHuibas());
        huibaAdapter.setOnItemClickListener((adapter, view1, position) -> onHuibaClick(adapter, view1, position));
        binding.layoutMore.setOnClickListener(view -> {
            AppNavigator.startActivityFromTop(HuibaListActivity.class);
        });
    }

    /**
     * The two subtitles are set only when szNavDescribe is present; the two click handlers are
     * attached in either case.
     */
    private void bindQuerySz(BaseDataBindVH helper, Trend square) {
        ItemQuerySzSquareBinding binding = (ItemQuerySzSquareBinding) helper.getBinding();
        SZNavDescribe navDescribe = square.szNavDescribe;
        if (navDescribe != null) {
            binding.tvSzSub.setText(navDescribe.getIdentifyshop());
            binding.tvHtSub.setText(square.szNavDescribe.getDiscuss());
        }

        binding.clQuerySz.setOnClickListener(v -> openShanZhai(v));

        // The topic entry opens the "/wbtopic/list" path through openUrl rather than an activity
        // class.
        binding.clQueryHt.setOnClickListener(v -> AppNavigator.openUrl("/wbtopic/list"));
    }

    // inserts an ad placeholder after every adInterval trends, never after the last one
    private List<Trend> insertAdTrends(List<Trend> data) {
        // Null or empty input is returned unchanged, so null passed in comes back as null.
        if (data == null || data.isEmpty()) {
            return data;
        }


        List<Trend> result = new ArrayList<>();
        int trendSize = data.size();

        int adPosition = 0;
        // With 40 trends, ads go in after indices 18 and 37, with adPosition 0 and 1, giving 42
        // rows. With exactly 38 trends only one ad goes in, after index 18, because index 37 is
        // the last.
        for (int i = 0; i < trendSize; i++) {
            Trend trend = data.get(i);
            result.add(trend);

            if ((i + 1) % adInterval != 0)
                continue;

            if (i == trendSize - 1)
                continue;

            Trend adTrend = new Trend();
            adTrend.setType("csj_ad");
            // adPosition and the interval count restart for every call, so each page passed to
            // addData numbers its ads from 0 and counts 19 from its own start, not from the start
            // of the whole list.
            adTrend.setAdPosition(adPosition++);
            result.add(adTrend);
        }

        return result;
    }

    private static final int adInterval = 19;

    /**
     * Links that start with "huiapp" are sent as intent data to LauncherActivity, and all other
     * links go to openUrl. Either way a click report (1, banner ID) is fired on the io scheduler;
     * its result is ignored, its errors are only logged, and navigation does not wait for it.
     */
    private void onBannerClick(Trend square, int position) {
        Banner banner = square.getBanners().get(position);
        if (banner == null)
            return;
        String link = banner.getLink();
        if (link.startsWith("huiapp")) {
            Intent intent = new Intent(mContext, LauncherActivity.class);
            intent.setData(Uri.parse(link));

            App.getService(SearchAndSystemService.class)
                    .addClick(1, banner.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(r -> {
                    }, e -> Logger.error("click", "addClick error: " + e.getMessage()));

            AppNavigator.startIntentFromTop(intent);

        } else {
            App.getService(SearchAndSystemService.class)
                    .addClick(1, banner.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(r -> {
                    }, e -> Logger.error("click", "addClick error: " + e.getMessage()));
            AppNavigator.openUrl(link);
        }
    }

    /**
     * Reports the click with code 7 and the item ID, fire and forget, then opens the item's link.
     */
    private void onHotSpotClick(BaseQuickAdapter adapter, View view, int position) {
        HotspotPublic hotspotPublic=hotSpotAdapter.getItem(position);
        if(hotspotPublic==null)
            return;

        App.getService(SearchAndSystemService.class)
                .addClick(7, hotspotPublic.getID())
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                }, e -> Logger.error("click", "addClick error: " + e.getMessage()));
        AppNavigator.openUrl(hotspotPublic.getLink());
    }

    private void onHuibaClick(BaseQuickAdapter adapter, View view, int position) {
        TopHuiba huiba = huibaAdapter.getItem(position);
        if (huiba == null)
            return;
        // An item with ID -1 opens the full huiba list; every other ID opens that single huiba.
        if (huiba.getID() == -1) {
            AppNavigator.startActivityFromTop(HuibaListActivity.class);
        } else {
            HuibaHandler.showHuiba(mContext, huiba.getID());
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends Trend> newData) {
        // Each appended page gets its own ads inserted before it reaches the base adapter.
        super.addData(insertAdTrends((List<Trend>) newData));
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {

        // Ad rows return before super.convert, so they get no base binding. Every other row is
        // bound by the base class first, then types 88, 89, 90, 202 and 93 get extra binding.
        if (item.getItemType() == 94) {
            loadFeedAd(helper);
            return;
        }

        super.convert(helper, item);

        if (item.getItemType() == 88) {
            bindBanner(helper, item);
        }

        if (item.getItemType() == 89) {
            bindHuiba(helper, item);
        }

        // Expects getRankUser() to hold at least two users; get(0) and get(1) throw on a shorter
        // list.
        if (item.getItemType() == 90) {
            // data-binding variable ids of the two ranked users
            helper.getBinding().setVariable(BR.user1, item.getRankUser().get(0));
            helper.getBinding().setVariable(BR.user2, item.getRankUser().get(1));

            // Clicks on the two rank layouts are registered as child clicks on the adapter rather
            // than handled here.
            helper.addOnClickListener(R.id.layout_rank_user1, R.id.layout_rank_user2);
            User user1 = item.getRankUser().get(0);
            User user2 = item.getRankUser().get(1);

            // A user with ranking type 1 and ranking number 3 shows as "达人榜NO.3"; an unknown type
            // leaves only "榜NO.3".
            helper.setText(R.id.tv_desc, rankTypeName(user1.getRankingType()) + "榜NO." + user1.getRankingNo());
            helper.setText(R.id.tv_desc2, rankTypeName(user2.getRankingType()) + "榜NO." + user2.getRankingNo());
        }

        if(item.getItemType()==202){
            bindHotSpot(helper,item);
        }

        if (item.getItemType() == 93) {
            bindQuerySz(helper, item);
        }

    }

    @Override
    public void onViewRecycled(@NonNull BaseDataBindVH holder) {
        super.onViewRecycled(holder);

        if (holder.getItemViewType() == 94) {
            // The ad is looked up by the holder's adapter position, the same key that loadFeedAd
            // stored it under, and is then destroyed.
            TTFeedAd ad = feedAds.remove(holder.getAdapterPosition());
            if (ad != null) {
                ad.destroy();
            }
        }

        if (holder.getItemViewType() == 88 && holder.getBinding() != null) {
            // The instanceof check makes sure the binding really is a banner binding before the
            // cast.
            if (holder.getBinding() instanceof ItemSquareBannerBinding) {
                ((ItemSquareBannerBinding) holder.getBinding()).banner.stopAutoPlay();
            }
        }

    }

    @Override
    public void setNewData(List<Trend> data) {
        // A full refresh inserts ads into the new list with adPosition starting again at 0; null
        // passes through unchanged.
        super.setNewData(insertAdTrends(data));
    }

    /**
     * Codes 1 to 4 and 11 to 14 map to display labels; any other code gives an empty label.
     */
    private String rankTypeName(int code) {
        switch (code) {
            case 1:
                return "达人";
            case 2:
                return "商家";
            case 3:
                return "组织";
            case 4:
                return "用户";
            case 11:
                return "视频";
            case 12:
                return "摄影";
            case 13:
                return "文章";
            case 14:
                return "日常";
            default:
                return "";
        }

    }
}
