/*
 * Public fields named exactly as the WeChat JSON keys, so Gson fills them without annotations.
 */
package com.bravilin.entries;

/**
 * 微信返回的用户资料（不带ServerResult外壳）
 */
public class WeixinInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String headimgurl;
}
