/*
 * Builds the signed PayReq that opens WeChat Pay for a prepay id. It sets fixed app and partner
 * ids, the package "Sign=WXPay", a fresh nonce and a timestamp in seconds, then adds an MD5
 * signature over those six fields.
 */
package com.bravilin.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 微信支付：按后台下单得到的预支付id组装并签名调起支付的请求（APP支付，MD5签名）
 */
public class WxPayUtils {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";

    public static PayReq buildPayRequest(Context context, String prepayId) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = PARTNER_ID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // A random UUID with its dashes removed gives a 32-character hex nonce, so each request
        // gets a different one.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        // 参数按名称排序拼成 k=v&…&key=密钥，取MD5大写
        Map<String, String> params = new TreeMap<>();
        params.put("appid", req.appId);
        params.put("noncestr", req.nonceStr);
        params.put("package", req.packageValue);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("timestamp", req.timeStamp);
        StringBuilder text = new StringBuilder();
        // The TreeMap iterates its keys in alphabetical order, giving
        // "appid=…&noncestr=…&package=…&partnerid=…&prepayid=…&timestamp=…&". The trailing & joins
        // the key part, and CryptoUtils.md5Hex of the whole string is upper-cased.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(API_KEY);
        req.sign = CryptoUtils.md5Hex(text.toString()).toUpperCase();
        return req;
    }
}
