/*
 * Part of the stand-in for the app's backend: the signed-in user's profile edits, settings (push, privacy,
 * client app, push device), and the daily sign-in with its coins (汉币).
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class AccountSettings {

    /** Sign-in days are counted in the app's time zone. */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Coins for a day's sign-in, and the extra for each day of a streak after the first (up to 7). */
    private static final int SIGNIN_COINS = 5;
    private static final int STREAK_BONUS = 1;
    /** The push switches of the push settings screen; each is on until the user turns it off. */
    private static final String[] PUSH_KEYS = {"msg_top", "msg_comment", "msg_attend", "msg_follow"};
    /** Provinces and their cities, as the region picker reads them: {id, name, city id, city name, ...}. */
    private static final Object[][] REGIONS = {
            {1L, "北京", 101L, "北京"},
            {2L, "上海", 201L, "上海"},
            {3L, "广东", 301L, "广州", 302L, "深圳", 303L, "佛山"},
            {4L, "浙江", 401L, "杭州", 402L, "宁波", 403L, "温州"},
            {5L, "四川", 501L, "成都", 502L, "绵阳"},
            {6L, "江苏", 601L, "南京", 602L, "苏州"},
    };

    private final Store store;
    private final Map<Long, Map<String, String>> pushSettings = new HashMap<>();
    private final Map<Long, String> fromApp = new HashMap<>();
    /** Push device tokens of each user: token to device type. */
    private final Map<Long, Map<String, String>> devices = new HashMap<>();
    /** Days each user signed in, and the order of each day's sign-ins. */
    private final Map<Long, TreeSet<LocalDate>> signins = new HashMap<>();
    private final Map<LocalDate, List<Long>> signinOrder = new HashMap<>();
    /** Coin log of each user, newest first. */
    private final Map<Long, List<JsonObject>> coinLogs = new HashMap<>();

    private AccountSettings(Store store) {
        this.store = store;
    }

    static void register(LocalBackend backend) {
        AccountSettings settings = new AccountSettings(backend.store);
        settings.profile(backend);
        settings.preferences(backend);
        settings.signin(backend);
    }

    private void profile(LocalBackend backend) {
        // MainApi.updateUserOption: one field of the profile: 1 avatar, 2 nickname, 3 gender, 4 region (a
        // city id), 5 signature, 6 cover of the user's page
        backend.route("/User/UpdateUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String value = request.param("value").trim();
            int option = (int) request.longParam("option", 0);
            synchronized (store) {
                switch (option) {
                    case 1:
                        // the key of the uploaded picture: HeadUrl is the address it is served at
                        account.headUrl = value;
                        for (String path : store.files.keySet()) {
                            if (path.endsWith(value)) {
                                account.headUrl = backend.baseUrl() + path;
                            }
                        }
                        break;
                    case 2:
                        if (value.isEmpty()) {
                            throw new LocalBackend.ApiError(LocalBackend.FAILED, "昵称不可为空");
                        }
                        for (Store.Account other : store.accounts()) {
                            if (other.id != account.id && other.nickName.equals(value)) {
                                throw new LocalBackend.ApiError(AccountEndpoints.NICKNAME_TAKEN, "昵称已被占用");
                            }
                        }
                        account.nickName = value;
                        break;
                    case 3:
                        if (!value.equals("男") && !value.equals("女")) {
                            throw new LocalBackend.ApiError(LocalBackend.FAILED, "性别只能是男或女");
                        }
                        account.gender = value;
                        break;
                    case 4:
                        account.city = cityNames(value);
                        break;
                    case 5:
                        if (value.length() > 100) {
                            throw new LocalBackend.ApiError(LocalBackend.FAILED, "签名不能超过100字");
                        }
                        account.describe = value;
                        break;
                    case 6:
                        account.cover = value;
                        break;
                    default:
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "参数错误");
                }
            }
            return true;
        });

        // MainApi.getCityList: the provinces (parentid 0), the cities of one, or (-1, the trend's city picker)
        // the provinces and all their cities in one list
        backend.route("/Base/GetCityList", request -> {
            long parent = request.longParam("parentid", 0);
            JsonArray list = new JsonArray();
            for (Object[] region : REGIONS) {
                if (parent == 0 || parent == -1) {
                    list.add(location((Long) region[0], 0, (String) region[1]));
                }
                if (parent == -1 || parent == (Long) region[0]) {
                    for (int i = 2; i < region.length; i += 2) {
                        list.add(location((Long) region[i], (Long) region[0], (String) region[i + 1]));
                    }
                }
            }
            return list;
        });

        // MainApi.getCityForIp: the city of the request's address; the stand-in knows no address's city
        backend.route("/Base/GetCityForIP", request -> null);
    }

    private static JsonObject location(long id, long parent, String name) {
        JsonObject location = new JsonObject();
        location.addProperty("ID", id);
        location.addProperty("ParentID", parent);
        location.addProperty("Name", name);
        return location;
    }

    /** "province,city" of a city id, or "unknown city". */
    private static String cityNames(String cityId) throws LocalBackend.ApiError {
        for (Object[] region : REGIONS) {
            for (int i = 2; i < region.length; i += 2) {
                if (String.valueOf(region[i]).equals(cityId)) {
                    return region[1] + "," + region[i + 1];
                }
            }
        }
        throw new LocalBackend.ApiError(LocalBackend.FAILED, "地区不存在");
    }

    private void preferences(LocalBackend backend) {
        // UserApi.getMessagePushConfig / updateMessagePush: the push switches ("1" on, "0" off)
        backend.route("/User/GetMessagePushConfig", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            JsonArray list = new JsonArray();
            synchronized (store) {
                Map<String, String> own = pushSettings.getOrDefault(account.id, new HashMap<>());
                for (int i = 0; i < PUSH_KEYS.length; i++) {
                    JsonObject config = new JsonObject();
                    config.addProperty("ID", i + 1);
                    config.addProperty("UserID", account.id);
                    config.addProperty("Key", PUSH_KEYS[i]);
                    config.addProperty("Value", own.getOrDefault(PUSH_KEYS[i], "1"));
                    config.addProperty("Datetime", AccountEndpoints.now());
                    list.add(config);
                }
            }
            return list;
        });
        backend.route("/User/UpdateMessagePush", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String key = request.param("key");
            if (!List.of(PUSH_KEYS).contains(key)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "参数错误");
            }
            synchronized (store) {
                pushSettings.computeIfAbsent(account.id, id -> new HashMap<>())
                        .put(key, Boolean.parseBoolean(request.param("value")) ? "1" : "0");
            }
            return true;
        });

        // UserApi.updateHideTop: hide the trends the user liked from others; the app toasts the envelope's message
        backend.route("/User/UpdateHideTop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                account.hideTop = Boolean.parseBoolean(request.param("state"));
            }
            return new LocalBackend.Raw("application/json; charset=utf-8",
                    backend.gson.toJson(backend.envelope(LocalBackend.OK, "设置成功", true)).getBytes(StandardCharsets.UTF_8));
        });

        // UserApi.updateFromApp: which of the group's apps the user's content is shown in
        backend.route("User/UpdateFromApp", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String app = request.param("fromapp").trim();
            if (app.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "参数错误");
            }
            synchronized (store) {
                fromApp.put(account.id, app);
            }
            return app;
        });

        // UserApi.editUserDeviceToken / removeUserDeviceToken: the push device of the signed-in user
        backend.route("/User/EditUserDeviceToken", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                devices.computeIfAbsent(account.id, id -> new HashMap<>())
                        .put(request.param("devicetoken"), request.param("devicetype"));
            }
            return true;
        });
        backend.route("/User/RemoveUserDeviceToken", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                devices.getOrDefault(account.id, new HashMap<>()).remove(request.param("devicetoken"));
            }
            return true;
        });
    }

    private void signin(LocalBackend backend) {
        // NativeSigninActivity.SigninApi.getSigninCalendar: the days of a month ("date" yyyy-MM or
        // yyyy-MM-dd, default this month) the user signed in; Remark: the user's first month and today
        backend.route("/Hanbi/GetSignInListForDate", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            LocalDate today = LocalDate.now(ZONE);
            String date = request.param("date").trim().replace('/', '-');
            LocalDate month = date.isEmpty() ? today.withDayOfMonth(1)
                    : LocalDate.parse(date.length() == 7 ? date + "-01" : date.substring(0, 10)).withDayOfMonth(1);
            JsonArray days = new JsonArray();
            JsonObject remark = new JsonObject();
            synchronized (store) {
                TreeSet<LocalDate> own = signins.getOrDefault(account.id, new TreeSet<>());
                for (LocalDate day : own) {
                    if (day.withDayOfMonth(1).equals(month)) {
                        days.add(day.toString());
                    }
                }
                remark.addProperty("userdate", (own.isEmpty() ? today : own.first()).toString());
                remark.add("today", today(account.id));
            }
            JsonObject envelope = backend.envelope(LocalBackend.OK, "", days);
            envelope.add("Remark", remark);
            return new LocalBackend.Raw("application/json; charset=utf-8",
                    backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        });

        // AccountService.getSignState: today's sign-in state alone
        backend.route("/Hanbi/GetSigninInfo", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject today = today(account.id);
                today.addProperty("order", today.get("ranking").getAsInt());
                return today;
            }
        });

        // NativeSigninActivity.SigninApi.getRewardList: what coins buy at the sign-in (make-up cards);
        // nothing is on offer until items are added
        backend.route("/Hanbi/GetHanbiShopListPublic", request -> {
            Endpoints.signedIn(store, request);
            return new JsonArray();
        });

        // NativeSigninActivity.SigninApi.postSignin: today's sign-in, once a day; Data: the coins given
        // and the id of the sign-in
        backend.route("/Hanbi/InsertSignin", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            LocalDate today = LocalDate.now(ZONE);
            synchronized (store) {
                TreeSet<LocalDate> own = signins.computeIfAbsent(account.id, id -> new TreeSet<>());
                if (own.contains(today)) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "今日已签到");
                }
                own.add(today);
                signinOrder.computeIfAbsent(today, day -> new ArrayList<>()).add(account.id);
                int coins = SIGNIN_COINS + STREAK_BONUS * Math.min(streak(own, today) - 1, 6);
                account.hanbi += coins;
                JsonObject log = new JsonObject();
                log.addProperty("ID", store.nextId());
                log.addProperty("Hanbi", coins);
                log.addProperty("Note", "每日签到");
                log.addProperty("InCome", true);
                log.addProperty("Datetime", AccountEndpoints.now());
                coinLogs.computeIfAbsent(account.id, id -> new ArrayList<>()).add(0, log);
                JsonObject data = new JsonObject();
                data.addProperty("hanbi", coins);
                data.addProperty("id", log.get("ID").getAsLong());
                return data;
            }
        });

        // UserApi.getUserListForRank (type "signin", the sign-in's 排行): today's sign-ins in their order, each
        // user with the days signed in a row (SigninCount), a page at a time
        backend.route("/user/GetUserListForRank", request -> {
            int page = (int) Math.max(1, request.longParam("page", 1));
            int count = (int) Math.max(1, request.longParam("count", 21));
            LocalDate today = LocalDate.now(ZONE);
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Long> order = signinOrder.getOrDefault(today, new ArrayList<>());
                for (int i = (page - 1) * count; i < Math.min(order.size(), page * count); i++) {
                    JsonObject user = Endpoints.user(store.account(order.get(i)));
                    user.addProperty("SigninCount", streak(signins.get(order.get(i)), today));
                    list.add(user);
                }
            }
            return list;
        });

        // UserApi.getHanbiLogs: the user's coin log, newest first, a page at a time
        backend.route("/Hanbi/GetHanbiLogList", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            int page = (int) Math.max(1, request.longParam("page", 1));
            int count = (int) Math.max(1, request.longParam("count", 20));
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<JsonObject> own = coinLogs.getOrDefault(account.id, new ArrayList<>());
                for (int i = (page - 1) * count; i < Math.min(own.size(), page * count); i++) {
                    list.add(own.get(i));
                }
            }
            return list;
        });
    }

    /** Today's sign-in state: signed in, the rank of the sign-in, the streak, days missed, seconds left. */
    private JsonObject today(long userId) {
        LocalDate today = LocalDate.now(ZONE);
        TreeSet<LocalDate> own = signins.getOrDefault(userId, new TreeSet<>());
        boolean signed = own.contains(today);
        JsonObject state = new JsonObject();
        state.addProperty("issignin", signed);
        state.addProperty("ranking", signed ? signinOrder.get(today).indexOf(userId) + 1 : 0);
        state.addProperty("connect", streak(own, signed ? today : today.minusDays(1)));
        long days = own.isEmpty() ? 0 : ChronoUnit.DAYS.between(own.first(), today) + (signed ? 1 : 0);
        state.addProperty("miss", Math.max(0, days - own.size()));
        LocalDateTime now = LocalDateTime.now(ZONE);
        state.addProperty("timecount", ChronoUnit.SECONDS.between(now, today.plusDays(1).atStartOfDay()));
        return state;
    }

    /** The days in a row up to the given day. */
    private static int streak(TreeSet<LocalDate> days, LocalDate last) {
        int streak = 0;
        for (LocalDate day = last; days.contains(day); day = day.minusDays(1)) {
            streak++;
        }
        return streak;
    }
}
