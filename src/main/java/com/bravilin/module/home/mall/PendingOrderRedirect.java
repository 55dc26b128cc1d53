package com.bravilin.module.home.mall;

import android.app.Activity;
import android.content.Context;

import com.bravilin.WebActivity;
import com.google.gson.JsonObject;

/**
 * 刚提交的订单在收银台没付款就离开时，转到这笔待付款订单，免得订单“消失”；
 * 付款成功后同样转到订单页。
 */
public final class PendingOrderRedirect {

    private static final String MALL_BASE = "https://www.mall.example";

    /** 订单页是否紧接着提交订单打开（提交订单页随即关闭，返回时下面已没有这笔订单） */
    private static boolean fromCheckout;

    private PendingOrderRedirect() {
    }

    /** 打开订单页之前调用：记下是否从提交订单页过来 */
    public static void prepare(Context context) {
        fromCheckout = context instanceof MallCheckoutActivity;
    }

    /** 未付款离开收银台：从提交订单过来的，打开这笔订单（多笔时打开待付款列表） */
    public static void onCashierLeft(Activity activity, JsonObject payInfo) {
        if (!fromCheckout) {
            return;
        }
        fromCheckout = false;
        long ordersId = ordersIdOf(payInfo);
        WebActivity.openWebUrl(activity, MALL_BASE + (ordersId > 0
                ? "/Redirect/OrdersDetails?id=" + ordersId
                : "/User/Orders?t=1"));
    }

    /** 付款成功后要打开的页面：一笔订单为订单详情，否则为订单列表 */
    public static String getPaidUrl(JsonObject payInfo) {
        fromCheckout = false;
        long ordersId = ordersIdOf(payInfo);
        return ordersId > 0 ? "/Redirect/OrdersDetails?id=" + ordersId : "/User/Orders";
    }

    private static long ordersIdOf(JsonObject payInfo) {
        try {
            return payInfo.get("OrdersID").getAsLong();
        } catch (Exception e) {
            return 0;
        }
    }
}
