/*
 * Adapter for the discovery header. The constructor maps twelve SZData types to layouts, and
 * convert sets BR.data on every row before wiring five of those types. Top-message rows get a new
 * SZTopMessageAdapter on each bind. The search row shows one randomly chosen keyword. Banner rows
 * load their images and send clicks to onBannerClick, which reports the click and then routes the
 * link. The grid module and identify-button rows attach click handlers that open pages. Row ids
 * equal positions, and banner autoplay follows attach and detach.
 */
package com.bravilin.module.shanzhai;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.LauncherActivity;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemFindMoudleBinding;
import com.bravilin.databinding.ItemFindTopSearchBinding;
import com.bravilin.databinding.ItemShanzhaiHeadBannerBinding;
import com.bravilin.databinding.ItemShanzhaiIdentifyButtonvvBinding;
import com.bravilin.databinding.ItemShanzhaiTopBinding;
import com.bravilin.entries.Banner;
import com.bravilin.entries.SZData;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.module.message.yunxin.MessageListActivity;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.module.shanzhai.rank.SZUserRankListActivity;
import com.bravilin.module.shanzhai.search.SZSearchActivity;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.NumberAnimUtils;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Random;

import rx.schedulers.Schedulers;

public class SZHeaderAdapterV2 extends BaseMultiDataBindAdapter<SZData, BaseDataBindVH> {


    public SZHeaderAdapterV2(List<SZData> data) {
        super(data);
        addItemType(SZData.TYPE_TOP_MESSAGE, R.layout.item_shanzhai_top);
        addItemType(SZData.TYPE_TOP_SEARCH, R.layout.item_find_top_search);
        addItemType(SZData.TYPE_ACTION, R.layout.item_shanzhai_head_actionvv);
        addItemType(SZData.TYPE_SECOND, R.layout.item_second_hand);
        addItemType(SZData.TYPE_TITLE, R.layout.item_shanzhai_head_title);
        addItemType(SZData.TYPE_BUTTON, R.layout.item_shanzhai_identify_buttonvv);
        addItemType(SZData.TYPE_UN_CHECK, R.layout.item_shanzai_hot_talk);
        addItemType(SZData.TYPE_USER_LIST, R.layout.item_shanzhai_recyclerview);
        addItemType(SZData.TYPE_BANNER, R.layout.item_shanzhai_head_banner);
        addItemType(SZData.TYPE_DIVIDER_10DP, R.layout.item_list_divider_10dp);
        addItemType(SZData.TYPE_BOTTOM_VIEW, R.layout.item_list_bottom_radius5);
        addItemType(SZData.TYPE_GRILD_MODULE, R.layout.item_find_moudle);
        setHasStableIds(true);
    }

