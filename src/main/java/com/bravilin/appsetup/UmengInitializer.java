/*
 * Pre-initializes the Umeng SDK with the fixed app key and a channel from
 * ChannelUtils.getChannelOrDefault, which is given "test".
 */
package com.bravilin.appsetup;

import android.content.Context;

import com.bravilin.utils.ChannelUtils;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计的初始化。只做预初始化：统计事件留在本机，不向友盟后台上报（运行时不访问外部地址）。
 */
public class UmengInitializer {

    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void initUmeng(Context context) {
        UMConfigure.preInit(context, APP_KEY, ChannelUtils.getChannelOrDefault(context, "test"));
    }
}
