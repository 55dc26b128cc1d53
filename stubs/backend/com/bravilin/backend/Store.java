/*
 * Part of the stand-in for the app's backend: the data it keeps, in memory, for as long as it runs.
 */
package com.bravilin.backend;

import java.util.ArrayList;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** A user account with its login and profile fields. */
    public static class Account {
        public long id;
        public String phone = "";
        public String password = "";
        public String nickName = "";
        public String gender = "";
        public String headUrl = "";
        public String describe = "";
        /** Region as the profile shows it, "province,city". */
        public String city = "";
        /** Cover picture of the user's page. */
        public String cover = "";
        /** Coins (汉币) earned, e.g. by the daily sign-in. */
        public int hanbi;
        /** When the account was made (milliseconds). */
        public final long created = System.currentTimeMillis();
        /** Whether the user hides the posts they liked from others (the "赞过" tab of their page). */
        public boolean hideTop;
        public String token;
    }

    private long nextId = 10001;
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** Clicks counted per "kind,id" (banners, posters, hot spots). */
    public final Map<String, Integer> clicks = new HashMap<>();
    /** Words the app filters from what users write. */
    public final List<String> filteredWords = new ArrayList<>();
    /** Posts of every kind (trend, topic, article, album, video), by id, as the app reads them. */
    public final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    /** Who follows whom: "followerId,followedId". */
    public final Set<String> follows = new LinkedHashSet<>();
    /** Who blocked whom: "userId,blockedId". */
    public final Set<String> blacklist = new LinkedHashSet<>();
    /** Uploaded files by their path under the base URL. */
    public final Map<String, byte[]> files = new HashMap<>();
    /**
     * What users are told of, oldest first, as the app reads it: "ToUserID", "Type" ("comment" on a post,
     * "remind" for an @, "top" for a like, "notice"), "IsRead", "Datetime", plus the fields of the kind.
     */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Reports users sent, for the staff: "ID", "UserID", "ObjectType", "ObjectID", "ToUserID", "Reason". */
    public final List<JsonObject> reports = new ArrayList<>();
    /** The last SMS code sent to each phone number (what the person reads on the phone). */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** Posters (banners) the operators put up, oldest first: "ID", "Code" (where it shows), "Image", "Link". */
    public final List<JsonObject> posters = new ArrayList<>();
    /**
     * Huiba boards by id, as the app reads them ("ID", "TagName", "Describe", "FaceSrc", "IconSrc", "FollowCount",
     * "TrendCount", "Datetime"): set up by the operators, or made when a post first names one.
     */
    public final Map<Long, JsonObject> huibas = new LinkedHashMap<>();
    /** The app's texts by key as System/GetAppText gives them: "appshare" ({"title", "describe"}), "imrisk". */
    public final JsonObject appTexts = new JsonObject();
    /** The app's versions in the app stores, as the update check reads them: "Version", "VersionName", "Content", "Link", "ForceUpdate". */
    public final List<JsonObject> versions = new ArrayList<>();
    /**
     * Organisers' activities by id, as the app reads them ("ID", "Name", "State" 1 applying / 2 under way /
     * 3 ended, "AddressNames", "AddressStreet", "BeginDatetime", "EndDatetime", "FaceSrc", "H5Link"),
     * with the province they are in: "ProvinceID", "ProvinceName".
     */
    public final Map<Long, JsonObject> activities = new LinkedHashMap<>();
    /**
     * Shops' vouchers by id, as the operators give them and the app reads them ("ID", "ShopID", "Money",
     * "MinPrice", "Stock" left to take, "UserLimit" per user, 0 for none, "OnlyProduct").
     */
    public final Map<Long, JsonObject> vouchers = new LinkedHashMap<>();

    /** Tells a user of something (see messages): kept unread under its type until the user reads that list. */
    public synchronized void tell(long userId, String type, JsonObject message) {
        message.addProperty("ID", nextId++);
        message.addProperty("ToUserID", userId);
        message.addProperty("Type", type);
        message.addProperty("IsRead", false);
        if (!message.has("Datetime")) {
            message.addProperty("Datetime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.ROOT).format(new java.util.Date()));
        }
        messages.add(message);
    }

    public synchronized long nextId() {
        return nextId++;
    }

    /** Creates an account for a phone number, with a fresh token. */
    public synchronized Account createAccount(String phone, String password, String nickName) {
        return createAccount(nextId++, phone, password, nickName);
    }

    /** Creates an account with the id given (a staff account the app's code names), with a fresh token. */
    public synchronized Account createAccount(long id, String phone, String password, String nickName) {
        Account account = new Account();
        account.id = id;
        account.phone = phone;
        account.password = password;
        account.nickName = nickName;
        accounts.put(account.id, account);
        issueToken(account);
        return account;
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account account(long id) {
        return accounts.get(id);
    }

    /** All accounts, in no particular order. */
    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The account a token belongs to, or null for an unknown or empty token. */
    public synchronized Account accountByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** Replaces the account's token with a new one; the old one stops working. */
    public synchronized String issueToken(Account account) {
        if (account.token != null) {
            tokens.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account.id);
        return account.token;
    }

    public synchronized void logout(Account account) {
        tokens.remove(account.token);
        account.token = null;
    }
}
