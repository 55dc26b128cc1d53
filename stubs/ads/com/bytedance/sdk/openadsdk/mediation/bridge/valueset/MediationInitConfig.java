/*
 * Stand-in for the GroMore init settings reader
 * (com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig), which the registry does
 * not serve. It reads the settings a custom network's init call carries from its ValueSet; a setting
 * that is absent gives the SDK's default.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.video.LocationProvider2;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class MediationInitConfig {

    /* Keys of the settings in the init ValueSet of this stand-in. */
    static final int KEY_APP_LIST = 9001;
    static final int KEY_ANDROID_ID = 9002;
    static final int KEY_DEV_IMEI = 9003;
    static final int KEY_DEV_OAID = 9004;
    static final int KEY_MAC_ADDRESS = 9005;
    static final int KEY_LOCATION = 9006;
    static final int KEY_CAN_USE_ANDROID_ID = 9007;
    static final int KEY_CAN_USE_LOCATION = 9008;
    static final int KEY_CAN_USE_RECORD_AUDIO = 9009;
    static final int KEY_CAN_USE_PHONE_STATE = 9010;
    static final int KEY_CAN_USE_WIFI_STATE = 9011;
    static final int KEY_CAN_USE_WRITE_EXTERNAL = 9012;
    static final int KEY_USER_PRIVACY_CONFIG = 9013;
    static final int KEY_PROGRAMMATIC_RECOMMEND = 9014;
    static final int KEY_CUSTOM_APP_LIST = 9015;
    static final int KEY_CAN_USE_OAID = 9016;
    static final int KEY_DEV_IMEIS = 9017;
    static final int KEY_LIMIT_PERSONAL_ADS = 9018;
    static final int KEY_CUSTOM_INIT_MAP = 9019;
    static final int KEY_CUSTOM_INIT_CONFIG = 9020;
    static final int KEY_GM_CONFIGURATION = 9021;

    private final ValueSet values;

    private MediationInitConfig(ValueSet values) {
        this.values = values;
    }

    /**
     * Reads the settings of the given ValueSet (which may be null).
     */
    public static MediationInitConfig create(ValueSet values) {
        return new MediationInitConfig(values);
    }

    private <T> T value(int key, Class<T> type, T fallback) {
        if (values == null) {
            return fallback;
        }
        return MediationValueUtil.objectValue(values.objectValue(key, Object.class), type, fallback);
    }

    public boolean appList() {
        return value(KEY_APP_LIST, Boolean.class, Boolean.TRUE);
    }

    public String getAndroidId() {
        return value(KEY_ANDROID_ID, String.class, "");
    }

    public String getDevImei() {
        return value(KEY_DEV_IMEI, String.class, "");
    }

    public String getDevOaid() {
        return value(KEY_DEV_OAID, String.class, "");
    }

    public String getMacAddress() {
        return value(KEY_MAC_ADDRESS, String.class, "");
    }

    public LocationProvider2 getLocation() {
        return value(KEY_LOCATION, LocationProvider2.class, null);
    }

    public boolean isCanUseAndroidId() {
        return value(KEY_CAN_USE_ANDROID_ID, Boolean.class, Boolean.TRUE);
    }

    public boolean isCanUseLocation() {
        return value(KEY_CAN_USE_LOCATION, Boolean.class, Boolean.TRUE);
    }

    public boolean isCanUsePermissionRecordAudio() {
        return value(KEY_CAN_USE_RECORD_AUDIO, Boolean.class, Boolean.TRUE);
    }

    public boolean isCanUsePhoneState() {
        return value(KEY_CAN_USE_PHONE_STATE, Boolean.class, Boolean.TRUE);
    }

    public boolean isCanUseWifiState() {
        return value(KEY_CAN_USE_WIFI_STATE, Boolean.class, Boolean.TRUE);
    }

    public boolean isCanUseWriteExternal() {
        return value(KEY_CAN_USE_WRITE_EXTERNAL, Boolean.class, Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> userPrivacyConfig() {
        return value(KEY_USER_PRIVACY_CONFIG, Map.class, null);
    }

    public boolean isProgrammaticRecommend() {
        return value(KEY_PROGRAMMATIC_RECOMMEND, Boolean.class, Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    public List<String> getAppList() {
        return value(KEY_CUSTOM_APP_LIST, List.class, new LinkedList<String>());
    }

    public boolean isCanUseOaid() {
        return value(KEY_CAN_USE_OAID, Boolean.class, Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    public List<String> getDevImeis() {
        return value(KEY_DEV_IMEIS, List.class, new LinkedList<String>());
    }

    public boolean isLimitPersonalAds() {
        return value(KEY_LIMIT_PERSONAL_ADS, Boolean.class, Boolean.FALSE);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCustomInitMap() {
        return value(KEY_CUSTOM_INIT_MAP, Map.class, null);
    }

    public ValueSet getCustomInitConfigValueSet() {
        return value(KEY_CUSTOM_INIT_CONFIG, ValueSet.class, null);
    }

    /**
     * The callback through which a custom network reports back to the SDK.
     */
    @SuppressWarnings("unchecked")
    public Function<SparseArray<Object>, Object> getCustomGMConfiguration() {
        return value(KEY_GM_CONFIGURATION, Function.class, null);
    }
}
