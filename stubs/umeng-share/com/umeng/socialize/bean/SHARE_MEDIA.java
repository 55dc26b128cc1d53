/*
 * Stand-in for the UMeng share platforms (com.umeng.socialize.bean.SHARE_MEDIA), which the registry
 * does not serve.
 */
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE;

    /**
     * The platform's name in lower case, e.g. "weixin".
     */
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
