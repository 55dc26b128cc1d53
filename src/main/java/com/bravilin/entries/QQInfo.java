/*
 * Public fields named exactly as the QQ JSON keys, so Gson fills them without annotations.
 */
package com.bravilin.entries;

/**
 * QQ开放平台返回的用户资料（不带ServerResult外壳）
 */
public class QQInfo {
    public int ret;
    public String msg;
    public String nickname;
    public String gender;
    public String figureurl_qq_2;
}
