package com.bytedance.sdk.openadsdk.video;

/**
 * Description: 定位提供者接口
 */
public interface LocationProvider2 {

    // 经度
    double getLongitude();

    // 纬度
    double getLatitude();
}
