/*
 * Bridges a custom ad provider into a host that drives it through numbered functions passed to
 * applyFunction. Function 8240 starts the main path: initialize turns a ValueSet into a
 * MediationInitConfig, wraps it in a TTCustomController, adds that to the extras map, and hands
 * everything to startInit. startInit stores the host's callback, sends an init event through it
 * and then runs the subclass's performInit. The stored callback is the only shared state:
 * notifyDestroy, isAllowed and reportTiming send messages through it, and before startInit has run
 * they do nothing or return false.
 */
package com.bytedance.sdk.openadsdk.video.controller;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bridge.annotation.SupportedIds;
import com.bridge.core.BridgeBase;
import com.bridge.log.Logger;
import com.bridge.values.ValueSetAdapter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.video.LocationProvider2;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Description: 提供方控制器基类
 */
@SupportedIds(ids = {
        0,
        55,
        56,
        57,
        58,
        281,
        282,
        1858,
})
public abstract class CustomControllerBase extends BridgeBase {

    // 回调
    private Function<SparseArray<Object>, Object> callback;

    // 构建控制器
    private TTCustomController buildController(com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig source) {

        // Every getter delegates to source when it is present and otherwise falls back to the TTCustomController
        // default.
        return new TTCustomController() {

            @Override
            public boolean alist() {
                return source != null ? source.appList() : super.alist();
            }

            @Override
            public String getAndroidId() {
                return source != null ? source.getAndroidId() : super.getAndroidId();
            }


            @Nullable
            @Override
            public String getDevImei() {
                return source != null ? source.getDevImei() : super.getDevImei();
            }

            @Override
            public String getDevOaid() {
                return source != null ? source.getDevOaid() : super.getDevOaid();
            }

            @Override
            public String getMacAddress() {
                return source != null ? source.getMacAddress() : super.getMacAddress();
            }


            @Nullable
            @Override
            public LocationProvider getTTLocation() {
                // Falls back to the default when source is null or getLocation returns null, so a
                // missing provider and a missing config act the same.
                if (source != null) {
                    LocationProvider2 locationProvider = source.getLocation();
                    if (locationProvider != null) {

                        // Coordinates are read once, so the returned LocationProvider holds a snapshot that later
                        // provider changes do not affect.
                        final double latitude = locationProvider.getLatitude();
                        final double longitude = locationProvider.getLongitude();

                        return new LocationProvider() {
                            @Override
                            public double getLatitude() {
                                return latitude;
                            }

                            @Override
                            public double getLongitude() {
                                return longitude;
                            }
                        };
                    }
                }
                return super.getTTLocation();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return source != null ? source.isCanUseAndroidId() : super.isCanUseAndroidId();
            }

            @Override
            public boolean isCanUseLocation() {
                return source != null ? source.isCanUseLocation() : super.isCanUseLocation();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return source != null ? source.isCanUsePermissionRecordAudio() : super.isCanUsePermissionRecordAudio();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return source != null ? source.isCanUsePhoneState() : super.isCanUsePhoneState();
            }

            @Override
            public boolean isCanUseWifiState() {
                return source != null ? source.isCanUseWifiState() : super.isCanUseWifiState();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return source != null ? source.isCanUseWriteExternal() : super.isCanUseWriteExternal();
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                return source != null ? source.userPrivacyConfig() : super.userPrivacyConfig();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {

                // A new MediationPrivacyConfig is built on each call, and it reads from the same captured source.
                return new MediationPrivacyConfig() {

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return source != null ? source.isProgrammaticRecommend() : super.isProgrammaticRecommend();
                    }

                    @Nullable
                    @Override
                    public List<String> getCustomAppList() {
                        // Reads source.getAppList, a list, not source.appList, the boolean that
                        // backs alist above.
                        return source != null ? source.getAppList() : super.getCustomAppList();
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return source != null ? source.isCanUseOaid() : super.isCanUseOaid();
                    }

                    @Nullable
                    @Override
                    public List<String> getCustomDevImeis() {
                        // Reads the list source.getDevImeis, not the single getDevImei used by the
                        // outer controller.
                        return source != null ? source.getDevImeis() : super.getCustomDevImeis();
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        return source != null ? source.isLimitPersonalAds() : super.isLimitPersonalAds();
                    }
                };
            }
        };
    }

    // 获取提供名称
    public abstract String getProviderName();

