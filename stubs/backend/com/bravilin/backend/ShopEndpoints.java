/*
 * Part of the stand-in for the app's backend: shop identification (ShanZhaiApi, ShanZhaiService,
 * IdentificationApi). Users submit shops for identification and post checks (正/山 with a comment);
 * a shop counts as identified once enough checks came in. The mall is in MallEndpoints.
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class ShopEndpoints {

    /** Checks a shop needs before its result is decided. */
    static final int CHECKS_FOR_RESULT = 3;

    /** Shop platforms a shop can be submitted from. */
    private static final String[] PLATFORMS = {"淘宝", "天猫", "拼多多", "京东", "微店", "其他"};

    /** The shops submitted for identification, by id. */
    final Map<Long, JsonObject> shops = new LinkedHashMap<>();
    /** Checks (identification comments) by id; each holds its shop under "IdentifyShopID". */
    final Map<Long, JsonObject> checks = new LinkedHashMap<>();
    /** Who subscribed to which shop's result: "userId,shopId". */
    final Set<String> subscriptions = new LinkedHashSet<>();
    /** Shop names searched, with how often. */
    final Map<String, Integer> searches = new HashMap<>();

    private ShopEndpoints() {
    }

    static void register(LocalBackend backend) {
        ShopEndpoints area = new ShopEndpoints();
        area.routes(backend);
        MallEndpoints.register(backend);
    }

    private void routes(LocalBackend backend) {
        Store store = backend.store;

        // ShanZhaiApi.getThirdShopPlat: the platforms a shop can be on, after the entry for all of them
        // (ID 0, "全部"), which the submit screen leaves out
        backend.route("IdentifyShop/GetThirdShopPlat", request -> {
            JsonArray plats = new JsonArray();
            for (int i = 0; i <= PLATFORMS.length; i++) {
                JsonObject plat = new JsonObject();
                plat.addProperty("ID", i);
                plat.addProperty("Name", i == 0 ? "全部" : PLATFORMS[i - 1]);
                plats.add(plat);
            }
            return plats;
        });

        // ShanZhaiApi.insertIdentifyShop: a signed-in user submits a shop for identification
        backend.route("IdentifyShop/InsertIdentifyShop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String name = request.param("name").trim();
            int plat = (int) request.longParam("platid", 0);
            if (name.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入店铺名称");
            }
            if (plat < 1 || plat > PLATFORMS.length) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择店铺平台");
            }
            synchronized (store) {
                for (JsonObject shop : shops.values()) {
                    if (shop.get("ShopName").getAsString().equals(name) && shop.get("PlatID").getAsInt() == plat
                            && shop.get("Result").getAsInt() == 0) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "该店铺正在鉴定中");
                    }
                }
                long id = store.nextId();
                JsonObject shop = new JsonObject();
                shop.addProperty("ID", id);
                shop.addProperty("ShopID", id);
                shop.addProperty("UserID", account.id);
                shop.add("User", Endpoints.user(account));
                shop.addProperty("ShopName", name);
                shop.addProperty("PlatID", plat);
                shop.addProperty("PlatformName", PLATFORMS[plat - 1]);
                shop.addProperty("Describe", request.param("remark"));
                shop.addProperty("FromUrl", "");
                shop.add("Images", images(request.param("images")));
                shop.addProperty("Point1", 0);
                shop.addProperty("Point2", 0);
                shop.addProperty("Result", 0);
                shop.addProperty("CommentCount", 0);
                shop.addProperty("Datetime", now());
                shops.put(id, shop);
                return id;
            }
        });

        // ShanZhaiApi.getIdentifyShopList: pending (state 0) or identified (state 1) shops, newest first
        backend.route("IdentifyShop/GetIdentifyShopList", request -> {
            boolean identified = request.longParam("state", 0) == 1;
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    if ((shop.get("Result").getAsInt() != 0) == identified) {
                        list.add(0, shopFor(shop, viewer(store, request)));
                    }
                }
                return page(list, request, 20);
            }
        });

        // ShanZhaiApi.getIdentifyShopListByName: shops whose name holds the words searched
        backend.route("IdentifyShop/GetIdentifyShopListByName", request -> {
            String name = request.param("name").trim();
            synchronized (store) {
                if (!name.isEmpty() && request.longParam("page", 1) <= 1) {
                    searches.merge(name, 1, Integer::sum);
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    if (shop.get("ShopName").getAsString().contains(name)) {
                        list.add(0, shopFor(shop, viewer(store, request)));
                    }
                }
                return page(list, request, 20);
            }
        });

        // ShanZhaiApi.getShopDetail: one shop with its points, result and the viewer's subscription
        backend.route("IdentifyShop/GetIdentifyShop", request -> {
            synchronized (store) {
                return shopFor(shop(request.longParam("id", 0)), viewer(store, request));
            }
        });

        // ShanZhaiApi.getCheckAuth: who may post checks (signed in with a phone number)
        backend.route("IdentifyShop/GetCheckAuth", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            JsonObject auth = new JsonObject();
            auth.addProperty("Result", mayCheck(account));
            JsonArray items = new JsonArray();
            JsonObject phone = new JsonObject();
            phone.addProperty("Name", "手机号已验证");
            phone.addProperty("State", mayCheck(account));
            phone.addProperty("action", "");
            phone.addProperty("showAction", false);
            items.add(phone);
            auth.add("CheckItems", items);
            return auth;
        });

        // ShanZhaiApi.insertComment: a check (正 or 山, with a comment) on a shop, one per user; the app toasts the envelope's message
        backend.route("IdentifyShop/InsertIdentifyComment", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            if (!mayCheck(account)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请先绑定手机号");
            }
            String standpoint = request.param("standpoint");
            if (!standpoint.equals("true") && !standpoint.equals("false")) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择山正!");
            }
            synchronized (store) {
                JsonObject shop = shop(request.longParam("identifyshopid", 0));
                if (shop.get("Result").getAsInt() != 0 && request.param("content").trim().isEmpty()) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "请填写补充说明!");
                }
                for (JsonObject check : checks.values()) {
                    if (check.get("IdentifyShopID").getAsLong() == shop.get("ID").getAsLong()
                            && check.get("UserID").getAsLong() == account.id) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "你已经鉴定过这家店铺");
                    }
                }
                long id = store.nextId();
                JsonObject check = new JsonObject();
                check.addProperty("ID", id);
                check.addProperty("IdentifyShopID", shop.get("ID").getAsLong());
                check.addProperty("UserID", account.id);
                check.add("User", Endpoints.user(account));
                check.addProperty("Content", request.param("content"));
                check.add("Images", images(request.param("images")));
                check.addProperty("Standpoint", Boolean.parseBoolean(standpoint));
                check.addProperty("Top", 0);
                check.addProperty("Datetime", now());
                checks.put(id, check);
                tally(shop);
                return new LocalBackend.Raw("application/json; charset=utf-8",
                        backend.gson.toJson(backend.envelope(LocalBackend.OK, "鉴定成功", null)).getBytes(StandardCharsets.UTF_8));
            }
        });

        // ShanZhaiApi.deleteComment: the author takes a check back; the shop's points follow
        backend.route("IdentifyShop/DeleteIdentifyComment", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject check = checks.get(request.longParam("id", 0));
                if (check == null || check.get("UserID").getAsLong() != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "评论不存在或无权删除");
                }
                checks.remove(check.get("ID").getAsLong());
                tally(shops.get(check.get("IdentifyShopID").getAsLong()));
                return null;
            }
        });

        // ShanZhaiApi.getComments: a shop's checks, newest first
        backend.route("IdentifyShop/GetIdentifyCommentList", request -> {
            synchronized (store) {
                long shopId = shop(request.longParam("identifyshopid", 0)).get("ID").getAsLong();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject check : checks.values()) {
                    if (check.get("IdentifyShopID").getAsLong() == shopId) {
                        list.add(0, check.deepCopy());
                    }
                }
                return page(list, request, 10);
            }
        });

        // ShanZhaiApi.subscribeResult: be told (or not) when a shop's result is decided
        backend.route("IdentifyShop/SubscribeIdentifyShop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                String key = account.id + "," + shop(request.longParam("id", 0)).get("ID").getAsLong();
                if (Boolean.parseBoolean(request.param("state"))) {
                    subscriptions.add(key);
                } else {
                    subscriptions.remove(key);
                }
                return true;
            }
        });

        // ShanZhaiApi.getHomeData: identified count, top checkers, searched shop names; no banners
        backend.route("IdentifyShop/GetIdentifyShopIndex", request -> {
            synchronized (store) {
                JsonObject data = new JsonObject();
                data.addProperty("IdentifyShopCount", String.valueOf(identifiedCount()));
                JsonArray users = new JsonArray();
                for (Map.Entry<Long, Integer> entry : checkers()) {
                    if (users.size() < 5) {
                        users.add(Endpoints.user(store.account(entry.getKey())));
                    }
                }
                data.add("IdentifyShopUsers", users);
                JsonArray keys = new JsonArray();
                searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> {
                    JsonObject key = new JsonObject();
                    key.addProperty("KeyWord", e.getKey());
                    key.addProperty("Count", e.getValue());
                    keys.add(key);
                });
                data.add("SearchKeys", keys);
                data.add("Banners", new JsonArray());
                return data;
            }
        });

        // ShanZhaiApi.getNavDescribe: the two lines under the square's navigation
        backend.route("IdentifyShop/GetNavDescribe", request -> {
            synchronized (store) {
                JsonObject data = new JsonObject();
                data.addProperty("identifyshop", "已鉴定" + identifiedCount() + "家店铺");
                data.addProperty("discuss", "");
                return data;
            }
        });

        // ShanZhaiApi.getUserRankFaceList: the faces of the top checkers
        backend.route("IdentifyShop/GetUserRankFaceList", request -> {
            synchronized (store) {
                JsonArray users = new JsonArray();
                for (Map.Entry<Long, Integer> entry : checkers()) {
                    if (users.size() < 5) {
                        users.add(Endpoints.user(store.account(entry.getKey())));
                    }
                }
                return users;
            }
        });

        // ShanZhaiService.getIdentifyUsers: checkers ranked by the number of checks
        backend.route("IdentifyShop/GetIdentifyUserList", request -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                int rank = 0;
                for (Map.Entry<Long, Integer> entry : checkers()) {
                    JsonObject user = new JsonObject();
                    user.add("User", Endpoints.user(store.account(entry.getKey())));
                    user.addProperty("UserID", entry.getKey());
                    user.addProperty("Rank", ++rank);
                    user.addProperty("IdentifyCount", entry.getValue());
                    user.addProperty("IdentifyInfo", "鉴定" + entry.getValue() + "家店铺");
                    list.add(user);
                }
                return page(list, request, 20);
            }
        });

        // ShanZhaiService.getSchoolTipState / getSchoolTypeList / updateSchoolReadCount: the school
        // has no articles until the backend is given some
        backend.route("IdentifyShop/GetSchoolTipState", request -> false);
        backend.route("IdentifyShop/GetSchoolTypeList", request -> new JsonArray());
        backend.route("IdentifyShop/UpdateSchoolReadCount", request -> {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "文章不存在");
        });

        // IdentificationApi: the user's own submissions, checks and counts
        backend.route("IdentifyShop/GetIdentifyShopForMySelf", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    if (shop.get("UserID").getAsLong() == account.id) {
                        list.add(0, shopFor(shop, account));
                    }
                }
                return page(list, request, 20);
            }
        });
        backend.route("IdentifyShop/GetIdentifyCommentForMySelf", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject check : checks.values()) {
                    if (check.get("UserID").getAsLong() == account.id) {
                        JsonObject mine = check.deepCopy();
                        mine.add("IdentifyShop", shopFor(shops.get(check.get("IdentifyShopID").getAsLong()), account));
                        list.add(0, mine);
                    }
                }
                return page(list, request, 20);
            }
        });
        // 我的鉴定's counts as IdentificationInfoData reads them: shops submitted, checks posted, the place among
        // the checkers (0 before a check) and the percentage of the checks on decided shops that match the result
        backend.route("IdentifyShop/GetIdentifyStaticForMySelf", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                int published = 0;
                int joined = 0;
                int decided = 0;
                int right = 0;
                for (JsonObject shop : shops.values()) {
                    published += shop.get("UserID").getAsLong() == account.id ? 1 : 0;
                }
                for (JsonObject check : checks.values()) {
                    if (check.get("UserID").getAsLong() == account.id) {
                        joined++;
                        int result = shops.get(check.get("IdentifyShopID").getAsLong()).get("Result").getAsInt();
                        decided += result != 0 ? 1 : 0;
                        right += result != 0 && check.get("Standpoint").getAsBoolean() == (result == 1) ? 1 : 0;
                    }
                }
                int rank = 0;
                List<Map.Entry<Long, Integer>> checkers = checkers();
                for (int i = 0; i < checkers.size(); i++) {
                    rank = checkers.get(i).getKey() == account.id ? i + 1 : rank;
                }
                JsonObject data = new JsonObject();
                data.addProperty("ShopCount", published);
                data.addProperty("CommentCount", joined);
                data.addProperty("Rank", rank);
                data.addProperty("Accuracy", decided == 0 ? 0 : Math.round(1000.0 * right / decided) / 10.0);
                return data;
            }
        });
    }

    /** Only users with a phone number may check shops. */
    private static boolean mayCheck(Store.Account account) {
        return account.phone != null && !account.phone.isEmpty();
    }

    /** The signed-in user of the request, or null for a guest. */
    private static Store.Account viewer(Store store, LocalBackend.Request request) {
        return store.accountByToken(request.header("bravilin_token"));
    }

    private JsonObject shop(long id) throws LocalBackend.ApiError {
        JsonObject shop = shops.get(id);
        if (shop == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "店铺不存在");
        }
        return shop;
    }

    /** A shop as one viewer sees it: with IsSub for their subscription. */
    private JsonObject shopFor(JsonObject shop, Store.Account viewer) {
        JsonObject copy = shop.deepCopy();
        copy.addProperty("IsSub", viewer != null && subscriptions.contains(viewer.id + "," + shop.get("ID").getAsLong()));
        return copy;
    }

    /** Recounts a shop's points and decides its result once it has enough checks (正 wins ties). */
    private void tally(JsonObject shop) {
        int real = 0;
        int fake = 0;
        for (JsonObject check : checks.values()) {
            if (check.get("IdentifyShopID").getAsLong() == shop.get("ID").getAsLong()) {
                if (check.get("Standpoint").getAsBoolean()) {
                    real++;
                } else {
                    fake++;
                }
            }
        }
        shop.addProperty("Point1", real);
        shop.addProperty("Point2", fake);
        shop.addProperty("CommentCount", real + fake);
        shop.addProperty("Result", real + fake < CHECKS_FOR_RESULT ? 0 : real >= fake ? 1 : 2);
    }

    private int identifiedCount() {
        int count = 0;
        for (JsonObject shop : shops.values()) {
            count += shop.get("Result").getAsInt() != 0 ? 1 : 0;
        }
        return count;
    }

    /** Checkers with their number of checks, most first. */
    private List<Map.Entry<Long, Integer>> checkers() {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (JsonObject check : checks.values()) {
            counts.merge(check.get("UserID").getAsLong(), 1, Integer::sum);
        }
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    /** The images the app sends (JSON of {imgsrc, width, height, size}) as the app reads them. */
    static JsonArray images(String json) {
        JsonArray images = new JsonArray();
        if (json == null || json.trim().isEmpty()) {
            return images;
        }
        JsonElement parsed = JsonParser.parseString(json);
        if (!parsed.isJsonArray()) {
            return images;
        }
        for (JsonElement element : parsed.getAsJsonArray()) {
            JsonObject in = element.getAsJsonObject();
            JsonObject image = new JsonObject();
            image.addProperty("ImgSrc", in.has("imgsrc") ? in.get("imgsrc").getAsString() : "");
            image.addProperty("Width", in.has("width") ? in.get("width").getAsInt() : 0);
            image.addProperty("Height", in.has("height") ? in.get("height").getAsInt() : 0);
            image.addProperty("Size", in.has("size") ? in.get("size").getAsInt() : 0);
            images.add(image);
        }
        return images;
    }

    /** One page ("page" from 1, "count" per page) of a list. */
    static JsonArray page(List<JsonObject> list, LocalBackend.Request request, int defaultCount) {
        int count = (int) Math.max(1, request.longParam("count", defaultCount));
        int page = (int) Math.max(1, request.longParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * count; i < list.size() && i < page * count; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** Now in the server's time format (ISO 8601 with the China offset). */
    static String now() {
        return time(System.currentTimeMillis());
    }

    /** A moment in the server's time format. */
    static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }
}
