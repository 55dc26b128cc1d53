/*
 * Part of the stand-in for the app's backend: posts of every kind, feeds, comments, likes, collections, topics, huiba, search, rankings and uploads.
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ContentEndpoints {

    /** The upload spaces (buckets) the app names; each is a form-upload endpoint. */
    private static final String[] BUCKETS = {"bravilin-pic", "example-av", "example-bucket", "YOUR_BUCKET", "YOUR_UPYUN_BUCKET"};

    private static final java.util.regex.Pattern IMAGE_FORM =
            java.util.regex.Pattern.compile("(.+?\\.(?:jpe?g|png|gif|webp|bmp|mp4))(?:_[^/]*)?(?:!?/format/webp)?");

    private final LocalBackend backend;
    private final Store store;
    /** Comments by id, as the app reads them. */
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    /** Huiba boards by id (the store's). */
    final Map<Long, JsonObject> huibas;
    /** Likes: "userId,objectType,objectId"; collections: the same; liked comments: "userId,commentId". */
    final Set<String> tops = new LinkedHashSet<>();
    final Set<String> saves = new LinkedHashSet<>();
    final Set<String> commentTops = new LinkedHashSet<>();
    /** Followed huibas and topics: "userId,id"; topics a user doesn't want to see: the same. */
    final Set<String> huibaFollows = new LinkedHashSet<>();
    final Set<String> topicFollows = new LinkedHashSet<>();
    final Set<String> topicBlacks = new LinkedHashSet<>();
    /** Words searched for, with how often. */
    final Map<String, Integer> searches = new LinkedHashMap<>();

    private ContentEndpoints(LocalBackend backend) {
        this.backend = backend;
        this.store = backend.store;
        this.huibas = store.huibas;
    }

    static void register(LocalBackend backend) {
        ContentEndpoints content = new ContentEndpoints(backend);
        content.registerUploads();
        content.registerPosting();
        content.registerFeeds();
        content.registerInteractions();
        content.registerComments();
        content.registerHuibas();
        content.registerKinds();
        content.registerTopics();
        content.registerDiscover();
    }

    // ---------------------------------------------------------------- uploads

    /** UPYUN form upload: the file goes to the save-key of the policy and is served back under bucket + key. */
    private void registerUploads() {
        // the image cloud's processed forms (<file>_200x200.jpg, <file>!/format/webp ...) answer the file itself
        backend.files(path -> {
            String key = path.startsWith("/") ? path.substring(1) : path;
            synchronized (store) {
                if (!store.files.containsKey(key)) {
                    java.util.regex.Matcher original = IMAGE_FORM.matcher(key);
                    key = original.matches() ? original.group(1) : key;
                }
                byte[] bytes = store.files.get(key);
                return bytes == null ? null : new LocalBackend.Raw(contentType(key), bytes);
            }
        });
        for (String bucket : BUCKETS) {
            backend.route(bucket, request -> {
                Map.Entry<String, byte[]> file = request.files.get("file");
                if (file == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "没有文件");
                }
                JsonObject policy = JsonParser.parseString(new String(Base64.getDecoder().decode(request.param("policy")),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                String key = policy.has("save-key") ? policy.get("save-key").getAsString() : "/" + store.nextId() + "_" + file.getKey();
                String path = bucket + (key.startsWith("/") ? key : "/" + key);
                byte[] bytes = file.getValue();
                synchronized (store) {
                    store.files.put(path, bytes);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("message", "ok");
                answer.addProperty("url", backend.baseUrl() + path);
                answer.addProperty("file_size", bytes.length);
                int[] size = imageSize(bytes);
                answer.addProperty("image-width", size[0]);
                answer.addProperty("image-height", size[1]);
                return new LocalBackend.Raw("application/json; charset=utf-8",
                        answer.toString().getBytes(StandardCharsets.UTF_8));
            });
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        if (p.endsWith(".webp")) {
            return "image/webp";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        return p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** Width and height of a PNG, GIF or JPEG (0, 0 for anything else). */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return new int[]{int32(b, 16), int32(b, 20)};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        for (int i = 2; b.length > 4 && (b[0] & 0xff) == 0xff && i + 9 < b.length; ) {
            int marker = b[i + 1] & 0xff;
            int length = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
            if (marker >= 0xc0 && marker <= 0xc3) {
                return new int[]{(b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff), (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff)};
            }
            i += 2 + length;
        }
        return new int[]{0, 0};
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    // ---------------------------------------------------------------- posting

    private void registerPosting() {
        // InsertApi.insertTrend: text, images, a huiba by name or id, a city
        backend.route("/Trend/InsertTrend", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            String content = request.param("content");
            JsonArray images = images(request.param("images"));
            if (content.trim().isEmpty() && images.size() == 0) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入内容");
            }
            JsonObject post = newPost("trend", author, content, images, request.param("huiba"), request.longParam("tagid", 0));
            post.addProperty("PublicShow", Boolean.parseBoolean(request.param("publicshow")));
            post.addProperty("CityID", request.longParam("cityid", 0));
            linkDiscussions(post, content);
            return post.get("ID").getAsLong();
        });
    }

    /** A new post of a kind, kept in the store; its huiba counts it. */
    JsonObject newPost(String type, Store.Account author, String content, JsonArray images, String huibaName, long huibaId) {
        synchronized (store) {
            long id = store.nextId();
            JsonObject post = new JsonObject();
            post.addProperty("ID", id);
            post.addProperty("ObjectID", id);
            post.addProperty("ObjectType", type);
            post.add("User", Endpoints.user(author));
            post.addProperty("Content", content);
            post.addProperty("Datetime", now());
            JsonArray srcs = new JsonArray();
            JsonArray beans = new JsonArray();
            for (JsonElement image : images) {
                JsonObject info = image.getAsJsonObject();
                String src = info.has("imgsrc") ? info.get("imgsrc").getAsString() : "";
                srcs.add(src);
                JsonObject bean = new JsonObject();
                bean.addProperty("ImgSrc", src);
                bean.addProperty("Width", info.has("width") ? info.get("width").getAsInt() : 0);
                bean.addProperty("Height", info.has("height") ? info.get("height").getAsInt() : 0);
                bean.addProperty("Size", info.has("size") ? info.get("size").getAsLong() : 0);
                beans.add(bean);
            }
            post.add("ImageSrcs", srcs);
            post.add("Images", beans);
            post.addProperty("TopCount", 0);
            post.addProperty("CommCount", 0);
            post.addProperty("SaveCount", 0);
            post.addProperty("ShareCount", 0);
            post.addProperty("ReadCount", 0);
            JsonObject huiba = huiba(huibaName, huibaId);
            JsonArray huibaList = new JsonArray();
            if (huiba != null) {
                huiba.addProperty("TrendCount", huiba.get("TrendCount").getAsLong() + 1);
                post.add("Huiba", huiba.deepCopy());
                huibaList.add(huiba.deepCopy());
            }
            post.add("Huibas", huibaList);
            store.posts.put(id, post);
            return post;
        }
    }

    /** The images JSON the send screens write: [{imgsrc, width, height, size ...}]. */
    static JsonArray images(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonArray();
        }
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new Date());
    }

    // ---------------------------------------------------------------- reading posts

    /** The viewer of a request, or null when signed out. */
    Store.Account viewer(LocalBackend.Request request) {
        return store.accountByToken(request.header("bravilin_token"));
    }

    static long authorId(JsonObject post) {
        return post.getAsJsonObject("User").get("ID").getAsLong();
    }

    /** The key of a user's like or collection of a post: "userId,objectType,objectId". */
    static String interactKey(long userId, JsonObject post) {
        return userId + "," + post.get("ObjectType").getAsString() + "," + post.get("ObjectID").getAsLong();
    }

    /** A post as the viewer sees it: the author's current profile, whether the viewer liked and collected it. */
    JsonObject view(JsonObject post, Store.Account viewer) {
        JsonObject copy = post.deepCopy();
        Store.Account author = store.account(authorId(post));
        if (author != null) {
            copy.add("User", Endpoints.user(author));
        }
        String key = interactKey(viewer == null ? 0 : viewer.id, post);
        copy.addProperty("UserTop", tops.contains(key));
        copy.addProperty("UserSave", saves.contains(key));
        if (viewer != null && author != null) {
            copy.getAsJsonObject("User").addProperty("UserAtte", store.follows.contains(viewer.id + "," + author.id));
        }
        return copy;
    }

    /** Posts passing the filter, newest first, without those of users the viewer blocked. */
    List<JsonObject> posts(Store.Account viewer, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject post : store.posts.values()) {
                if (viewer != null && store.blacklist.contains(viewer.id + "," + authorId(post))) {
                    continue;
                }
                if (filter.test(post)) {
                    found.add(0, post);
                }
            }
        }
        return found;
    }

    /** One page (1-based) of a list; count 0 means 20. */
    static <T> List<T> page(List<T> list, LocalBackend.Request request) {
        int page = (int) Math.max(1, request.longParam("page", 1));
        int count = (int) request.longParam("count", 20);
        if (count <= 0) {
            count = 20;
        }
        int from = Math.min(list.size(), (page - 1) * count);
        return list.subList(from, Math.min(list.size(), from + count));
    }

    /** A page of posts as the viewer sees them; maxid (max_id) > 0 keeps the list where page 1 left it. */
    JsonArray postPage(LocalBackend.Request request, Predicate<JsonObject> filter) {
        Store.Account viewer = viewer(request);
        long maxId = Math.max(request.longParam("maxid", 0), request.longParam("max_id", 0));
        List<JsonObject> list = posts(viewer, post -> filter.test(post) && (maxId <= 0 || post.get("ID").getAsLong() <= maxId));
        JsonArray answer = new JsonArray();
        for (JsonObject post : page(list, request)) {
            answer.add(view(post, viewer));
        }
        return answer;
    }

    static boolean ofType(JsonObject post, String type) {
        return type == null || type.isEmpty() || type.equalsIgnoreCase(post.get("ObjectType").getAsString());
    }

    static boolean inHuiba(JsonObject post, long huibaId) {
        return huibaId <= 0 || post.has("Huiba") && post.getAsJsonObject("Huiba").get("ID").getAsLong() == huibaId;
    }

    JsonObject post(String type, long objectId) {
        synchronized (store) {
            for (JsonObject post : store.posts.values()) {
                if (post.get("ObjectID").getAsLong() == objectId && ofType(post, type)) {
                    return post;
                }
            }
        }
        return null;
    }

    JsonObject existingPost(String type, long objectId) throws LocalBackend.ApiError {
        JsonObject post = post(type, objectId);
        if (post == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "内容已删除");
        }
        return post;
    }

    static void add(JsonObject object, String field, int delta) {
        object.addProperty(field, Math.max(0, object.get(field).getAsInt() + delta));
    }

    private void registerFeeds() {
        // FeedApi.getFeedList / getFeedListByTag: the recommend feed, of one kind, in one huiba (tagid)
        backend.route("Feed/GetFeedList", request -> postPage(request,
                post -> ofType(post, request.param("objecttype")) && inHuiba(post, request.longParam("tagid", 0))));
        // TrendApi.getTrendListForSquare / getLatestTrends / getTrendListForMain: every post, newest first
        for (String path : new String[]{"/trend/GetTrendListForSquare", "/trend/GetListForNew", "/Trend/GetTrendListForMain"}) {
            backend.route(path, request -> postPage(request, post -> true));
        }
        // TrendApi.getTrendListForAtte: posts of the users the viewer follows
        backend.route("/Trend/GetTrendListForAtte", request -> {
            Store.Account viewer = Endpoints.signedIn(store, request);
            return postPage(request, post -> store.follows.contains(viewer.id + "," + authorId(post)));
        });
        // TrendApi.getHotTrendList: posts by likes and comments
        backend.route("/trend/GetListForHot", request -> {
            Store.Account viewer = viewer(request);
            List<JsonObject> list = posts(viewer, post -> true);
            list.sort(Comparator.comparingInt(ContentEndpoints::heat).reversed());
            JsonArray answer = new JsonArray();
            page(list, request).forEach(post -> answer.add(view(post, viewer)));
            return answer;
        });
        // TrendApi.getTrendListForUser / getTrendListForUserKeyword: one user's posts
        backend.route("/trend/GetTrendListForUserID", request -> postPage(request,
                post -> authorId(post) == request.longParam("userid", 0) && ofType(post, request.param("objecttype"))
                        && contains(post, request.param("keyword"))));
        // TrendApi.getTrendByObject / getTrendById: one post; a deleted one answers no data
        backend.route("/trend/GetTrend", request -> {
            JsonObject post = request.longParam("objectid", 0) > 0
                    ? post(request.param("objecttype"), request.longParam("objectid", 0))
                    : store.posts.get(request.longParam("id", 0));
            if (post == null) {
                return null;
            }
            synchronized (store) {
                add(post, "ReadCount", 1);
            }
            return view(post, viewer(request));
        });
        // TrendApi.searchTrendList: posts whose text holds the key word; Remark.user: the users whose nickname
        // holds it (the result's user row)
        backend.route("/search/GetTrendList", request -> {
            String keyword = request.param("keyword").trim();
            if (!keyword.isEmpty()) {
                synchronized (store) {
                    searches.merge(keyword, 1, Integer::sum);
                }
            }
            boolean onlyHot = Boolean.parseBoolean(request.param("onlyhot"));
            JsonObject envelope = backend.envelope(LocalBackend.OK, "", postPage(request, post -> ofType(post, request.param("objecttype"))
                    && contains(post, keyword) && (!onlyHot || heat(post) > 0)));
            JsonArray users = new JsonArray();
            for (Store.Account account : store.accounts()) {
                if (!keyword.isEmpty() && account.nickName.contains(keyword)) {
                    users.add(Endpoints.user(account));
                }
            }
            JsonObject remark = new JsonObject();
            remark.add("user", users);
            envelope.add("Remark", remark);
            return new LocalBackend.Raw("application/json; charset=utf-8", backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        });
    }

    static int heat(JsonObject post) {
        return post.get("TopCount").getAsInt() + post.get("CommCount").getAsInt() + post.get("SaveCount").getAsInt();
    }

    static boolean contains(JsonObject post, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String field : new String[]{"Content", "Title"}) {
            if (post.has(field) && !post.get(field).isJsonNull() && post.get(field).getAsString().toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- likes, collections, shares, deletes

    private void registerInteractions() {
        // MainApi.insertTop / deleteTop: like and unlike a post
        backend.route("/Interact/InsertTop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject post = mark(account, request, tops, "TopCount", true);
                if (post != null) {
                    SocialEndpoints.tell(store, account, post, "top", null);
                }
            }
            return true;
        });
        backend.route("/Interact/DeleteTop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                mark(account, request, tops, "TopCount", false);
            }
            return true;
        });
        // MainApi.getInteractTopList: who liked a post, latest first
        backend.route("Interact/GetTopList", request -> {
            String suffix = "," + request.param("objecttype") + "," + request.longParam("objectid", 0);
            List<JsonObject> users = new ArrayList<>();
            synchronized (store) {
                for (String top : tops) {
                    if (top.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT))) {
                        Store.Account account = store.account(Long.parseLong(top.substring(0, top.indexOf(','))));
                        if (account != null) {
                            JsonObject entry = new JsonObject();
                            entry.add("User", Endpoints.user(account));
                            users.add(0, entry);
                        }
                    }
                }
            }
            return page(users, request);
        });
        // TrendApi.getTrendListForTop: the posts a user liked
        backend.route("/Interact/GetTrendListForTop", request -> {
            long userId = request.longParam("userid", 0);
            return postPage(request, post -> tops.contains(interactKey(userId, post)));
        });
        // MainApi.insertSave / deleteSave: collect a post and take it out again
        backend.route("/Interact/InsertSave", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                mark(account, request, saves, "SaveCount", true);
            }
            return true;
        });
        backend.route("/Interact/DeleteSave", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                mark(account, request, saves, "SaveCount", false);
            }
            return true;
        });
        // TrendApi.getSaveList / MainApi.getSaveList: the viewer's collection, of one kind
        backend.route("/Interact/GetSaveList", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            return postPage(request, post -> ofType(post, request.param("objecttype"))
                    && saves.contains(interactKey(account.id, post)));
        });
        // FeedApi.insertShare: counts a share of a post, named by its record id (type is the platform shared to)
        backend.route("Trend/InsertShare", request -> {
            synchronized (store) {
                JsonObject post = store.posts.get(request.longParam("id", 0));
                if (post == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "内容已删除");
                }
                add(post, "ShareCount", 1);
            }
            return "";
        });
        // TrendApi.deleteTrendObject: the author deletes a post, with its comments
        backend.route("/trend/DeleteObject", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject post = existingPost(request.param("objecttype"), request.longParam("objectids", 0));
                if (authorId(post) != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能删除自己的内容");
                }
                store.posts.remove(post.get("ID").getAsLong());
                comments.values().removeIf(comment -> comment.get("ObjectID").getAsLong() == post.get("ObjectID").getAsLong()
                        && comment.get("ObjectType").getAsString().equalsIgnoreCase(post.get("ObjectType").getAsString()));
                if (post.has("Huiba")) {
                    JsonObject huiba = huibas.get(post.getAsJsonObject("Huiba").get("ID").getAsLong());
                    if (huiba != null) {
                        add(huiba, "TrendCount", -1);
                    }
                }
            }
            return "删除成功";
        });
    }

    /**
     * Sets (on) or clears the user's like or collection (marks) of the request's post and moves the post's
     * count field with it; the post when this changed anything, otherwise null. Call holding the store.
     */
    private JsonObject mark(Store.Account account, LocalBackend.Request request, Set<String> marks, String countField,
                            boolean on) throws LocalBackend.ApiError {
        JsonObject post = existingPost(request.param("objecttype"), request.longParam("objectid", 0));
        String key = interactKey(account.id, post);
        if (on ? marks.add(key) : marks.remove(key)) {
            add(post, countField, on ? 1 : -1);
            return post;
        }
        return null;
    }

    // ---------------------------------------------------------------- comments

    private void registerComments() {
        // MainApi.insertCommentData / insertCommentReply ...: a comment on a post, or a reply to a comment (parentid)
        backend.route("/Interact/InsertComment", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String content = request.param("content");
            JsonArray images = images(request.param("images"));
            if (content.trim().isEmpty() && images.size() == 0) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入评论内容");
            }
            synchronized (store) {
                long parentId = request.longParam("parentid", 0);
                JsonObject parent = parentId > 0 ? comments.get(parentId) : null;
                if (parentId > 0 && parent == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "评论已删除");
                }
                JsonObject post = parent != null
                        ? existingPost(parent.get("ObjectType").getAsString(), parent.get("ObjectID").getAsLong())
                        : existingPost(request.param("objecttype"), request.longParam("objectid", 0));
                JsonObject comment = new JsonObject();
                comment.addProperty("ID", store.nextId());
                comment.add("User", Endpoints.user(account));
                comment.addProperty("Content", content);
                comment.addProperty("Datetime", now());
                comment.addProperty("ObjectID", post.get("ObjectID").getAsLong());
                comment.addProperty("ObjectType", post.get("ObjectType").getAsString());
                comment.addProperty("ParentID", parent == null ? 0 : parent.get("ID").getAsLong());
                comment.addProperty("ChildCount", 0);
                comment.addProperty("TopCount", 0);
                JsonArray beans = new JsonArray();
                for (JsonElement image : images) {
                    JsonObject info = image.getAsJsonObject();
                    JsonObject bean = new JsonObject();
                    bean.addProperty("ImgSrc", info.has("imgsrc") ? info.get("imgsrc").getAsString() : "");
                    bean.addProperty("Width", info.has("width") ? info.get("width").getAsInt() : 0);
                    bean.addProperty("Height", info.has("height") ? info.get("height").getAsInt() : 0);
                    beans.add(bean);
                }
                comment.add("Images", beans);
                if (parent != null) {
                    comment.add("ReplyUser", parent.get("User").deepCopy());
                    add(parent, "ChildCount", 1);
                }
                comments.put(comment.get("ID").getAsLong(), comment);
                SocialEndpoints.tell(store, account, post, "comment", comment);
                add(post, "CommCount", 1);
                return commentView(comment, account);
            }
        });
        // MainApi.getCommentListByTop: the comments on a post, most liked first, then newest
        backend.route("Interact/GetCommentListByTop", request -> {
            Store.Account viewer = viewer(request);
            long objectId = request.longParam("objectid", 0);
            String type = request.param("objecttype");
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject comment : comments.values()) {
                    if (comment.get("ParentID").getAsLong() == 0 && comment.get("ObjectID").getAsLong() == objectId
                            && (type.isEmpty() || comment.get("ObjectType").getAsString().equalsIgnoreCase(type))) {
                        list.add(0, comment);
                    }
                }
            }
            list.sort(Comparator.comparingInt((JsonObject c) -> c.get("TopCount").getAsInt()).reversed());
            JsonArray answer = new JsonArray();
            page(list, request).forEach(comment -> answer.add(commentView(comment, viewer)));
            return answer;
        });
        // MainApi.getCommentListForParent: the replies to a comment, oldest first
        backend.route("Interact/GetCommentListForParent", request -> {
            Store.Account viewer = viewer(request);
            long parentId = request.longParam("parentid", 0);
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject comment : comments.values()) {
                    if (comment.get("ParentID").getAsLong() == parentId) {
                        list.add(comment);
                    }
                }
            }
            JsonArray answer = new JsonArray();
            page(list, request).forEach(comment -> answer.add(commentView(comment, viewer)));
            return answer;
        });
        // MainApi.insertCommentTop / deleteCommentTop: like a comment; the answer is its new count
        backend.route("/Interact/InsertCommentTop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject comment = existingComment(request.longParam("id", 0));
                if (commentTops.add(account.id + "," + comment.get("ID").getAsLong())) {
                    add(comment, "TopCount", 1);
                }
                return comment.get("TopCount").getAsInt();
            }
        });
        backend.route("/Interact/DeleteCommentTop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject comment = existingComment(request.longParam("id", 0));
                if (commentTops.remove(account.id + "," + comment.get("ID").getAsLong())) {
                    add(comment, "TopCount", -1);
                }
            }
            return true;
        });
        // MessageApi.deleteComments: the writer of a comment, or of its post, deletes it with its replies
        backend.route("/Interact/DeleteComment", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (String id : request.param("ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (id.isEmpty()) {
                        continue;
                    }
                    JsonObject comment = existingComment(Long.parseLong(id));
                    JsonObject post = post(comment.get("ObjectType").getAsString(), comment.get("ObjectID").getAsLong());
                    if (comment.getAsJsonObject("User").get("ID").getAsLong() != account.id
                            && (post == null || authorId(post) != account.id)) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能删除自己的评论");
                    }
                    removeComment(comment, post);
                }
            }
            return true;
        });
    }

    JsonObject existingComment(long id) throws LocalBackend.ApiError {
        JsonObject comment = comments.get(id);
        if (comment == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "评论已删除");
        }
        return comment;
    }

    private void removeComment(JsonObject comment, JsonObject post) {
        long id = comment.get("ID").getAsLong();
        comments.remove(id);
        if (post != null) {
            add(post, "CommCount", -1);
        }
        JsonObject parent = comments.get(comment.get("ParentID").getAsLong());
        if (parent != null) {
            add(parent, "ChildCount", -1);
        }
        for (JsonObject reply : new ArrayList<>(comments.values())) {
            if (reply.get("ParentID").getAsLong() == id) {
                removeComment(reply, post);
            }
        }
    }

    /** A comment as the viewer sees it, with its first replies. */
    JsonObject commentView(JsonObject comment, Store.Account viewer) {
        JsonObject copy = comment.deepCopy();
        Store.Account writer = store.account(comment.getAsJsonObject("User").get("ID").getAsLong());
        if (writer != null) {
            copy.add("User", Endpoints.user(writer));
        }
        long viewerId = viewer == null ? 0 : viewer.id;
        copy.addProperty("UserTop", commentTops.contains(viewerId + "," + comment.get("ID").getAsLong()));
        copy.addProperty("IsSelf", viewer != null && writer != null && writer.id == viewer.id);
        JsonArray childs = new JsonArray();
        long id = comment.get("ID").getAsLong();
        for (JsonObject reply : comments.values()) {
            if (reply.get("ParentID").getAsLong() == id && childs.size() < 3) {
                childs.add(reply.deepCopy());
            }
        }
        copy.add("CommentChilds", childs);
        JsonObject parent = comments.get(comment.get("ParentID").getAsLong());
        if (parent != null) {
            copy.add("Parent", parent.deepCopy());
        }
        return copy;
    }

    // ---------------------------------------------------------------- huiba boards

    /** The huiba a post names: by id when it exists, else by name (made when new); null for none. */
    JsonObject huiba(String name, long id) {
        if (id > 0 && huibas.containsKey(id)) {
            return huibas.get(id);
        }
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        for (JsonObject huiba : huibas.values()) {
            if (huiba.get("TagName").getAsString().equals(name.trim())) {
                return huiba;
            }
        }
        JsonObject huiba = new JsonObject();
        huiba.addProperty("ID", store.nextId());
        huiba.addProperty("TagName", name.trim());
        huiba.addProperty("Describe", "");
        huiba.addProperty("FaceSrc", "");
        huiba.addProperty("IconSrc", "");
        huiba.addProperty("FollowCount", 0);
        huiba.addProperty("TrendCount", 0);
        huiba.addProperty("Datetime", now());
        huibas.put(huiba.get("ID").getAsLong(), huiba);
        return huiba;
    }

    JsonObject huibaView(JsonObject huiba, Store.Account viewer) {
        JsonObject copy = huiba.deepCopy();
        copy.addProperty("HuibaFollow", viewer != null && huibaFollows.contains(viewer.id + "," + huiba.get("ID").getAsLong()));
        return copy;
    }

    /** Huibas whose name holds the key word, most posts first. */
    JsonArray huibaPage(LocalBackend.Request request, Predicate<JsonObject> filter) {
        Store.Account viewer = viewer(request);
        String keyword = request.param("keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (JsonObject huiba : huibas.values()) {
                if (huiba.get("TagName").getAsString().contains(keyword) && filter.test(huiba)) {
                    list.add(huiba);
                }
            }
        }
        list.sort(Comparator.comparingLong((JsonObject h) -> h.get("TrendCount").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        page(list, request).forEach(huiba -> answer.add(huibaView(huiba, viewer)));
        return answer;
    }

    private void registerHuibas() {
        // TrendApi.getHuiTag / MainApi.getHuiTagList(ByType) ...: the huiba boards
        for (String path : new String[]{"/Tag/GetHuiTag", "/huiba/GetList", "/Huiba/GetHuibaListForGood", "/search/GetHuibaList",
                "/Huiba/GetHuibaListForType"}) {
            backend.route(path, request -> huibaPage(request, huiba -> true));
        }
        // HuibaApi.getFollowedHuibas: the huibas a user follows
        for (String path : new String[]{"huiba/GetHuibaFollowHuiba"}) {
            backend.route(path, request -> {
                Store.Account viewer = viewer(request);
                long userId = request.longParam("userid", viewer == null ? 0 : viewer.id);
                long who = userId > 0 ? userId : (viewer == null ? 0 : viewer.id);
                return huibaPage(request, huiba -> huibaFollows.contains(who + "," + huiba.get("ID").getAsLong()));
            });
        }
        // HuibaApi.followHuibas / unfollowHuiba
        backend.route("/huiba/InsertHuibaFollows", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (String id : request.param("ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
                    JsonObject huiba = id.isEmpty() ? null : huibas.get(Long.parseLong(id));
                    if (huiba != null && huibaFollows.add(account.id + "," + id)) {
                        add(huiba, "FollowCount", 1);
                    }
                }
            }
            return true;
        });
        backend.route("/huiba/DeleteHuibaFollow", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                long id = request.longParam("id", 0);
                JsonObject huiba = huibas.get(id);
                if (huiba != null && huibaFollows.remove(account.id + "," + id)) {
                    add(huiba, "FollowCount", -1);
                }
            }
            return true;
        });
        // HuibaApi.getHuibaTag: one huiba
        backend.route("/Tag/GetTagPublic", request -> {
            JsonObject huiba = huibas.get(request.longParam("id", 0));
            if (huiba == null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "汇吧不存在");
            }
            return huibaView(huiba, viewer(request));
        });
        // HuibaApi.getHuibaTopList: a huiba's pinned tips (Title, Link), as staff give them in its TopList
        backend.route("/Huiba/GetHuibaTopListForHuiba", request -> {
            JsonObject huiba = huibas.get(request.longParam("huibaid", 0));
            return huiba != null && huiba.has("TopList") ? huiba.get("TopList") : new JsonArray();
        });
        // HuibaApi.getTrendListForHuiba / getHotTrendListForHuiba: the posts in a huiba
        backend.route("/trend/GetTrendListForHuibaID", request -> postPage(request,
                post -> inHuiba(post, Math.max(1, request.longParam("huibaid", 0))) && contains(post, request.param("keyword"))));
        backend.route("/Trend/GetTrendListForTagID", request -> postPage(request,
                post -> inHuiba(post, Math.max(1, request.longParam("tagid", 0)))));
        // SearchAndSystemService.updateHuibaObjects: puts a post into the named huibas
        backend.route("/Huiba/UpdateObjectByHuiba", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject post = existingPost(request.param("objecttype"), request.longParam("objectid", 0));
                if (authorId(post) != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能修改自己的内容");
                }
                String names = request.param("huibas").isEmpty() ? request.param("huiba") : request.param("huibas");
                JsonArray list = new JsonArray();
                for (String name : names.replaceAll("[\\[\\]\"]", "").split(",")) {
                    JsonObject huiba = huiba(name, 0);
                    if (huiba != null) {
                        list.add(huiba.deepCopy());
                    }
                }
                post.add("Huibas", list);
                if (list.size() > 0) {
                    post.add("Huiba", list.get(0).deepCopy());
                }
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- other kinds of post

    private void registerKinds() {
        // InsertApi.insertTopic: a question with a title; replies come through /topic/InsertTopicReply
        backend.route("/topic/InsertTopic", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            String name = request.param("name").trim();
            if (name.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入标题");
            }
            JsonObject topic = newPost("topic", author, request.param("content"), images(request.param("images")),
                    request.param("huiba"), 0);
            topic.addProperty("Title", name);
            topic.addProperty("Name", name);
            topic.addProperty("Describe", request.param("content"));
            topic.addProperty("UserID", author.id);
            topic.addProperty("TrendCount", 0);
            if (topic.getAsJsonArray("ImageSrcs").size() > 0) {
                topic.addProperty("ImgSrc", topic.getAsJsonArray("ImageSrcs").get(0).getAsString());
            }
            return topic.get("ID").getAsLong();
        });
        // WordService.insertWord: an article (title, cover, summary, HTML content); the app toasts the envelope's message
        backend.route("/Word/InsertWord", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            String title = request.param("title").trim();
            if (title.isEmpty() || request.param("content").trim().isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入标题和内容");
            }
            JsonObject word = newPost("word", author, request.param("describe"), new JsonArray(), request.param("huiba"), 0);
            word.addProperty("Title", title);
            word.addProperty("Describe", request.param("describe"));
            word.addProperty("Footer", request.param("describe"));
            word.addProperty("FaceSrc", request.param("facesrc"));
            word.addProperty("WordContent", request.param("content"));
            if (!request.param("facesrc").isEmpty()) {
                word.getAsJsonArray("ImageSrcs").add(request.param("facesrc"));
            }
            return new LocalBackend.Raw("application/json; charset=utf-8", backend.gson.toJson(
                    backend.envelope(LocalBackend.OK, "发布成功", String.valueOf(word.get("ID").getAsLong()))).getBytes(StandardCharsets.UTF_8));
        });
        // InsertApi.insertAlbum: an album of images with a cover
        backend.route("/Album/InsertAlbum", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            JsonArray images = images(request.param("images"));
            if (request.param("name").trim().isEmpty() || images.size() == 0) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入标题并选择图片");
            }
            JsonObject album = newPost("album", author, request.param("describe"), images, request.param("huiba"), 0);
            album.addProperty("Title", request.param("name"));
            album.addProperty("Name", request.param("name"));
            album.addProperty("Describe", request.param("describe"));
            album.addProperty("FaceSrc", request.param("facesrc").isEmpty()
                    ? album.getAsJsonArray("ImageSrcs").get(0).getAsString() : request.param("facesrc"));
            return album.get("ID").getAsLong();
        });
        // InsertApi.insertVideo: a short video with its cover; the player reads ObjectData
        backend.route("/Video/InserVideo", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            if (request.param("videourl").isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择视频");
            }
            JsonArray cover = new JsonArray();
            if (!request.param("facesrc").isEmpty()) {
                JsonObject image = new JsonObject();
                image.addProperty("imgsrc", request.param("facesrc"));
                image.addProperty("width", request.longParam("width", 0));
                image.addProperty("height", request.longParam("height", 0));
                cover.add(image);
            }
            JsonObject video = newPost("video", author, request.param("describe"), cover, request.param("huiba"), 0);
            JsonObject data = new JsonObject();
            data.addProperty("videourl", request.param("videourl"));
            data.addProperty("width", request.longParam("width", 0));
            data.addProperty("height", request.longParam("height", 0));
            data.addProperty("title", request.param("title").isEmpty() ? request.param("describe") : request.param("title"));
            data.addProperty("id", video.get("ID").getAsLong());
            data.addProperty("whenlong", request.longParam("whenlong", 0));
            video.addProperty("ObjectData", data.toString());
            video.addProperty("videourl", request.param("videourl"));
            video.addProperty("Title", data.get("title").getAsString());
            video.addProperty("CityID", request.longParam("cityid", 0));
            return video.get("ID").getAsLong();
        });
        // WordService.getWord / getWordContent: an article and its HTML
        backend.route("/word/GetWord", request -> {
            JsonObject word = existingPost("word", request.longParam("id", 0));
            JsonObject view = view(word, viewer(request));
            view.addProperty("Content", word.get("WordContent").getAsString());
            return view;
        });
        backend.route("/word/GetWordContent", request ->
                existingPost("word", request.longParam("wordid", 0)).get("WordContent").getAsString());
        // VideoApi.getVideoListForMain / FeedApi.getVideoListNext: videos, newest first
        for (String path : new String[]{"Video/GetVideoListForMain", "Feed/GetVideoListNext", "Trend/GetTrendListNext"}) {
            backend.route(path, request -> postPage(request, post -> ofType(post, "video")));
        }
    }

    // ---------------------------------------------------------------- topics (questions) and their replies

    private void registerTopics() {
        // TopicApi.getTopic: one question, with whether the viewer follows it
        backend.route("/Topic/GetTopic", request -> {
            JsonObject topic = post("topic", request.longParam("id", 0));
            if (topic == null) {
                throw new LocalBackend.ApiError(LocalBackend.EMPTY, "内容已删除");
            }
            synchronized (store) {
                add(topic, "ReadCount", 1);
            }
            Store.Account viewer = viewer(request);
            JsonObject view = view(topic, viewer);
            view.addProperty("TopicFollow", viewer != null && topicFollows.contains(viewer.id + "," + topic.get("ID").getAsLong()));
            return view;
        });
        // TopicApi.insertTopicReply: an answer to a question
        backend.route("/topic/InsertTopicReply", request -> {
            Store.Account author = Endpoints.signedIn(store, request);
            JsonArray images = images(request.param("images"));
            if (request.param("content").trim().isEmpty() && images.size() == 0) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请输入内容");
            }
            synchronized (store) {
                JsonObject topic = existingPost("topic", request.longParam("topicid", 0));
                JsonObject reply = newPost("topicreply", author, request.param("content"), images, null, 0);
                reply.addProperty("TopicID", topic.get("ID").getAsLong());
                reply.add("Topic", topicSummary(topic));
                reply.addProperty("UserMainHide", Boolean.parseBoolean(request.param("usermainhide")));
                add(topic, "TrendCount", 1);
                return reply.get("ID").getAsLong();
            }
        });
        // TopicApi.getTopicReplies: the answers to a question, newest or most liked first
        backend.route("/Topic/GetTopicReplyListForTopic", request -> {
            long topicId = request.longParam("topicid", 0);
            Store.Account viewer = viewer(request);
            List<JsonObject> list = posts(viewer, post -> ofType(post, "topicreply") && post.get("TopicID").getAsLong() == topicId);
            if (Boolean.parseBoolean(request.param("hot"))) {
                list.sort(Comparator.comparingInt(ContentEndpoints::heat).reversed());
            }
            JsonArray answer = new JsonArray();
            page(list, request).forEach(post -> answer.add(view(post, viewer)));
            return answer;
        });
        // TopicApi.getTopicReply: one answer
        backend.route("/Topic/GetTopicReply", request -> {
            JsonObject reply = existingPost("topicreply", request.longParam("id", 0));
            synchronized (store) {
                add(reply, "ReadCount", 1);
            }
            return view(reply, viewer(request));
        });
        // TopicApi.getTopicList / getHotTopicList / searchTopicList: questions, newest or most answered first
        backend.route("/topic/GetList", request -> topicPage(request, topic -> true, false));
        backend.route("/Topic/GetTopicListForHot", request -> topicPage(request, topic -> true, true));
        backend.route("/search/GetTopicList", request -> topicPage(request, topic -> contains(topic, request.param("keyword")), false));
        for (String path : new String[]{"Topic/GetTopicListForPublic", "/Topic/GetTopicListForHuiba"}) {
            backend.route(path, request -> topicPage(request, topic -> inHuiba(topic, request.longParam("huibaid", 0)),
                    Boolean.parseBoolean(request.param("ishot"))));
        }
        // TopicApi.followTopic / unfollowTopic / getFollowTopicList
        backend.route("/Topic/InsertTopicFollow", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            existingPost("topic", request.longParam("id", 0));
            synchronized (store) {
                topicFollows.add(account.id + "," + request.longParam("id", 0));
            }
            return true;
        });
        backend.route("/Topic/DeleteTopicFollow", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                topicFollows.remove(account.id + "," + request.longParam("id", 0));
            }
            return true;
        });
        backend.route("/topic/GetTopicListForFollow", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            return topicPage(request, topic -> topicFollows.contains(account.id + "," + topic.get("ID").getAsLong()), false);
        });
        // TopicApi.addTopicBlack / removeTopicBlacks / getBlackTopicList: questions the user doesn't want to see
        backend.route("/Topic/InsertTopicBlack", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            existingPost("topic", request.longParam("id", 0));
            synchronized (store) {
                topicBlacks.add(account.id + "," + request.longParam("id", 0));
            }
            return "已屏蔽该话题";
        });
        backend.route("/Topic/DeleteTopicBlack", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (String id : request.param("ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
                    topicBlacks.remove(account.id + "," + id);
                }
            }
            return true;
        });
        backend.route("/Topic/GetBlackTopicList", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject post : store.posts.values()) {
                    if (ofType(post, "topic") && topicBlacks.contains(account.id + "," + post.get("ID").getAsLong())) {
                        list.add(post);
                    }
                }
            }
            JsonArray answer = new JsonArray();
            page(list, request).forEach(topic -> answer.add(view(topic, account)));
            return answer;
        });
    }

    static JsonObject topicSummary(JsonObject topic) {
        JsonObject summary = new JsonObject();
        for (String field : new String[]{"ID", "Name", "Describe", "Datetime", "TrendCount", "ReadCount", "UserID"}) {
            summary.add(field, topic.get(field));
        }
        return summary;
    }

    /** Questions, without those the viewer hid; newest first, or most answered (hot). */
    JsonArray topicPage(LocalBackend.Request request, Predicate<JsonObject> filter, boolean hot) {
        Store.Account viewer = viewer(request);
        long viewerId = viewer == null ? 0 : viewer.id;
        List<JsonObject> list = posts(viewer, post -> ofType(post, "topic") && filter.test(post)
                && !topicBlacks.contains(viewerId + "," + post.get("ID").getAsLong()));
        if (hot) {
            list.sort(Comparator.comparingInt((JsonObject t) -> t.get("TrendCount").getAsInt()).reversed());
        }
        JsonArray answer = new JsonArray();
        for (JsonObject topic : page(list, request)) {
            JsonObject view = view(topic, viewer);
            view.addProperty("TopicFollow", topicFollows.contains(viewerId + "," + topic.get("ID").getAsLong()));
            answer.add(view);
        }
        return answer;
    }

    // ---------------------------------------------------------------- discussions (#话题#), hot spots, rankings, search words

    /** Discussions (wbtopic) by id; one comes into being when a post first names it as #title#. */
    final Map<Long, JsonObject> discussions = new LinkedHashMap<>();

    /** Links the post to each #title# its text names. */
    void linkDiscussions(JsonObject post, String content) {
        synchronized (store) {
            JsonArray linked = new JsonArray();
            java.util.regex.Matcher tag = java.util.regex.Pattern.compile("#([^#\\s]{1,30})#").matcher(content);
            while (tag.find()) {
                JsonObject discussion = null;
                for (JsonObject d : discussions.values()) {
                    if (d.get("Title").getAsString().equals(tag.group(1))) {
                        discussion = d;
                    }
                }
                if (discussion == null) {
                    discussion = new JsonObject();
                    discussion.addProperty("ID", store.nextId());
                    discussion.addProperty("Title", tag.group(1));
                    discussion.addProperty("Describe", "");
                    discussion.addProperty("FaceSrc", "");
                    discussion.addProperty("TrendCount", 0);
                    discussion.addProperty("PublicShow", true);
                    discussions.put(discussion.get("ID").getAsLong(), discussion);
                }
                add(discussion, "TrendCount", 1);
                linked.add(discussion.get("ID").getAsLong());
            }
            post.add("DiscussIDs", linked);
        }
    }

    static boolean inDiscussion(JsonObject post, long id) {
        if (!post.has("DiscussIDs")) {
            return false;
        }
        for (JsonElement linked : post.getAsJsonArray("DiscussIDs")) {
            if (linked.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    private void registerDiscover() {
        // DiscussApi.getDiscussList: discussions, most posts first (type 1: the recommended ones), by key word
        backend.route("/Discuss/GetList", request -> {
            String keyword = request.param("keyword").isEmpty() ? request.param("title") : request.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject d : discussions.values()) {
                    if (d.get("Title").getAsString().contains(keyword)) {
                        list.add(d.deepCopy());
                    }
                }
            }
            list.sort(Comparator.comparingInt((JsonObject d) -> d.get("TrendCount").getAsInt()).reversed());
            for (int i = 0; i < list.size(); i++) {
                list.get(i).addProperty("DiscussSort", i + 1);
            }
            return page(list, request);
        });
        // DiscussApi.getDiscuss: one discussion, by id or title; Remark (its organisers' activity, none here), which
        // the discussion page reads
        backend.route("/Discuss/GetDiscuss", request -> {
            long id = request.longParam("id", request.longParam("discussid", 0));
            synchronized (store) {
                for (JsonObject d : discussions.values()) {
                    if (d.get("ID").getAsLong() == id || d.get("Title").getAsString().equals(request.param("title"))) {
                        JsonObject envelope = backend.envelope(LocalBackend.OK, "", d);
                        envelope.add("Remark", new JsonObject());
                        return new LocalBackend.Raw("application/json; charset=utf-8", backend.gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "话题不存在");
        });
        // TrendApi.getTrendListForDiscussId: posts in a discussion, newest or hottest
        backend.route("Trend/GetTrendListForDiscussID", request -> {
            long id = request.longParam("discussid", 0);
            if (!Boolean.parseBoolean(request.param("ishot"))) {
                return postPage(request, post -> inDiscussion(post, id));
            }
            Store.Account viewer = viewer(request);
            List<JsonObject> list = posts(viewer, post -> inDiscussion(post, id));
            list.sort(Comparator.comparingInt(ContentEndpoints::heat).reversed());
            JsonArray answer = new JsonArray();
            page(list, request).forEach(post -> answer.add(view(post, viewer)));
            return answer;
        });
        // TopicApi.getHotspotList / MainApi.getHotspotListForNow: the posts answered most, then viewed most,
        // each opening its post; ClickCount counts the taps on the hot spot (System/AddClick, click 7)
        for (String path : new String[]{"Hotspot/GetHotspotListPublic", "Hotspot/GetHotspotListForNow"}) {
            backend.route(path, request -> {
                Store.Account viewer = viewer(request);
                List<JsonObject> list = posts(viewer, post -> post.get("CommCount").getAsInt() + post.get("ReadCount").getAsInt() > 0);
                list.sort(Comparator.comparingInt((JsonObject post) -> post.get("CommCount").getAsInt())
                        .thenComparingInt(post -> post.get("ReadCount").getAsInt()).reversed());
                JsonArray answer = new JsonArray();
                synchronized (store) {
                    for (JsonObject post : page(list, request)) {
                        JsonObject spot = new JsonObject();
                        long id = post.get("ObjectID").getAsLong();
                        String text = post.has("Title") && !post.get("Title").getAsString().isEmpty()
                                ? post.get("Title").getAsString() : post.get("Content").getAsString();
                        spot.addProperty("ID", id);
                        spot.addProperty("Title", text.length() > 30 ? text.substring(0, 30) : text);
                        spot.addProperty("Describe", post.get("Content").getAsString());
                        spot.addProperty("Link", "/detail/" + post.get("ObjectType").getAsString() + "?id=" + id);
                        spot.addProperty("FaceSrc", post.has("ImageSrcs") && post.getAsJsonArray("ImageSrcs").size() > 0
                                ? post.getAsJsonArray("ImageSrcs").get(0).getAsString() : "");
                        spot.addProperty("ClickCount", store.clicks.getOrDefault("7," + id, 0));
                        spot.addProperty("Datetime", post.get("Datetime").getAsString());
                        answer.add(spot);
                    }
                }
                return answer;
            });
        }
        // PosterApi.getPosterListForCode (and the mall's banner): the operators' posters for a place (code),
        // newest first, at most count; all places without a code
        backend.route("/Poster/GetPosterInfoListForCode", request -> {
            String code = request.param("code");
            long count = request.longParam("count", 0);
            JsonArray answer = new JsonArray();
            synchronized (store) {
                for (int i = store.posters.size() - 1; i >= 0 && (count <= 0 || answer.size() < count); i--) {
                    JsonObject poster = store.posters.get(i);
                    if (code.isEmpty() || code.equals(poster.get("Code").getAsString())) {
                        answer.add(poster.deepCopy());
                    }
                }
            }
            return answer;
        });
        // MainApi.getOrgActivityListByState: the organisers' activities of a state and province (0: all), newest first
        backend.route("/Org/GetOrgActivityList", request -> {
            long state = request.longParam("state", 0);
            long province = request.longParam("province", 0);
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject activity : store.activities.values()) {
                    if ((state == 0 || activity.get("State").getAsLong() == state)
                            && (province == 0 || activity.get("ProvinceID").getAsLong() == province)) {
                        list.add(0, activity.deepCopy());
                    }
                }
            }
            return page(list, request);
        });
        // MainApi.getOrgActivityByProvince: the provinces that have activities, for the filter
        backend.route("/org/GetOrgActivityByProvince", request -> {
            Map<Long, String> provinces = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject activity : store.activities.values()) {
                    provinces.put(activity.get("ProvinceID").getAsLong(), activity.get("ProvinceName").getAsString());
                }
            }
            JsonArray answer = new JsonArray();
            provinces.forEach((id, name) -> {
                JsonObject city = new JsonObject();
                city.addProperty("ID", id);
                city.addProperty("CityName", name);
                answer.add(city);
            });
            return answer;
        });
        // FeedApi.getRankingTrends: posts by likes, comments and collections
        backend.route("/Ranking/GetRankingTrend", request -> {
            Store.Account viewer = viewer(request);
            List<JsonObject> list = posts(viewer, post -> request.longParam("type", 0) <= 0 || typeOfRank(request.longParam("type", 0), post));
            list.sort(Comparator.comparingInt(ContentEndpoints::heat).reversed());
            JsonArray answer = new JsonArray();
            int rank = (int) ((Math.max(1, request.longParam("page", 1)) - 1) * Math.max(1, request.longParam("count", 20)));
            for (JsonObject post : page(list, request)) {
                JsonObject entry = new JsonObject();
                entry.add("Object", view(post, viewer));
                entry.addProperty("RankingText", "热度 " + heat(post) + " · 第" + (++rank) + "名");
                answer.add(entry);
            }
            return answer;
        });
        // FeedApi.getRankingUsers: users by the likes their posts got
        backend.route("/Ranking/GetRankingUser", request -> {
            Map<Long, Integer> scores = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject post : store.posts.values()) {
                    scores.merge(authorId(post), post.get("TopCount").getAsInt() + 1, Integer::sum);
                }
            }
            List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(scores.entrySet());
            ranked.sort(Map.Entry.<Long, Integer>comparingByValue().reversed());
            JsonArray answer = new JsonArray();
            for (Map.Entry<Long, Integer> score : page(ranked, request)) {
                Store.Account account = store.account(score.getKey());
                if (account != null) {
                    JsonObject entry = new JsonObject();
                    entry.add("Object", Endpoints.user(account));
                    entry.addProperty("RankingText", "获赞 " + (score.getValue()) + "");
                    answer.add(entry);
                }
            }
            return answer;
        });
        // FeedApi.getUserRankFaces: the first of the content rank (the hottest post's author, by its kind) and of the
        // user rank (most likes), both or none
        backend.route("/Ranking/GetUserRankFace", request -> {
            List<JsonObject> list = posts(viewer(request), post -> true);
            JsonArray answer = new JsonArray();
            if (list.isEmpty()) {
                return answer;
            }
            list.sort(Comparator.comparingInt(ContentEndpoints::heat).reversed());
            Map<Long, Integer> scores = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject post : store.posts.values()) {
                    scores.merge(authorId(post), post.get("TopCount").getAsInt() + 1, Integer::sum);
                }
            }
            long best = scores.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            String kind = list.get(0).get("ObjectType").getAsString();
            int[] types = {"video".equals(kind) ? 11 : "album".equals(kind) ? 12 : "word".equals(kind) ? 13 : 14, 1};
            long[] users = {authorId(list.get(0)), best};
            for (int i = 0; i < 2; i++) {
                Store.Account account = store.account(users[i]);
                JsonObject face = new JsonObject();
                face.addProperty("RankingType", types[i]);
                face.addProperty("Number", 1);
                face.addProperty("UserID", account.id);
                face.addProperty("NickName", account.nickName);
                face.addProperty("HeadUrl", account.headUrl);
                face.addProperty("AuthenticateCode", "");
                answer.add(face);
            }
            return answer;
        });
        // SearchAndSystemService.getHotSearchKeys: the words searched most; the mall's (scenes "gou") of its products
        backend.route("/Search/GetSearchListForHot", request -> {
            List<Map.Entry<String, Integer>> words;
            synchronized (store) {
                words = new ArrayList<>(("gou".equals(request.param("scenes")) ? backend.mall.searches : searches).entrySet());
            }
            words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            JsonArray answer = new JsonArray();
            for (Map.Entry<String, Integer> word : words.subList(0, Math.min(words.size(), (int) Math.max(1, request.longParam("count", 10))))) {
                JsonObject key = new JsonObject();
                key.addProperty("KeyWord", word.getKey());
                key.addProperty("Count", String.valueOf(word.getValue()));
                answer.add(key);
            }
            return answer;
        });
        // SearchAndSystemService.getPictureShare: the picture a share shows: the post's first image
        backend.route("Share/GetPictureShare", request -> {
            JsonObject post = existingPost(request.param("objecttype"), request.longParam("objectid", 0));
            JsonArray images = post.getAsJsonArray("ImageSrcs");
            return images.size() > 0 ? images.get(0).getAsString() : "";
        });
    }

    /** Content ranking tabs (ContentRankActivity): 11 videos, 12 photography (albums), 13 articles, 14 picture posts. */
    static boolean typeOfRank(long type, JsonObject post) {
        String[] kinds = {"video", "album", "word", "trend"};
        return type < 11 || type > 14 || ofType(post, kinds[(int) type - 11]);
    }
}
