/*
 * Feeds a two-column list of trends and mixes in an ad slot after every 19th item of each added
 * batch. addData and setNewData both pass their list through insertAdPlaceholders, which adds
 * placeholder trends of type "csj_ad". getDefItemViewType maps these placeholders to the ad layout
 * (type 94) and all other items to type 0. When an ad row binds, loadAd requests feed ads from the
 * ad SDK and puts the rendered view into the row's container, hiding the container on any failure.
 * Normal rows size their image from its aspect ratio against adWidth.
 */
package com.bravilin.module.trend.square.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.module.trend.CustomTrendCardView;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.EditTextUtils;
import com.priveno.library.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendADAdapter extends BaseMultiDataBindAdapter<Trend, BaseDataBindVH> {

    /**
     * Column width in pixels: (screen width minus dp28) / 2. With a 1080 px screen and dp28 at 84
     * px, this is 498. It is used as the width of item images, and also as the height for
     * landscape pictures.
     */
    private int adWidth = 0;

    /**
     * One placeholder follows each 19 items of a batch; the count restarts with every batch passed
     * in.
     */
    private static final int AD_INTERVAL = 19;

    // 缓存广告
    private Map<Integer, TTFeedAd> adByPosition = new HashMap<>();

    /**
     * Running number given to each placeholder as its ad position; it keeps growing across every
     * call to insertAdPlaceholders.
     */
    int adIndex = 0;

    public RecommendADAdapter(Context context) {
        super(null);
        adWidth = (DensityUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dp28)) / 2;
        addItemType(0, R.layout.item_recommend_child);
        //广告
        addItemType(94, R.layout.item_square_ad);
    }

    /**
     * 检查并插入广告占位，每隔指定数量插入一个广告
     */
    private List<Trend> insertAdPlaceholders(List<Trend> trends) {
        // Null and empty input come back unchanged, as does the whole list when the SDK is not
        // ready, so no ad rows appear in that case.
        if (trends == null || trends.isEmpty()) {
            return trends;
        }

        // 检查 SDK 是否已初始化
        if (!TTAdSdk.isSdkReady()) {
            Log.e("csj","穿山甲SDK未初始化，不插入广告占位");
            return trends;
        }

        List<Trend> newTrends = new ArrayList<>();
        for (int i = 0; i < trends.size(); i++) {
            newTrends.add(trends.get(i));

            // 每隔指定数量插入一个广告占位
            if ((i + 1) % AD_INTERVAL == 0 && i < trends.size() - 1) {
                Trend adPlaceholder = new Trend();
                adPlaceholder.setType("csj_ad");
                adPlaceholder.setAdPosition(adIndex);
                newTrends.add(adPlaceholder);
                adIndex++;
            }
        }
        return newTrends;
    }

    private void loadAd(BaseDataBindVH holder) {

        // 检查 SDK 是否已初始化
        if (!TTAdSdk.isSdkReady()) {
            Log.e("csj","穿山甲SDK未初始化，跳过广告加载");
            return;
        }

        TTAdNative adNativeManager = TTAdSdk.getAdManager().createAdNative(mContext);

        // The ad layout must hold a FrameLayout with id ad_container; without one, nothing is
        // requested.
        FrameLayout container = (FrameLayout) holder.itemView.findViewById(R.id.ad_container);
        if (null == container) {
            Log.e("csj", "广告容器为空");
            return;
        }

        int currentWidth = DensityUtils.getScreenWidth(mContext);

        // This local width, half the screen minus 20 px, shadows the field and serves only as the
        // accepted image width of the request.
        int adWidth = ((currentWidth) / 2) - 20;

        // Asks for up to three ads, muted, with deep links allowed and the image height given as
        // 0.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId("YOUR_AD_SLOT_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .setImageAcceptedSize(adWidth, 0);
        adNativeManager.loadFeedAd(builder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.error("csj", "加载广告失败: " + code + ", " + message);
                container.setVisibility(View.GONE);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                Logger.error("csj", "onNativeExpressAdLoad()");
                // A null or empty result hides the container, so the row shows nothing instead of
                // an empty frame.
                if (null == ads || ads.isEmpty()) {
                    container.setVisibility(View.GONE);
                    return;
                }

                for (TTFeedAd ad : ads) {
                    // Every ad in the result is stored under the same position, so the last one in
                    // the list is the one kept.
                    adByPosition.put(holder.getAdapterPosition(), ad);
                    MediationNativeManager mediationManager = ad.getMediationManager();
                    // Only express ads are rendered here; their view reaches the container in
                    // onRenderSuccess.
                    if (mediationManager != null && mediationManager.isExpress()) {
                        ad.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Logger.debug("csj", "广告渲染失败 code=" + code + " msg=" + msg);
                                container.setVisibility(View.GONE);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                                Logger.debug("csj", "广告渲染成功，宽高: " + width + "x" + height);
                                TTNativeAd nativeAd = ad;
                                if (nativeAd != null) {
                                    View adView = nativeAd.getAdView();
                                    // The ad view is first detached from any earlier parent, since
                                    // a view can have only one parent; the container is then
                                    // cleared so it holds only this view.
                                    DensityUtils.removeFromParent(adView);
                                    container.removeAllViews();
                                    container.addView(adView);
                                    container.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAdClick() {
                                Logger.debug("csj", "广告被点击 onAdClick");
                            }

                            @Override
                            public void onAdShow() {
                                Logger.debug("csj", "广告展示 onAdShow");
                            }
                        });
                        ad.render();
                    }
                    ad.setDownloadListener(new TTAppDownloadListener() {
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

                        @Override
                        public void onIdle() {
                            Logger.debug("csj", "下载状态: 空闲");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void addData(@NonNull Collection<? extends Trend> newData) {
        // newData must be a List because it is cast; the base class receives the list with
        // placeholders added.
        List<Trend> trendList = insertAdPlaceholders((List<Trend>) newData);
        super.addData(trendList);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, Trend item) {
        // Ad rows bind the placeholder as data and then load a fresh ad on every bind.
        if ("csj_ad".equals(item.getType())) {
            helper.getBinding().setVariable(BR.data, item);
            loadAd(helper);

        } else {
            helper.getBinding().setVariable(BR.data, item);

            // 判断是否有自定义卡片
            if (item.isCustomCard()) {
                // 使用 DataBinding 更新自定义卡片数据
                helper.getBinding().executePendingBindings();
                // 动态设置图片显示和大小
                ImageView imgView = (ImageView) helper.getView(R.id.iv_img);

                // 获取图片URL
                String imgUrl = CustomTrendCardView.getImageUrl(item);

                // 设置图片显示状态
                imgView.setVisibility(android.text.TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);

                // 设置图片高度
                if (!android.text.TextUtils.isEmpty(imgUrl)) {
                    ViewGroup.LayoutParams imgParams = imgView.getLayoutParams();

                    // Custom cards get a fixed image height of adWidth and return early, which
                    // skips the aspect-ratio sizing below.
                    imgParams.height = adWidth;

                    imgView.setLayoutParams(imgParams);

                    ImageBindingAdapters.loadUri(imgView, imgUrl);
                }

                return;
            }

            // 普通帖子的图片处理
            if (item.getImages() != null && !item.getImages().isEmpty()) {

                ImageView imgView = (ImageView) helper.getView(R.id.iv_img);
                Trend.ImagesBean imgsBean = item.getImages().get(0);
                String url = imgsBean.getImgSrc() + "_300x.jpg/format/webp";

                int imgWidth = imgsBean.getWidth();
                int imgeHeight = imgsBean.getHeight();

                // Width over height decides the box. Landscape pictures (wf > 1) become an adWidth
                // square. A picture narrower than 0.67 keeps its width and gets height width /
                // 0.67, so 600x1200 gives wf 0.5 and height 895. Ratios from 0.67 to 1 keep their
                // own size. A height of 0 gives Infinity, which is treated as landscape, unless
                // the width is 0 too; that gives NaN and keeps the original size.
                double wf = (imgWidth * 1.0 / imgeHeight * 1.0);
                int newHeight = imgeHeight;
                int newWidth = imgWidth;
                if (wf > 1) {
                    newHeight = adWidth;
                    newWidth = adWidth;
                } else {
                    if (wf < 0.67) {
                        newHeight = (int) (imgWidth / 0.67);
                    }
                }

                Logger.debug("ysl", "url==>" + url + " 图宽:" + newWidth + "|图高：" + newHeight + "|w/h:" + wf + " |当前宽度:" + adWidth + "文案=" + EditTextUtils.removeTopics(item.content));
                DensityUtils.setViewSize(mContext, imgView, adWidth, newWidth, newHeight);
                ImageBindingAdapters.loadUri(imgView, url);

            }
        }

    }


    @Override
    public void onViewRecycled(@NonNull BaseDataBindVH holder) {
        super.onViewRecycled(holder);

    }


    @Override
    protected int getDefItemViewType(int position) {
        Trend item = getItem(position);
        // A null item maps to type 0.
        return itemTypeFor(item == null ? null : item.getType());
    }

    /**
     * "csj_ad" maps to 94, the ad layout registered in the constructor; anything else, null
     * included, maps to 0.
     */
    static int itemTypeFor(String type) {
        if ("csj_ad".equals(type)) {
            return 94;
        } else {
            return 0;
        }
    }

    @Override
    public void setNewData(List<Trend> data) {
        // Replacing the data also inserts placeholders, and adIndex carries on from earlier calls.
        super.setNewData(insertAdPlaceholders(data));
    }
}
