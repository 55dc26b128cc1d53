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

        // SearchAndSystemService.getAppText: the app's texts (share text, chat risk notice) as the operators set them
        backend.route("System/GetAppText", request -> {
            synchronized (store) {
                return store.appTexts.deepCopy();
            }
        });

        // AccountService.refreshToken: a known token gets a fresh one, an unknown one is logged out
        backend.route("/account/RefreshToken", request -> {
            Store.Account account = signedIn(store, request);
            store.issueToken(account);
            return userToken(account);
        });

        // MainApi.getAppLinkPublic: the server's link table, pages served by this backend
        backend.route("System/GetAppLinkPublic", request -> {
            JsonArray old = new JsonArray();
            for (String code : new String[]{"hui_agreement", "hui_privacy", "helper", "hui_helper"}) {
                JsonObject link = new JsonObject();
                link.addProperty("Code", code);
                link.addProperty("Link", backend.baseUrl() + "page/" + code);
                old.add(link);
            }
            // the mall's own site: its shop, product and cart pages open natively in the app
            JsonObject shop = new JsonObject();
            shop.addProperty("Code", "shop");
            shop.addProperty("Link", SHOP_SITE);
            old.add(shop);
            JsonObject data = new JsonObject();
            data.add("old", old);
            return data;
        });
        for (String code : new String[]{"hui_agreement", "hui_privacy", "helper", "hui_helper"}) {
            backend.route("page/" + code, request -> new LocalBackend.Raw("text/html; charset=utf-8",
                    ("<html><body><h1>" + code + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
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
