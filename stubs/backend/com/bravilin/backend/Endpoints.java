/*
 * Part of the stand-in for the app's backend: the endpoints, by the paths of the app's Retrofit interfaces.
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Endpoints {

    /** The mall's shop site the link table names: its shop, product and cart pages open natively in the app. */
    static final String SHOP_SITE = "https://www.shopapp.example";

    private Endpoints() {
    }

    static void register(LocalBackend backend) {
        Store store = backend.store;
        AccountEndpoints.register(backend);
        ContentEndpoints.register(backend);
        SocialEndpoints.register(backend);
        ShopEndpoints.register(backend);
        VideoEndpoints.register(backend);

        // SearchAndSystemService.addClick: counts a tap on a poster, banner or hot spot
        backend.route("/System/AddClick", request -> {
            String key = request.param("click") + "," + request.param("id");
            synchronized (store) {
                store.clicks.merge(key, 1, Integer::sum);
            }
            return null;
        });

        // MainApi.insertReport: a user's report of a post or a user, kept for the staff; answers its id
        backend.route("/system/InsertReport", request -> {
            Store.Account account = signedIn(store, request);
            JsonObject report = new JsonObject();
            long id = store.nextId();
            report.addProperty("ID", id);
            report.addProperty("UserID", account.id);
            report.addProperty("ObjectType", request.param("objecttype"));
            report.addProperty("ObjectID", request.longParam("objectid", 0));
            report.addProperty("ToUserID", request.longParam("touserid", 0));
            report.addProperty("Reason", request.param("reason"));
            synchronized (store) {
                store.reports.add(report);
            }
            return id;
        });

        // SearchAndSystemService.getAppText: the app's texts (share text, chat risk notice) as the operators set them
        backend.route("System/GetAppText", request -> {
            synchronized (store) {
                return store.appTexts.deepCopy();
            }
        });

        // MainApi.checkAppUpdate: the newest version the operators released (the app compares it with its own),
        // or none
        backend.route("/AppStore/CheckUpdate", request -> {
            synchronized (store) {
                return store.versions.stream().max(java.util.Comparator.comparingInt(v -> v.get("Version").getAsInt())).orElse(null);
            }
        });

        // SearchAndSystemService.getUserViolations: the punishments made public (处罚公示); only the operators hand
        // them out and the stand-in records none, so the list is empty
        backend.route("/User/GetUserViolationList", request -> new JsonArray());

        // AccountService.refreshToken: a known token gets a fresh one, an unknown one is logged out
        backend.route("/account/RefreshToken", request -> {
            Store.Account account = signedIn(store, request);
            store.issueToken(account);
            return userToken(account);
        });

        // MainApi.getAppLinkPublic: the server's link table by group, each link where the app takes it
        backend.route("System/GetAppLinkPublic", request -> {
            JsonObject data = new JsonObject();
            for (String[] row : LINKS) {
                if (!data.has(row[0])) {
                    data.add(row[0], links(backend, row[0]));
                }
            }
            return data;
        });
        // the pages of the link table that no screen of the app shows: the server's web pages
        for (String[] row : LINKS) {
            if (row[3].startsWith("page/")) {
                String page = row[3].contains("?") ? row[3].substring(0, row[3].indexOf('?')) : row[3];
                backend.route(page, request -> new LocalBackend.Raw("text/html; charset=utf-8",
                        ("<html><body><h1>" + row[2] + "</h1><p>" + page + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        }
    }

    /**
     * The link table: group, code, name, link. A link under the backend's own base URL is written relative to it:
     * a route of the manifest (nim/list, user/coin, school, discovery/campaign) or a page of this backend (page/);
     * the others are the addresses that the app opens in its own screens (sign-in, mall orders, cart, address,
     * the mall's shop site; the mall's own routes /Type and /Search). [id], [objectid], [objecttype], [userid] are
     * filled in by the app.
     */
    private static final String MALL = MallEndpoints.MALL_SITE;
    private static final String[][] LINKS = {
            {"old", "hui_agreement", "用户协议", "page/hui_agreement"},
            {"old", "hui_privacy", "隐私政策", "page/hui_privacy"},
            {"old", "helper", "帮助", "page/helper"},
            {"old", "hui_helper", "使用帮助", "page/hui_helper"},
            {"old", "appdownload", "下载", "page/appdownload"},
            {"old", "trendinfo", "动态", "page/trendinfo?type=[objecttype]&id=[id]&objectid=[objectid]"},
            {"old", "huibamain", "汇吧", "page/huibamain?type=[objecttype]&id=[id]"},
            {"old", "usermain", "用户主页", "page/usermain?id=[id]"},
            {"old", "hanbi", "汉币", "user/coin"},
            {"old", "signin", "签到", "https://www.mainsite.example/signin"},
            {"old", "gou", "商城", "page/gou"},
            {"old", "gousearch", "商品搜索", "https://www.bravilin.com/product"},
            {"old", "gouorders", "商城订单", MALL + "/user/orders"},
            {"old", "goucart", "购物车", MALL + "/cart"},
            {"old", "ordersuser", "用户订单", MALL + "/user/orders?uid=[userid]"},
            {"old", "shop", "商店", SHOP_SITE},
            {"old", "shopmain", "商店主页", "page/shopmain?id=[id]"},
            {"old", "shopmanage", "商店管理", "page/shopmanage"},
            {"old", "shopjoin", "加入商店", "page/shopjoin"},
            {"old", "orgmain", "社团主页", "page/orgmain?id=[id]"},
            {"old", "orgmanage", "社团管理", "page/orgmanage"},
            {"old", "orgjoin", "加入社团", "page/orgjoin"},
            {"old", "fleasmain", "跳蚤市场", "page/fleasmain"},
            {"old", "sendfleas", "发布跳蚤", "page/sendfleas"},
            {"old", "activity", "活动", "page/activity?id=[id]"},
            {"old", "myactivity", "我的活动", "page/myactivity"},
            {"old", "manage", "后台管理", "page/manage"},
            {"old", "imhistory", "聊过的商品", "page/imhistory?uid=[userid]"},
            {"old", "login_weibo", "微博登录", "page/login_weibo"},
            {"faxian", "message", "消息", "nim/list"},
            {"faxian", "signin", "签到", "https://www.mainsite.example/signin"},
            {"faxian", "school", "学堂", "school"},
            {"faxian", "activity", "活动", "discovery/campaign"},
            {"myorders", "orders", "全部订单", MALL + "/user/orders"},
            {"myorders", "pay", "待付款", MALL + "/user/orders?t=1"},
            {"myorders", "send", "待发货", MALL + "/user/orders?t=3"},
            {"myorders", "receive", "待收货", MALL + "/user/orders?t=5"},
            {"myorders", "evaluation", "待评价", MALL + "/user/comment/waits"},
            {"myorders", "refund", "退款/售后", MALL + "/user/refund"},
            {"shoptool", "grass", "种草", "page/shopgrass"},
            {"shoptool", "store", "店铺", "page/shopstore"},
            {"shoptool", "record", "记录", "page/shoprecord"},
            {"shoptool", "evaluation", "评价", "page/shopevaluation"},
            {"shoptool", "coupon", "优惠券", "page/shopcoupon"},
            {"shoptool", "address", "地址", MALL + "/user/address"},
            {"join", "shopjoin", "商家入驻", "page/shopjoin"},
            {"join", "orgjoin", "社团入驻", "page/orgjoin"},
            {"selfnav", "experience", "体验官", "page/experience"},
            {"shopmain", "type", "分类", "/Type"},
            {"shopmain", "search", "搜索", "/Search"},
            {"shopmain", "cart", "购物车", MALL + "/cart"},
            {"shopmain", "orders", "订单", MALL + "/user/orders"},
    };

    /** The links of one group of the link table, as the app reads them: Code, Name, Group, Link. */
    static JsonArray links(LocalBackend backend, String group) {
        JsonArray links = new JsonArray();
        for (String[] row : LINKS) {
            if (row[0].equals(group)) {
                JsonObject link = new JsonObject();
                link.addProperty("Code", row[1]);
                link.addProperty("Name", row[2]);
                link.addProperty("Group", row[0]);
                link.addProperty("Link", row[3].contains("://") || row[3].startsWith("/") ? row[3] : backend.baseUrl() + row[3]);
                links.add(link);
            }
        }
        return links;
    }

    /** The account of the request's token, or "not logged in". */
    static Store.Account signedIn(Store store, LocalBackend.Request request) throws LocalBackend.ApiError {
        Store.Account account = store.accountByToken(request.header("bravilin_token"));
        if (account == null) {
            throw new LocalBackend.ApiError(LocalBackend.NOT_LOGGED_IN, "请先登录");
        }
        return account;
    }

    /** The UserToken the app keeps after a login or a refresh: id, token, the user's profile and tools. */
    static JsonObject userToken(Store.Account account) {
        JsonObject token = new JsonObject();
        token.addProperty("UserID", account.id);
        token.addProperty("AccessToken", account.token);
        token.add("User", user(account));
        JsonObject tool = new JsonObject();
        tool.addProperty("chat_power", true);
        tool.addProperty("fromapp", "huashangshe");
        tool.addProperty("Role", 0);
        tool.addProperty("myself_manage", "");
        token.add("UserTool", tool);
        return token;
    }

    static JsonObject user(Store.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("ID", account.id);
        user.addProperty("NickName", account.nickName);
        user.addProperty("UserName", account.phone);
        user.addProperty("Gender", account.gender);
        user.addProperty("HeadUrl", account.headUrl);
        user.addProperty("Phone", account.phone);
        user.addProperty("PhoneCheck", !account.phone.isEmpty());
        user.addProperty("Describe", account.describe);
        user.addProperty("CityNames", account.city);
        user.addProperty("MainBgPic", account.cover);
        user.addProperty("Hanbi", account.hanbi);
        user.addProperty("HideTop", account.hideTop);
        return user;
    }
}
