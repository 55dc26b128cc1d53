/*
 * Part of the stand-in for the app's backend: sign-up, log in and out, the account, profile and settings.
 * Phone numbers, passwords, codes and third-party ids arrive RSA-encrypted with the backend's public key
 * ("phone,secret"); this part holds the private key and decrypts them (decrypt, for the other parts too).
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

final class AccountEndpoints {

    /** The backend's RSA private key (PKCS#8, Base64), the pair of the public key in utils.CryptoUtils. */
    static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBANFvyYyQ0UHeINty"
            + "5MRz0pYQv4ZJg+cR1qpZvahQfhXlNUvGBW2517YNSwr9mY+TqwJoFCfUx8OYJgKu"
            + "RRWZevWHfW/RfNyq/J7Hh/5OI2GU3i/c/1b0AIDy1NqbXB8X0r3orXbeO18b2MkN"
            + "yot7ag6dU98htI0Hh4KvQXpvH4PDAgMBAAECgYBangeSrkYcPcPxr3CUH5kKHQ0B"
            + "SWWs4OcEpfeNj+Y+CwJYWsGWjEZtGqtRghCjMr1XOTkfUs1sL7SijEyP3+x27yqB"
            + "zETGNXaNObemLNnXzhGEg+tV6i1beFQB44k8vwxbisuHKRi4hxTDAj2WdFkUFFci"
            + "aihwD6FTJQ9TYCPHgQJBAPIM4I7EhpPtQWhB6zZNFw+rZSu0hIVaN0LS9UH1kEk4"
            + "jo95v3OlcdyAoRUHq4kyUiqZa8A4V7gaDdk4j7JRyHMCQQDdgb2IEYwhRd65VHLA"
            + "Awc+cUdgE7v06+7+jmzGQD16xpRl9UK7XrJHIgqDWtQ6ck5v9GwTD0YHlnR0E3Uy"
            + "ZJNxAkAe/LMK0/H+ohMLi9TW4Mug/+o1zChjAgetEGDBjvRny0vE5msyHO4Usors"
            + "rEyzhbOrLHT06MGiGgPH2UvcIkgtAkAb68+9SCD2zLzfdaKlS3xtRZAury4hGGBe"
            + "3AsgDlbxk/h+xaSsw6oLR2I13owj9eanPBMnb+Ru7msteopqWL0xAkEAqxcz8+ql"
            + "7sA5IBMU20UGRBpTJoVymNxTx2wfD4RFOdFGkm/e0S8UdvfkK1JKy51Ypm7M6QgG"
            + "ipfVpg6xQNkCPA==";

    /** Status the app reads as "no such account" (the login screens show its message as it is). */
    static final int NO_ACCOUNT = 11006;
    /** Status the app reads as "nickname taken". */
    static final int NICKNAME_TAKEN = 11005;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A sign-up started (code checked, or a third-party account seen) and waiting for its profile. */
    private static class Pending {
        String phone = "";
        String phoneCountry = "86";
        String password = "";
        String coopType;
        String coopId;
        String coopName;
        String coopToken;
        String openId;
    }

    /** A third-party account (qq, sina, weixin) bound to a user. */
    private static class Bind {
        long id;
        long userId;
        String type;
        String coopId;
        String coopName;
        String accessToken;
        String datetime;
    }

    private final LocalBackend backend;
    private final Store store;
    /** Tokens handed out by GetAppToken, each good for sending codes. */
    private final Set<String> appTokens = new HashSet<>();
    /** Sign-ups waiting for their profile, by the temporary key the app carries to the next step. */
    private final Map<String, Pending> pending = new HashMap<>();
    private final List<Bind> binds = new ArrayList<>();
    /** Nicknames of the accounts merged into each user. */
    private final Map<Long, List<String>> merged = new HashMap<>();

    private AccountEndpoints(LocalBackend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    static void register(LocalBackend backend) {
        AccountEndpoints endpoints = new AccountEndpoints(backend);
        endpoints.routes();
        endpoints.bindRoutes();
        AccountSettings.register(backend);
    }

    private void routes() {
        // AccountService.getAppToken: a token for sending codes, for a signature the app made with the key
        backend.route("/account/GetAppToken", request -> {
            String signature = decrypt(request.param("signature"));
            if (signature == null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "签名错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (store) {
                appTokens.add(token);
            }
            return token;
        });

        // AccountService.sendPhoneCode (JSON) / sendPhoneCodeWithToken (form with apptoken, isnew) and
        // UserApi.sendPhoneCodeCheck: sends a code by SMS; Data says whether the phone has an account
        backend.route("/account/SendPhoneCode", this::sendCode);
        backend.route("Account/SendPhoneCodeCheck", this::sendCode);

        // AccountService.loginOrRegisterForPact: phone + code, or a third-party account; an unknown one
        // gets a temporary key in Remark.tempkey and an empty token, to finish with RegisterForPACTSecond
        backend.route("/Account/LoginOrRegisterForPACT", request -> withRemark(() -> {
            Pending sign = new Pending();
            Store.Account account;
            if ("coop".equals(request.param("type"))) {
                String[] coop = credentials(request.param("coopsecret"));
                sign.coopType = coop[0];
                sign.coopId = coop[1];
                sign.openId = request.param("coopopenid");
                account = boundAccount(coop[0], coop[1]);
            } else {
                String[] phone = credentials(request.param("phonesecret"));
                checkCode(phone[0], phone[1]);
                sign.phone = phone[0];
                sign.phoneCountry = country(request);
                account = store.accountByPhone(phone[0]);
            }
            if (account != null) {
                return answer(login(account), null);
            }
            JsonObject empty = new JsonObject();
            empty.addProperty("UserID", 0);
            empty.addProperty("AccessToken", "");
            return answer(empty, startSignUp(sign));
        }));

        // AccountService.registerForPact: the profile that finishes a sign-up started above
        backend.route("/Account/RegisterForPACTSecond", request -> {
            Pending sign = pending(request.param("tempkey"), false);
            if (!request.param("coopsecret").isEmpty()) {
                String[] coop = credentials(request.param("coopsecret"));
                sign.coopType = coop[0];
                sign.coopId = coop[1];
                sign.coopName = request.param("coopnickname");
                sign.coopToken = request.param("coopaccesstoken");
                sign.openId = request.param("coopopenid");
            }
            return answer(login(createAccount(sign, request)), null);
        });

        // AccountService.loginByPhone: "phone,password"; UserApi.loginForCode: "phone,code", the code
        // last sent to the phone
        backend.route("/account/LoginForPhone", request ->
                answer(login(signIn(request.param("usersecret"), false)), null));
        backend.route("Account/LoginForCode", request ->
                answer(login(signIn(request.param("secret"), true)), null));

        // AccountService.registerByPhonePassword: a new phone's code and password; Data is the
        // temporary key RegisterForPhoneUser finishes with. The code and the password come one in
        // the secret ("phone,x") and one in "code": the code is whichever of the two was sent.
        backend.route("/account/RegisterForPhonePwd", request -> {
            String[] phone = credentials(request.param("phonesecret"));
            String other = request.param("code");
            boolean codeInSecret;
            synchronized (store) {
                codeInSecret = phone[1].equals(store.sentCodes.get(phone[0]));
            }
            checkCode(phone[0], codeInSecret ? phone[1] : other);
            if (store.accountByPhone(phone[0]) != null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "该手机号已注册");
            }
            Pending sign = new Pending();
            sign.phone = phone[0];
            sign.phoneCountry = country(request);
            sign.password = codeInSecret ? other : phone[1];
            return startSignUp(sign);
        });

        // AccountService.registerPhoneUser: the profile that finishes RegisterForPhonePwd
        backend.route("/account/RegisterForPhoneUser", request ->
                answer(login(createAccount(pending(request.param("tempkey"), false), request)), null));

        // AccountService.loginByCoop: a bound third-party account ("type,id"); an unknown one is
        // "no account" (the app then opens the sign-up with it)
        backend.route("/account/LoginForCoop", request -> {
            String[] coop = credentials(request.param("usersecret"));
            Store.Account account = boundAccount(coop[0], coop[1]);
            if (account == null) {
                throw new LocalBackend.ApiError(NO_ACCOUNT, "账号不存在");
            }
            return answer(login(account), null);
        });

        // AccountService.registerCoop: a new account for a third-party one, with its profile
        backend.route("/account/RegisterForCoop", request -> {
            String[] coop = credentials(request.param("coopsecret"));
            if (boundAccount(coop[0], coop[1]) != null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "该账号已注册");
            }
            Pending sign = new Pending();
            sign.coopType = coop[0];
            sign.coopId = coop[1];
            sign.coopName = request.param("coopname");
            sign.coopToken = request.param("accesstoken");
            sign.openId = request.param("openid");
            return answer(login(createAccount(sign, request)), null);
        });

        // AccountService.updatePassword: "phone,new password" with the code sent to the phone
        backend.route("/account/UpdatePassword", request -> {
            String[] phone = credentials(request.param("phonesecret"));
            Store.Account account = existing(phone[0]);
            checkCode(phone[0], request.param("code"));
            if (phone[1].isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入密码");
            }
            synchronized (store) {
                account.password = phone[1];
            }
            return true;
        });

        // SearchAndSystemService.getFilterWords: the words the app keeps out of what users write; the
        // splash asks for them first and refreshes the session with the server time of the answer
        backend.route("/System/GetFilterWordStr", request -> {
            synchronized (store) {
                return new ArrayList<>(store.filteredWords);
            }
        });

        // AccountService.getPhoneCountryList: the dialling codes a phone may have
        backend.route("/Base/GetPhoneCountryList", request -> {
            JsonArray list = new JsonArray();
            String[][] countries = {{"中国大陆", "86", "China"}, {"中国香港", "852", "Hong Kong"},
                    {"中国澳门", "853", "Macao"}, {"中国台湾", "886", "Taiwan"}, {"美国", "1", "United States"},
                    {"日本", "81", "Japan"}, {"韩国", "82", "Korea"}, {"新加坡", "65", "Singapore"},
                    {"英国", "44", "United Kingdom"}, {"澳大利亚", "61", "Australia"}};
            for (String[] country : countries) {
                JsonObject item = new JsonObject();
                item.addProperty("CountryName", country[0]);
                item.addProperty("Prefix", country[1]);
                item.addProperty("EnglishName", country[2]);
                list.add(item);
            }
            return list;
        });

        // UserApi.getNickNameRank: the asked-for nickname when it is free, else a free random one
        backend.route("User/GetNickNameRank", request -> {
            String wanted = request.param("nickname").trim();
            synchronized (store) {
                if (!wanted.isEmpty() && !nickNameTaken(wanted, 0)) {
                    return wanted;
                }
                String nick;
                do {
                    nick = (wanted.isEmpty() ? "汉服同袍" : wanted) + (1000 + RANDOM.nextInt(9000));
                } while (nickNameTaken(nick, 0));
                return nick;
            }
        });
    }

    /** Gives the account the phone, and the password with it when one was given. Call holding the store. */
    private static void setPhone(Store.Account account, String phone, String password) {
        account.phone = phone;
        if (!password.isEmpty()) {
            account.password = password;
        }
    }

    /** Phone and third-party accounts bound to the signed-in user: bind, rebind, merge, delete. */
    private void bindRoutes() {
        // AccountService.bindUserPhone: "phone,password" with the code sent to it. Data true: bound;
        // false: the phone belongs to another account, described in Remark.AccountInfo with the
        // temporary key BindUserPhoneSecond moves it with
        backend.route("/Account/BindUserPhone", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String[] phone = credentials(request.param("phonesecret"));
            checkCode(phone[0], request.param("code"));
            Store.Account owner = store.accountByPhone(phone[0]);
            if (owner != null && owner.id != account.id) {
                Pending move = new Pending();
                move.phone = phone[0];
                move.password = phone[1];
                move.coopId = String.valueOf(account.id);
                JsonObject info = new JsonObject();
                info.addProperty("tempkey", startSignUp(move));
                JsonObject user = Endpoints.user(owner);
                user.addProperty("Datetime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT)
                        .format(new Date(owner.created)));
                info.add("User", user);
                JsonArray infos = new JsonArray();
                infos.add("昵称：" + owner.nickName);
                info.add("Infos", infos);
                JsonArray bound = new JsonArray();
                for (Bind bind : bindsOf(owner.id)) {
                    bound.add(bind.type);
                }
                info.add("Binds", bound);
                JsonObject envelope = backend.envelope(LocalBackend.OK, "", false);
                JsonObject remark = new JsonObject();
                remark.add("AccountInfo", info);
                envelope.add("Remark", remark);
                return new LocalBackend.Raw("application/json; charset=utf-8",
                        backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
            synchronized (store) {
                setPhone(account, phone[0], phone[1]);
            }
            return true;
        });

        // AccountService.bindUserPhoneSecond: moves the phone from its other account to this one
        backend.route("/Account/BindUserPhoneSecond", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            Pending move = pending(request.param("tempkey"), true);
            if (!move.coopId.equals(String.valueOf(account.id))) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "注册信息已失效，请重新验证");
            }
            synchronized (store) {
                Store.Account owner = store.accountByPhone(move.phone);
                if (owner != null) {
                    owner.phone = "";
                }
                setPhone(account, move.phone, move.password);
            }
            return move.phone;
        });

        // AccountService.updatePhone: a new phone ("new phone,password") with the code sent to it
        backend.route("/account/UpdatePhone", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String[] phone = credentials(request.param("phonesecret"));
            checkCode(phone[0], request.param("code"));
            synchronized (store) {
                if (store.accountByPhone(phone[0]) != null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "该手机号已被其他账号绑定");
                }
                setPhone(account, phone[0], phone[1]);
            }
            return true;
        });

        // AccountService.getUserBinds: the third-party accounts bound to the user
        backend.route("/Account/GetUserBindForToken", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            JsonArray list = new JsonArray();
            for (Bind bind : bindsOf(account.id)) {
                JsonObject item = new JsonObject();
                item.addProperty("ID", bind.id);
                item.addProperty("UserID", bind.userId);
                item.addProperty("Coop", bind.type);
                item.addProperty("CoopID", bind.coopId);
                item.addProperty("CoopName", bind.coopName);
                item.addProperty("AccessToken", bind.accessToken);
                item.addProperty("Datetime", bind.datetime);
                item.addProperty("Check", true);
                item.addProperty("Default", false);
                list.add(item);
            }
            return list;
        });

        // AccountService.insertUserBind: binds a third-party account ("type,id") to the user
        backend.route("/Account/InserUserBind", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String[] coop = credentials(request.param("coopsecret"));
            synchronized (store) {
                Store.Account owner = boundAccount(coop[0], coop[1]);
                if (owner != null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED,
                            owner.id == account.id ? "已绑定该账号" : "该账号已绑定其他用户");
                }
                for (Bind bind : bindsOf(account.id)) {
                    if (bind.type.equals(coop[0])) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "已绑定同类账号，请先解绑");
                    }
                }
                bind(account, coop[0], coop[1], request.param("coopname"), request.param("accesstoken"));
            }
            return request.param("coopname");
        });

        // AccountService.deleteUserBind: unbinds one; the last way to log in stays; the app toasts the
        // envelope's message
        backend.route("Account/DeleteUserBind", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long id = request.longParam("id", 0);
            synchronized (store) {
                List<Bind> own = bindsOf(account.id);
                for (Bind bind : own) {
                    if (bind.id == id) {
                        if (own.size() == 1 && account.phone.isEmpty()) {
                            throw new LocalBackend.ApiError(LocalBackend.FAILED, "请先绑定手机号再解绑");
                        }
                        binds.remove(bind);
                        return new LocalBackend.Raw("application/json; charset=utf-8",
                                backend.gson.toJson(backend.envelope(LocalBackend.OK, "解绑成功", true)).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "绑定不存在");
        });

        // AccountService.mergeAccount: moves another account's (token2) phone and third-party accounts
        // into the signed-in one, then closes the other
        backend.route("/Account/MergeAccount", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            Store.Account other = store.accountByToken(request.param("token2"));
            if (other == null || other.id == account.id) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "要合并的账号无效，请重新登录该账号");
            }
            synchronized (store) {
                if (account.phone.isEmpty()) {
                    account.phone = other.phone;
                    account.password = other.password;
                }
                other.phone = "";
                for (Bind bind : bindsOf(other.id)) {
                    bind.userId = account.id;
                }
                account.hanbi += other.hanbi;
                other.hanbi = 0;
                store.logout(other);
                merged.computeIfAbsent(account.id, id -> new ArrayList<>()).add(other.nickName);
            }
            return "合并成功";
        });

        // AccountService.getMergeAccountCache: the accounts merged into the user
        backend.route("/Account/GetMergeAccountCache", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return new ArrayList<>(merged.getOrDefault(account.id, new ArrayList<>()));
            }
        });

        // AccountService.deleteUser: closes the account with the code sent to its phone; the app toasts the
        // envelope's message
        backend.route("/Account/DeleteUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            if (account.phone.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请先绑定手机号");
            }
            checkCode(account.phone, request.param("code"));
            synchronized (store) {
                binds.removeIf(bind -> bind.userId == account.id);
                account.phone = "";
                account.password = "";
                account.nickName = "已注销用户" + account.id;
                store.logout(account);
            }
            return new LocalBackend.Raw("application/json; charset=utf-8",
                    backend.gson.toJson(backend.envelope(LocalBackend.OK, "账号已注销", "账号已注销")).getBytes(StandardCharsets.UTF_8));
        });
    }

    private List<Bind> bindsOf(long userId) {
        List<Bind> own = new ArrayList<>();
        synchronized (store) {
            for (Bind bind : binds) {
                if (bind.userId == userId) {
                    own.add(bind);
                }
            }
        }
        return own;
    }

    private Object sendCode(LocalBackend.Request request) throws LocalBackend.ApiError {
        String phone = request.param("phone").trim();
        if (phone.isEmpty()) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入手机号");
        }
        boolean withToken = request.params.containsKey("apptoken");
        synchronized (store) {
            if (withToken && !appTokens.remove(request.param("apptoken"))) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请求已失效，请重试");
            }
        }
        boolean registered = store.accountByPhone(phone) != null;
        if (withToken && "false".equals(request.param("isnew")) && !registered) {
            throw new LocalBackend.ApiError(NO_ACCOUNT, "账号不存在");
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        synchronized (store) {
            store.sentCodes.put(phone, code);
        }
        // There is no SMS gateway here: the code is "sent" to the console, where the person running the app reads it.
        System.out.println("backend: SMS code for " + phone + " is " + code);
        return registered;
    }

    /** Checks the code last sent to the phone; a code works once. */
    void checkCode(String phone, String code) throws LocalBackend.ApiError {
        synchronized (store) {
            String sent = store.sentCodes.get(phone);
            if (sent == null || !sent.equals(code)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "验证码错误");
            }
            store.sentCodes.remove(phone);
        }
    }

    /** The account of an encrypted "phone,code" (byCode) or "phone,password", or why not. */
    private Store.Account signIn(String secret, boolean byCode) throws LocalBackend.ApiError {
        String[] phone = credentials(secret);
        Store.Account account = existing(phone[0]);
        if (byCode) {
            checkCode(phone[0], phone[1]);
            return account;
        }
        synchronized (store) {
            if (phone[1].isEmpty() || !phone[1].equals(account.password)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "密码错误");
            }
        }
        return account;
    }

    /** The account of a phone number, or "no such account". */
    private Store.Account existing(String phone) throws LocalBackend.ApiError {
        Store.Account account = store.accountByPhone(phone);
        if (account == null) {
            throw new LocalBackend.ApiError(NO_ACCOUNT, "账号不存在");
        }
        return account;
    }

    /** The two parts of an encrypted "a,b" credential. */
    private static String[] credentials(String secret) throws LocalBackend.ApiError {
        String plain = decrypt(secret);
        int comma = plain == null ? -1 : plain.indexOf(',');
        if (comma < 0) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "参数错误");
        }
        return new String[]{plain.substring(0, comma).trim(), plain.substring(comma + 1).trim()};
    }

    private static String country(LocalBackend.Request request) {
        String country = request.param("phonecountry");
        return country.isEmpty() ? "86" : country;
    }

    private String startSignUp(Pending sign) {
        String key = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            pending.put(key, sign);
        }
        return key;
    }

    /** The pending sign-up of a key, taken out of the pending ones (take) or left there until it is done. */
    private Pending pending(String key, boolean take) throws LocalBackend.ApiError {
        synchronized (store) {
            Pending sign = take ? pending.remove(key) : pending.get(key);
            if (sign == null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "注册信息已失效，请重新验证");
            }
            return sign;
        }
    }

    /** Creates the account of a finished sign-up with the profile fields of the request. */
    private Store.Account createAccount(Pending sign, LocalBackend.Request request) throws LocalBackend.ApiError {
        String nickName = request.param("nickname").trim();
        if (nickName.isEmpty()) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入昵称");
        }
        synchronized (store) {
            if (nickNameTaken(nickName, 0)) {
                throw new LocalBackend.ApiError(NICKNAME_TAKEN, "昵称已被占用");
            }
            if (!sign.phone.isEmpty() && store.accountByPhone(sign.phone) != null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "该手机号已注册");
            }
            // the sign-up is used up once its account is made, not by a refused profile
            pending.values().remove(sign);
            Store.Account account = store.createAccount(sign.phone, sign.password, nickName);
            account.gender = request.param("gender").isEmpty() ? "女" : request.param("gender");
            // the key of a picture uploaded with the sign-up: HeadUrl is the address it is served at
            account.headUrl = request.param("headurl");
            for (String path : store.files.keySet()) {
                if (!account.headUrl.isEmpty() && path.endsWith(account.headUrl)) {
                    account.headUrl = backend.baseUrl() + path;
                }
            }
            if (sign.coopType != null) {
                bind(account, sign.coopType, sign.coopId, sign.coopName, sign.coopToken);
            }
            return account;
        }
    }

    private boolean nickNameTaken(String nickName, long exceptId) {
        for (Store.Account other : store.accounts()) {
            if (other.id != exceptId && other.nickName.equals(nickName)) {
                return true;
            }
        }
        return false;
    }

    private Bind bind(Store.Account account, String type, String coopId, String coopName, String token) {
        Bind bind = new Bind();
        bind.id = store.nextId();
        bind.userId = account.id;
        bind.type = type;
        bind.coopId = coopId;
        bind.coopName = coopName == null ? "" : coopName;
        bind.accessToken = token == null ? "" : token;
        bind.datetime = now();
        binds.add(bind);
        return bind;
    }

    private Store.Account boundAccount(String type, String coopId) {
        synchronized (store) {
            for (Bind bind : binds) {
                if (bind.type.equals(type) && bind.coopId.equals(coopId)) {
                    return store.account(bind.userId);
                }
            }
        }
        return null;
    }

    /** A fresh session for the account: the UserToken the app keeps, with the account's tools. */
    private JsonObject login(Store.Account account) {
        store.issueToken(account);
        JsonObject token = Endpoints.userToken(account);
        JsonObject tool = new JsonObject();
        tool.addProperty("chat_power", true);
        tool.addProperty("fromapp", "huashangshe");
        tool.addProperty("Role", 0);
        tool.addProperty("myself_manage", "");
        token.add("UserTool", tool);
        return token;
    }

    /**
     * The envelope with a Remark object (the login screens read Remark.tempkey on every answer),
     * holding the temporary key of a sign-up when there is one.
     */
    private LocalBackend.Raw answer(Object data, String tempKey) {
        JsonObject envelope = backend.envelope(LocalBackend.OK, "", data);
        JsonObject remark = new JsonObject();
        remark.addProperty("tempkey", tempKey == null ? "" : tempKey);
        envelope.add("Remark", remark);
        return new LocalBackend.Raw("application/json; charset=utf-8",
                backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs a route whose refusals too carry a Remark object (the app reads Remark.tempkey on any answer). */
    private LocalBackend.Raw withRemark(Answer route) {
        try {
            return route.answer();
        } catch (LocalBackend.ApiError e) {
            JsonObject envelope = backend.envelope(e.status, e.getMessage(), null);
            envelope.add("Remark", new JsonObject());
            return new LocalBackend.Raw("application/json; charset=utf-8",
                    backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Answer {
        LocalBackend.Raw answer() throws LocalBackend.ApiError;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new Date());
    }

    /**
     * Decrypts what the app encrypted with utils.CryptoUtils.encryptString (RSA/ECB/PKCS1, 128-byte
     * blocks, Base64 with line breaks); null when it is not such a text.
     */
    static String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return null;
        }
        try {
            byte[] data = Base64.getMimeDecoder().decode(encrypted);
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += 128) {
                byte[] block = cipher.doFinal(data, offset, Math.min(128, data.length - offset));
                out.write(block, 0, block.length);
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
