package com.bravilin.module.account.config;

import com.bravilin.App;

/**
 * 账号与第三方登录的默认配置。
 */
public class AccountConfig {

    /**
     * 微博登录的回调地址，取不到服务器链接（Links.login_weibo）时使用
     */
    public static final String DEFAULT_WEIBO = App.getBaseUrl() + "login/weibo";
}
