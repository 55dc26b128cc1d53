/*
 * Public fields named exactly as the WeChat token JSON keys, so Gson fills them without
 * annotations.
 */
package com.bravilin.entries;

/**
 * 微信授权码换得的访问令牌（不带ServerResult外壳）
 */
public class WeixinToken {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String unionid;
}
