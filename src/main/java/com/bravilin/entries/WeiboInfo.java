/*
 * Public fields named exactly as the Weibo JSON keys, so Gson fills them without annotations.
 */
package com.bravilin.entries;

/**
 * 微博开放平台返回的用户资料（不带ServerResult外壳）
 */
public class WeiboInfo {
    public long id;
    public String screen_name;
    public String gender;
    public String avatar_large;
}