    private void bindBanner(ItemShanzhaiHeadBannerBinding binding, SZData data) {
        Logger.debug("debug", "createBannerView===" + data.getBanners().size());
        // A new thumbnail loader is set on every bind; it takes the dp6 dimension converted to
        // whole pixels.
        binding.bannerView.setImageLoader(new BannerThumbLoader((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // Images rotate every 5000 ms using banner style 0. The click listener passes the tapped
        // banner's index, together with this row's data, to onBannerClick.
        binding.bannerView.setImages(data.getBanners())
                .setDelayTime(5000)
                .setBannerStyle(0)
                .setOnBannerListener(position -> onBannerClick(data, position))
                .start();
    }

    private void bindIdentifyButton(ItemShanzhaiIdentifyButtonvvBinding binding, SZData data) {

        binding.szQueryText.setOnClickListener(v -> AppNavigator.startActivityFromTop(SZSearchActivity.class));
        binding.rootLayout.setOnClickListener(c -> AppNavigator.startActivityFromTop(SZUserRankListActivity.class));

        // The shop count is converted with Float.valueOf and animated into identifyNumText over
        // 500 ms.
        NumberAnimUtils.animateNumber(binding.identifyNumText, Float.valueOf(data.getIdentifyShopCount()), 500L);
    }

    private void onBannerClick(SZData item, int position) {
        // The index from the banner listener selects the entry in the same list that was passed to
        // setImages.
        Banner banner = item.getBanners().get(position);
        if (banner != null) {
            String url = banner.getLink();
            // getLink must be non-null, since startsWith is called on it. Links starting with
            // "huiapp" go to LauncherActivity as intent data; all other links open as URLs.
            if (url.startsWith("huiapp")) {
                Intent intent = new Intent(mContext, LauncherActivity.class);
                intent.setData(Uri.parse(url));
                // The click report runs addClick(1, id) on the io scheduler. Its result is ignored
                // and its errors are only logged, so navigation does not wait for it.
                App.getService(SearchAndSystemService.class).addClick(1, banner.getId()).subscribeOn(Schedulers.io()).subscribe(result -> { }, throwable -> LogUtils.e(throwable));
                AppNavigator.startIntentFromTop(intent);
            } else {
                // Records the click the same way as the deep-link branch, then opens the link as a
                // plain URL.
                App.getService(SearchAndSystemService.class).addClick(1, banner.getId()).subscribeOn(Schedulers.io()).subscribe(result -> { }, throwable -> LogUtils.e(throwable));
                AppNavigator.openUrl(url);
            }
        }

    }

    @Override
    protected void convert(@NonNull BaseDataBindVH holder, SZData item) {
        holder.getBinding().setVariable(BR.data, item);
        int itemType = item.getItemType();
        // Logs the type of every bound row.
        Logger.debug("debug", "getItemType==>" + itemType);
        if (itemType == SZData.TYPE_TOP_MESSAGE) {
            ItemShanzhaiTopBinding binding = (ItemShanzhaiTopBinding) holder.getBinding();
            // A new SZTopMessageAdapter is created on each bind; the click listener captures this
            // bind's DiscoverDTO list.
            SZTopMessageAdapter szTopMessageAdapter = new SZTopMessageAdapter();
            binding.list.setAdapter(szTopMessageAdapter);
            List<UserCenterLinkData.DiscoverDTO> mDiscoverDTOS = item.getDiscoverDTOS();
            szTopMessageAdapter.setNewData(mDiscoverDTOS);
            szTopMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserCenterLinkData.DiscoverDTO discoverDTO = mDiscoverDTOS.get(position);
                // Position 0 always opens the message list, whatever its DTO holds. Other
                // positions open the entry's link and log "event_" plus its code, so code "vip"
                // logs "event_vip".
                if (position == 0) {
                    AppNavigator.startActivityOfApp(view.getContext(), MessageListActivity.class);
                    MobclickAgent.onEvent(view.getContext(), "event_message");
                } else {
                    AppNavigator.openUrl(discoverDTO.getLink());
                    MobclickAgent.onEvent(view.getContext(), "event_" + discoverDTO.getCode());
                }

            });
        } else if (itemType == SZData.TYPE_TOP_SEARCH) {
            ItemFindTopSearchBinding searchBinding = (ItemFindTopSearchBinding) holder.getBinding();
            Random random = new Random();
            // nextInt needs a positive bound, so the search key list must not be empty. With 3
            // keys the index is 0, 1 or 2, and a rebind may show a different keyword after
            // "大家都在搜：" ("everyone is searching:").
            int index = random.nextInt(item.getSearchKeys().size());
            searchBinding.tvSearch.setText("大家都在搜：" + item.getSearchKeys().get(index).getKeyWord());
        } else if (itemType == SZData.TYPE_BANNER) {
            bindBanner((ItemShanzhaiHeadBannerBinding) holder.getBinding(), item);
        } else if (itemType == SZData.TYPE_GRILD_MODULE) {
            ItemFindMoudleBinding findMoudleBinding = (ItemFindMoudleBinding) holder.getBinding();
            // The first tile opens the fleas main link from the app's link config. The other two
            // tiles open fixed pages. Each tile also logs a line and sends its own MobclickAgent
            // event.
            findMoudleBinding.linearSecond.setOnClickListener(v -> {
                AppNavigator.openUrl(App.getInstance().getLink().getFleasmain());

                LogUtils.d("umeng-->event_fleas");
                MobclickAgent.onEvent(v.getContext(), "event_fleas");
            });
            findMoudleBinding.layoutSecond.setOnClickListener(v -> {
                AppNavigator.openUrl("https://m.site.example/school");

                LogUtils.d("umeng-->event_school");
                MobclickAgent.onEvent(v.getContext(), "event_school");
            });
            findMoudleBinding.layoutFirst.setOnClickListener(v -> {
                AppNavigator.openUrl("https://site.example/discovery/campaign");

                LogUtils.d("umeng-->event_activity");
                MobclickAgent.onEvent(v.getContext(), "event_activity");
            });
        } else if (itemType == SZData.TYPE_BUTTON) {
            bindIdentifyButton((ItemShanzhaiIdentifyButtonvvBinding) holder.getBinding(), item);
        }
    }

    /** Stable ids need one id a row: the header holds one row of each kind, each at its place. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseDataBindVH holder) {
        super.onViewAttachedToWindow(holder);
        // Banner autoplay begins when the row is attached; the detach hook below stops it when the
        // row scrolls off.
        if (holder.getBinding() instanceof ItemShanzhaiHeadBannerBinding) {
            ((ItemShanzhaiHeadBannerBinding) holder.getBinding()).bannerView.startAutoPlay();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindVH holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getBinding() instanceof ItemShanzhaiHeadBannerBinding) {
            ((ItemShanzhaiHeadBannerBinding) holder.getBinding()).bannerView.stopAutoPlay();
        }
    }
}