    /**
     * 发送初始化事件
     */
    private void sendInitEvent() {
        // Sends nothing until startInit has stored a callback. The message passes this controller
        // under key 8402, so the receiver gets a reference to it.
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 8216);
            values.put(-99999985, String.class);
            values.put(8402, this);
            callback.apply(values);
        }
    }

    /**
     * 通知回调（功能 8219）
     */
    public final void notifyDestroy() {
        // Uses the same message shape as the init event, with 8219 in place of 8216 and no
        // controller reference.
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 8219);
            values.put(-99999985, String.class);
            callback.apply(values);
        }
    }


    /**
     * 从 ValueSet 读取配置并触发初始化
     */
    public final void initialize(Context context, ValueSet set) {

        // Unlike buildController, the lines below call source directly, so they require a non-null
        // config.
        com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig source = com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig.create(set);

        TTCustomController controller = buildController(source);

        // A null custom init map is replaced by an empty HashMap. A non-null map is the one
        // getCustomInitMap returned, and it is changed in place.
        Map<String, Object> extras = source.getCustomInitMap();
        if (extras == null) {
            extras = new HashMap<>();
        }

        // Any existing "custom_controller" entry is overwritten, so performInit always sees the
        // controller built from this ValueSet.
        extras.put("custom_controller", controller);

        // getCustomGMConfiguration supplies the function that startInit stores as the callback for
        // every later message.
        startInit(context, new MediationCustomInitConfig(source.getCustomInitConfigValueSet()), extras, source.getCustomGMConfiguration());
    }

    /**
     * 保存回调并发送初始化事件，再执行初始化；异常只记录日志
     */
    public final void startInit(Context context, MediationCustomInitConfig config, Map<String, Object> extra,
            Function<SparseArray<Object>, Object> callback) {
        // The callback is assigned before sendInitEvent, so the init event goes to this callback
        // rather than to one stored by an earlier call.
        this.callback = callback;
        sendInitEvent();
        try {
            performInit(context, config, extra);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public abstract void performInit(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

      @Override
    public SparseArray<Object> get() {
        // Always returns null.
        return null;
    }

    /**
     * 向回调查询是否允许，没有回调时返回 false
     */
    public final boolean isAllowed() {
        // The callback's reply goes through MediationValueUtil.objectValue with Boolean.FALSE as
        // the fallback, and with no callback the result is false.
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 8220);
            values.put(-99999985, Boolean.class);
            return com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil.objectValue(callback.apply(values), Boolean.class, Boolean.FALSE);
        }
        return false;
    }

    /**
     * 向回调上报时间戳和开始标志
     */
    public void reportTiming(boolean isStart, long timestamp) {

        // For example, reportTiming(true, 1500) sends 8270 with 1500 under 8073 and 1 under 8557,
        // and a false flag sends 0. Without a callback nothing is sent.
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 8270);
            values.put(-99999985, String.class);
            values.put(8073, timestamp);
            values.put(8557, isStart ? 1 : 0);
            callback.apply(values);
        }
    }

    @Override
    public <T> T applyFunction(int function, ValueSet valueSet, Class<T> valueType) {


        // Branch 8240 has no return of its own. After initialize it falls through to the
        // checkClassType result at the end, like an unknown function id.
        if (function == 8240) {
            initialize(
                    valueSet.objectValue(8009, Context.class),
                    ValueSetAdapter.of(valueSet.objectValue(8424, SparseArray.class)).toValueSet()
            );
        } else if (function == 8139) {

            // The unchecked cast to T relies on the caller asking for a type compatible with
            // String. Branches 8217 and 8218 do the same.
            return (T) buildInfo(
                    valueSet.objectValue(8009, Context.class),
                    valueSet.objectValue(8075, Map.class)
            );
        } else if (function == 8217) {

            return (T) buildExtra(
                    valueSet.objectValue(8009, Context.class),
                    valueSet.objectValue(8075, Map.class)
            );
        } else if (function == 8218) {
            return (T) getProviderName();
        }

        // Every function id other than 8139, 8217 and 8218 ends here, and the result depends only
        // on valueType.
        return com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil.checkClassType(valueType);
    }


    /**
     * 构建sdk的Info
     */
    public String buildInfo(Context context, Map<String, Object> extraTrackInfo) {
        // Returns null unless a subclass overrides it. Function 8139 returns the value as is.
        return null;
    }


    /**
     * 构建extra
     */
    public String buildExtra(Context context, Map<String, Object> extraTrackInfo) {
        // Returns null unless a subclass overrides it. Function 8217 returns the value as is.
        return null;
    }

}
