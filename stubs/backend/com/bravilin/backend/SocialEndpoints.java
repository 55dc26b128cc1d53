/*
 * Part of the stand-in for the app's backend: following, fans, blacklist, user pages, user search and
 * recommended users, notifications and chat (ImEndpoints). Follows are kept in the shared
 * Store.follows ("followerId,followedId"), blocks in Store.blacklist ("userId,blockedId").
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SocialEndpoints {

    private final LocalBackend backend;
    private final Store store;
    private final ImEndpoints im;
    /** The names users gave the users they follow: "userId,followedId" to the name. */
    private final Map<String, String> noteNames = new HashMap<>();

    private SocialEndpoints(LocalBackend backend, ImEndpoints im) {
        this.backend = backend;
        this.store = backend.store;
        this.im = im;
    }

    static void register(LocalBackend backend) {
        backend.im = ImEndpoints.register(backend);
        SocialEndpoints social = new SocialEndpoints(backend, backend.im);
        social.registerFollows();
        social.registerBlacklist();
        social.registerUsers();
        social.registerMessages();
    }

    // ---------------------------------------------------------------- follows

    private void registerFollows() {
        // UserApi.insertAttentions: follow users (atteuserids, repeated)
        backend.route("/User/InsertAttentions", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            List<Long> ids = ids(request.param("atteuserids"));
            for (long id : ids) {
                if (id == account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "不能关注自己");
                }
                existing(id);
            }
            synchronized (store) {
                for (long id : ids) {
                    store.follows.add(account.id + "," + id);
                }
            }
            return true;
        });
        // UserApi.deleteAttentions: unfollow users
        backend.route("/user/DeleteAttentions", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (long id : ids(request.param("atteuserids"))) {
                    store.follows.remove(account.id + "," + id);
                    noteNames.remove(account.id + "," + id);
                }
            }
            return true;
        });
        // UserApi.getUserListForAttention / getFollowUserListForAttention: whom a user follows, newest first
        backend.route("/User/GetUserListForAtte", request -> {
            long userId = listOwner(request);
            return page(request, relations(userId, true), viewer(request));
        });
        // UserApi.getUserListForFans / getFollowUserListForFans: who follows a user, newest first
        backend.route("/User/GetUserListForFans", request -> {
            long userId = listOwner(request);
            return page(request, relations(userId, false), viewer(request));
        });
        // UserApi.deleteFans: remove followers of the signed-in user (fansuserids, repeated)
        backend.route("/User/DeleteFans", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (long id : ids(request.param("fansuserids"))) {
                    store.follows.remove(id + "," + account.id);
                }
            }
            return true;
        });
        // UserApi.updateAttentionNoteName: the name the signed-in user gives someone they follow
        backend.route("/User/UpdateAttentionNoteName", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long id = request.longParam("atteuserid", 0);
            synchronized (store) {
                if (!store.follows.contains(account.id + "," + id)) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "关注TA后才能设置备注");
                }
                noteNames.put(account.id + "," + id, request.param("notename"));
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- blacklist

    private void registerBlacklist() {
        // UserApi.insertUserBlack: block a user; the app toasts the envelope's message
        backend.route("/user/InsertUserBlack", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long id = request.longParam("blackuserid", 0);
            if (id == account.id) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "不能拉黑自己");
            }
            existing(id);
            synchronized (store) {
                store.blacklist.add(account.id + "," + id);
            }
            return new LocalBackend.Raw("application/json; charset=utf-8",
                    backend.gson.toJson(backend.envelope(LocalBackend.OK, "已加入黑名单", true)).getBytes(StandardCharsets.UTF_8));
        });
        // UserApi.deleteUserBlack: unblock a user
        backend.route("/user/DeleteUserBlack", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                store.blacklist.remove(account.id + "," + request.longParam("blackuserid", 0));
            }
            return true;
        });
        // UserApi.getUserBlackList: the users the signed-in user blocked, newest first
        backend.route("/User/GetUserBlackList", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            List<Long> ids = new ArrayList<>();
            synchronized (store) {
                for (String pair : store.blacklist) {
                    if (pair.startsWith(account.id + ",")) {
                        ids.add(0, Long.parseLong(pair.substring(pair.indexOf(',') + 1)));
                    }
                }
            }
            return page(request, ids, account);
        });
        // UserApi.getUserBlackExists: whether the signed-in user blocked this user
        backend.route("/User/GetUserBlackExists", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return store.blacklist.contains(account.id + "," + request.longParam("userid", 0));
            }
        });
    }

    // ---------------------------------------------------------------- users

    private void registerUsers() {
        // UserApi.getUserInfoById / getUserInfoByName: a user's page, with the viewer's relation to them
        backend.route("/user/GetUserInfo", request -> {
            Store.Account account = null;
            long id = request.longParam("id", 0);
            if (id > 0) {
                account = store.account(id);
            } else if (!request.param("username").isEmpty()) {
                for (Store.Account candidate : store.accounts()) {
                    if (candidate.phone.equals(request.param("username")) || candidate.nickName.equals(request.param("username"))) {
                        account = candidate;
                    }
                }
            }
            if (account == null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "用户不存在");
            }
            return profile(account, viewer(request));
        });
        // UserApi.searchUserList: users whose nickname holds the keyword
        backend.route("/search/GetUserList", request -> {
            String keyword = request.param("keyword").trim();
            if (keyword.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入搜索内容");
            }
            List<Long> ids = new ArrayList<>();
            for (Store.Account account : sortedAccounts()) {
                if (account.nickName.contains(keyword)) {
                    ids.add(account.id);
                }
            }
            return page(request, ids, viewer(request));
        });
        // UserApi.getUserListForRelation: users to follow, those close to the viewer first: those who follow
        // the viewer, then those followed by whom the viewer follows, then the most followed
        backend.route("/User/GetUserListForRela", request -> {
            Store.Account viewer = Endpoints.signedIn(store, request);
            List<JsonObject> users = new ArrayList<>();
            synchronized (store) {
                for (Store.Account account : sortedAccounts()) {
                    if (account.id == viewer.id || store.follows.contains(viewer.id + "," + account.id)
                            || store.blacklist.contains(viewer.id + "," + account.id)) {
                        continue;
                    }
                    JsonObject user = profile(account, viewer);
                    user.addProperty("RelaDesc", store.follows.contains(account.id + "," + viewer.id) ? "关注了你"
                            : followedByFollowed(viewer.id, account.id) ? "你关注的人也关注了TA" : "");
                    users.add(user);
                }
            }
            users.sort((a, b) -> rank(b) - rank(a));
            JsonArray rows = new JsonArray();
            users.stream().limit(Math.max(1, request.longParam("count", 10))).forEach(rows::add);
            return rows;
        });
        // UserApi.getShowIm / updateShowIm: who may start a chat with the signed-in user (1 everyone, 2 only
        // those the user follows), as ChatSettingActivity sets and SecretsActivity reads it
        backend.route("/user/GetShowIM", request -> im.closed(Endpoints.signedIn(store, request).id) ? 2 : 1);
        backend.route("/User/UpdateShowIM", request -> {
            im.close(Endpoints.signedIn(store, request).id, request.longParam("state", 1) == 2);
            return true;
        });
    }

    // ---------------------------------------------------------------- notifications

    private void registerMessages() {
        // MessageApi.getReminds / getComments: a page of the signed-in user's "comment", "remind" or "top"
        // messages, newest first; reading them clears their unread count
        backend.route("/message/GetMessageList", request -> messages(request, request.param("type")));
        // MessageApi.getNoticesAndClear: the notices, newest first, read at once
        backend.route("/message/GetNoticeListAndClear", request -> messages(request, "notice"));
        // MainApi.getUnreadCount: the unread messages of each kind (the main screen's badge)
        backend.route("/message/GetCountForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            Map<String, Integer> counts = new HashMap<>();
            synchronized (store) {
                for (JsonObject message : store.messages) {
                    if (message.get("ToUserID").getAsLong() == account.id && !message.get("IsRead").getAsBoolean()) {
                        counts.merge(message.get("Type").getAsString(), 1, Integer::sum);
                    }
                }
            }
            JsonObject data = new JsonObject();
            String[][] kinds = {{"Comment", "comment"}, {"Notice", "notice"}, {"Remind", "remind"}, {"Top", "top"}, {"HuiActivity", "huiactivity"}};
            for (String[] kind : kinds) {
                JsonObject count = new JsonObject();
                count.addProperty("Count", counts.getOrDefault(kind[1], 0));
                data.add(kind[0], count);
            }
            return data;
        });
    }

    /**
     * Tells of a like ("top", comment null) or a comment on a post: its author, the author of the comment
     * replied to, and users named with "@nickname" in the comment ("remind"). Nobody is told of their own
     * doing, nor of someone they blocked.
     */
    static void tell(Store store, Store.Account from, JsonObject post, String type, JsonObject comment) {
        JsonObject message = new JsonObject();
        message.add("User", Endpoints.user(from));
        message.addProperty("ObjectID", post.get("ObjectID").getAsLong());
        message.addProperty("ObjectType", post.get("ObjectType").getAsString());
        message.addProperty("ObjectText", post.has("Content") ? post.get("Content").getAsString() : "");
        JsonArray images = post.has("Images") && post.get("Images").isJsonArray() ? post.getAsJsonArray("Images") : new JsonArray();
        message.addProperty("ObjectImgSrc", images.size() > 0 ? images.get(0).getAsJsonObject().get("ImgSrc").getAsString() : "");
        List<Long> told = new ArrayList<>();
        told.add(from.id);
        // a like has no words of its own: an empty Content, which the app shows after the reply header
        message.addProperty("Content", "");
        if (comment != null) {
            message.addProperty("Content", comment.get("Content").getAsString());
            message.addProperty("CommentID", comment.get("ID").getAsLong());
            message.add("Images", comment.get("Images").deepCopy());
            if (comment.has("ReplyUser")) {
                tellOne(store, told, comment.getAsJsonObject("ReplyUser").get("ID").getAsLong(), type, message);
            }
        }
        tellOne(store, told, post.getAsJsonObject("User").get("ID").getAsLong(), type, message);
        if (comment != null) {
            for (Store.Account account : store.accounts()) {
                if (!account.nickName.isEmpty() && comment.get("Content").getAsString().contains("@" + account.nickName)) {
                    tellOne(store, told, account.id, "remind", message);
                }
            }
        }
    }

    private static void tellOne(Store store, List<Long> told, long userId, String type, JsonObject message) {
        long from = message.getAsJsonObject("User").get("ID").getAsLong();
        synchronized (store) {
            if (told.contains(userId) || store.blacklist.contains(userId + "," + from)) {
                return;
            }
            told.add(userId);
            store.tell(userId, type, message.deepCopy());
        }
    }

    private JsonArray messages(LocalBackend.Request request, String type) throws LocalBackend.ApiError {
        Store.Account account = Endpoints.signedIn(store, request);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonObject message : store.messages) {
                if (message.get("ToUserID").getAsLong() == account.id && message.get("Type").getAsString().equalsIgnoreCase(type)) {
                    mine.add(0, message);
                }
            }
            int count = (int) Math.max(1, request.longParam("count", 21));
            int from = (int) Math.max(0, (request.longParam("page", 1) - 1) * count);
            JsonArray rows = new JsonArray();
            for (JsonObject message : mine.subList(Math.min(from, mine.size()), Math.min(from + count, mine.size()))) {
                message.addProperty("IsRead", true);
                rows.add(message.deepCopy());
            }
            return rows;
        }
    }

    // ---------------------------------------------------------------- shared

    /** The user JSON the app reads for a user page or a list row, as the viewer (may be null) sees it. */
    private JsonObject profile(Store.Account account, Store.Account viewer) {
        JsonObject user = Endpoints.user(account);
        synchronized (store) {
            int following = 0;
            int fans = 0;
            for (String pair : store.follows) {
                following += pair.startsWith(account.id + ",") ? 1 : 0;
                fans += pair.endsWith("," + account.id) ? 1 : 0;
            }
            user.addProperty("AtteCount", following);
            user.addProperty("FansCount", fans);
            boolean viewing = viewer != null && viewer.id != account.id;
            user.addProperty("UserAtte", viewing && store.follows.contains(viewer.id + "," + account.id));
            user.addProperty("Black", viewing && store.blacklist.contains(viewer.id + "," + account.id));
            user.addProperty("NoteName", viewing ? noteNames.getOrDefault(viewer.id + "," + account.id, "") : "");
        }
        user.addProperty("ShowIM", !im.closed(account.id) || viewer != null && store.follows.contains(account.id + "," + viewer.id));
        return user;
    }

    /** The ids a user follows (following) or is followed by, newest first. */
    private List<Long> relations(long userId, boolean following) {
        List<Long> ids = new ArrayList<>();
        synchronized (store) {
            for (String pair : store.follows) {
                long follower = Long.parseLong(pair.substring(0, pair.indexOf(',')));
                long followed = Long.parseLong(pair.substring(pair.indexOf(',') + 1));
                if (following ? follower == userId : followed == userId) {
                    ids.add(0, following ? followed : follower);
                }
            }
        }
        return ids;
    }

    /** One page (page, count) of users by id, as the viewer sees them; accounts that are gone are left out. */
    private JsonArray page(LocalBackend.Request request, List<Long> ids, Store.Account viewer) {
        int count = (int) Math.max(1, request.longParam("count", 21));
        int from = (int) Math.max(0, (request.longParam("page", 1) - 1) * count);
        JsonArray rows = new JsonArray();
        for (long id : ids.subList(Math.min(from, ids.size()), Math.min(from + count, ids.size()))) {
            Store.Account account = store.account(id);
            if (account != null) {
                rows.add(profile(account, viewer));
            }
        }
        return rows;
    }

    /** The user whose list is asked for: "userid", or the signed-in user when it is absent. */
    private long listOwner(LocalBackend.Request request) throws LocalBackend.ApiError {
        long userId = request.longParam("userid", 0);
        return userId > 0 ? existing(userId).id : Endpoints.signedIn(store, request).id;
    }

    private Store.Account viewer(LocalBackend.Request request) {
        return store.accountByToken(request.header("bravilin_token"));
    }

    private Store.Account existing(long id) throws LocalBackend.ApiError {
        Store.Account account = store.account(id);
        if (account == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "用户不存在");
        }
        return account;
    }

    private List<Store.Account> sortedAccounts() {
        List<Store.Account> accounts = store.accounts();
        accounts.sort((a, b) -> Long.compare(a.id, b.id));
        return accounts;
    }

    private boolean followedByFollowed(long viewerId, long userId) {
        for (long followed : relations(viewerId, true)) {
            if (store.follows.contains(followed + "," + userId)) {
                return true;
            }
        }
        return false;
    }

    private static int rank(JsonObject user) {
        String desc = user.get("RelaDesc").getAsString();
        return (desc.equals("关注了你") ? 2_000_000 : desc.isEmpty() ? 0 : 1_000_000) + user.get("FansCount").getAsInt();
    }

    private static List<Long> ids(String value) {
        List<Long> ids = new ArrayList<>();
        for (String part : value.split(",")) {
            try {
                ids.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return ids;
    }
}
