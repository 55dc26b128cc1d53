/*
 * Part of the stand-in for the app's backend: the app's own chat (IM). Each user has a session per peer;
 * a message sent by one user is kept, confirmed to the sender and pushed to the other user's open
 * sockets, and comes back in the history of both. Requests arrive as frames on the WebSocket
 * (MsgID, MsgType = command, MsgData = JSON text) and are answered with frame type 100
 * (MsgID, Status, ErrorMessage, ServerTime, Data); pushes are 202 (a session), 302 (a message)
 * and 303 (a read receipt).
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class ImEndpoints {

    /** A recall is allowed this long after sending. */
    private static final long RECALL_WINDOW = 2 * 60 * 1000;

    private static final class Message {
        String id;
        long from;
        long to;
        int type;
        String text;
        JsonObject object;
        long time;
        boolean read;
        final Set<Long> deletedFor = new HashSet<>();
    }

    private static final class Session {
        String id;
        long owner;
        long peer;
        boolean top;
        int noRead;
        long created;
        long lastTime;
        String lastText = "";
        boolean deleted;
    }

    private final Store store;
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<Long, Set<ImServer.Connection>> online = new HashMap<>();
    /** Users who turned private chat off. */
    private final Set<Long> closedChats = ConcurrentHashMap.newKeySet();
    private long lastTime;

    private ImEndpoints(LocalBackend backend) {
        this.store = backend.store;
    }

    /** The chat data and its HTTP endpoints; the WebSocket is reached through the returned object. */
    static ImEndpoints register(LocalBackend backend) {
        ImEndpoints im = new ImEndpoints(backend);
        // IMRepository: the chat identity of the signed-in user (a plain user chats as itself)
        backend.route("/IM/GetManageUser", request -> {
            Store.Account account = Endpoints.signedIn(backend.store, request);
            JsonObject identity = new JsonObject();
            identity.addProperty("ManageID", 0);
            identity.add("ManageUser", user(account));
            identity.add("LoginUser", user(account));
            identity.addProperty("ManageName", account.nickName);
            identity.addProperty("ManageLogoSrc", account.headUrl);
            return identity;
        });
        return im;
    }

    boolean closed(long userId) {
        return closedChats.contains(userId);
    }

    void close(long userId, boolean closed) {
        if (closed) {
            closedChats.add(userId);
        } else {
            closedChats.remove(userId);
        }
    }

    synchronized void opened(ImServer.Connection connection) {
        online.computeIfAbsent(connection.userId, id -> new LinkedHashSet<>()).add(connection);
    }

    synchronized void closed(ImServer.Connection connection) {
        Set<ImServer.Connection> connections = online.get(connection.userId);
        if (connections != null) {
            connections.remove(connection);
        }
    }

    /** Answers one request frame with a type 100 frame carrying the request's MsgID. */
    synchronized void frame(ImServer.Connection connection, String text) {
        JsonObject reply = new JsonObject();
        try {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            reply.addProperty("MsgID", frame.get("MsgID").getAsString());
            JsonElement data = frame.get("MsgData");
            JsonObject params = data == null || data.isJsonNull() ? new JsonObject()
                    : data.isJsonObject() ? data.getAsJsonObject() : JsonParser.parseString(data.getAsString()).getAsJsonObject();
            JsonElement result = command(connection, frame.get("MsgType").getAsInt(), params);
            reply.addProperty("Status", LocalBackend.OK);
            reply.addProperty("ErrorMessage", "");
            reply.add("Data", result == null ? JsonNull.INSTANCE : result);
        } catch (LocalBackend.ApiError e) {
            reply.addProperty("Status", e.status);
            reply.addProperty("ErrorMessage", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("Status", LocalBackend.FAILED);
            reply.addProperty("ErrorMessage", "请求格式错误");
        }
        reply.addProperty("ServerTime", System.currentTimeMillis() / 1000);
        connection.send(push(100, reply));
    }

    private JsonElement command(ImServer.Connection connection, int command, JsonObject params) throws LocalBackend.ApiError {
        long self = connection.userId;
        switch (command) {
            case 100: // heartbeat
                return bool(true);
            case 101: { // pin a session to the top
                Session session = own(self, string(params, "id"));
                session.top = params.has("state") && params.get("state").getAsBoolean();
                return json(session);
            }
            case 102: { // delete a session and the owner's copy of its messages
                Session session = own(self, string(params, "id"));
                session.deleted = true;
                session.noRead = 0;
                for (Message message : between(self, session.peer)) {
                    message.deletedFor.add(self);
                }
                return bool(true);
            }
            case 103: // the session list, newest first, a page before "lasttime"
                return sessions(self, string(params, "lasttime"), count(params, 100));
            case 105: { // the session with a peer, opened if there is none yet
                long peer = number(params, "sessionuserid");
                account(peer);
                return json(session(self, peer));
            }
            case 201: // send a message
                return send(connection, params);
            case 202: { // the owner has read a session: receipts go to the peer
                Session session = own(self, string(params, "sessionid"));
                session.noRead = 0;
                Message receipt = null;
                for (Message message : between(self, session.peer)) {
                    if (message.to == self && !message.read) {
                        message.read = true;
                        receipt = message;
                    }
                }
                if (receipt != null) {
                    JsonObject data = json(receipt, session.peer);
                    data.addProperty("Datetime", format(now()));
                    deliver(session.peer, push(303, data), null);
                }
                return bool(true);
            }
            case 203: { // delete a message from the owner's side
                visible(self, string(params, "id")).deletedFor.add(self);
                return bool(true);
            }
            case 204: // recall an own message within two minutes
                return recall(self, string(params, "id"));
            case 205: { // a page of a session's messages before "lasttime", oldest first
                Session session = own(self, string(params, "sessionid"));
                String before = string(params, "lasttime");
                long limit = before.isEmpty() ? Long.MAX_VALUE : parse(before);
                List<Message> page = new ArrayList<>();
                List<Message> all = between(self, session.peer);
                for (int i = all.size() - 1; i >= 0 && page.size() < count(params, 30); i--) {
                    Message message = all.get(i);
                    if (message.time < limit && !message.deletedFor.contains(self)) {
                        page.add(0, message);
                    }
                }
                JsonArray rows = new JsonArray();
                for (Message message : page) {
                    rows.add(json(message, self));
                }
                return rows;
            }
            case 301: // a user's name and picture
                return user(account(number(params, "userid")));
            default:
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "未知的请求");
        }
    }

    private JsonElement send(ImServer.Connection connection, JsonObject params) throws LocalBackend.ApiError {
        long self = connection.userId;
        long peer = number(params, "touserid");
        Store.Account to = account(peer);
        if (peer == self) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "不能给自己发消息");
        }
        synchronized (store) {
            if (store.blacklist.contains(peer + "," + self)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "对方已将你拉黑，无法发送消息");
            }
            if (store.blacklist.contains(self + "," + peer)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "你已将对方拉黑，无法发送消息");
            }
        }
        if (closed(to.id) && !store.follows.contains(to.id + "," + self)) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "对方已关闭私聊");
        }
        Message message = new Message();
        message.type = (int) number(params, "msgtype");
        message.text = string(params, "msgtext");
        message.object = params.has("msgobject") && params.get("msgobject").isJsonObject() ? params.getAsJsonObject("msgobject") : null;
        if (message.type == 1 ? message.text.trim().isEmpty() : message.type < 1 || message.type > 4 || message.object == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "消息内容不能为空");
        }
        message.id = String.valueOf(store.nextId());
        message.from = self;
        message.to = peer;
        message.time = now();
        messages.add(message);
        String preview = preview(message);
        Session mine = session(self, peer);
        Session theirs = session(peer, self);
        for (Session session : new Session[]{mine, theirs}) {
            session.deleted = false;
            session.lastTime = message.time;
            session.lastText = preview;
        }
        theirs.noRead++;
        deliver(peer, push(302, json(message, peer)), null);
        deliver(peer, push(202, json(theirs)), null);
        deliver(self, push(302, json(message, self)), connection);
        deliver(self, push(202, json(mine)), connection);
        return json(message, self);
    }

    private JsonElement recall(long self, String id) throws LocalBackend.ApiError {
        Message message = visible(self, id);
        if (message.from != self || message.type == 5) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能撤回自己的消息");
        }
        if (now() - message.time > RECALL_WINDOW) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "超过2分钟的消息不能撤回");
        }
        message.type = 5;
        message.text = null;
        message.object = null;
        Session mine = session(self, message.to);
        Session theirs = session(message.to, self);
        if (mine.lastTime == message.time) {
            mine.lastText = "你撤回了一条消息";
        }
        if (theirs.lastTime == message.time) {
            theirs.lastText = "对方撤回了一条消息";
        }
        if (!message.read && theirs.noRead > 0) {
            theirs.noRead--;
        }
        deliver(message.to, push(302, json(message, message.to)), null);
        deliver(message.to, push(202, json(theirs)), null);
        return bool(true);
    }

    private JsonArray sessions(long self, String before, int count) {
        long limit = before.isEmpty() ? Long.MAX_VALUE : parse(before);
        List<Session> list = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.owner == self && !session.deleted && session.lastTime > 0 && session.lastTime < limit) {
                list.add(session);
            }
        }
        list.sort(Comparator.comparingLong((Session session) -> session.lastTime).reversed());
        JsonArray rows = new JsonArray();
        for (Session session : list.subList(0, Math.min(count, list.size()))) {
            rows.add(json(session));
        }
        return rows;
    }

    /** The owner's session with a peer, made when there is none. */
    private Session session(long owner, long peer) {
        String id = owner + "-" + peer;
        Session session = sessions.get(id);
        if (session == null) {
            session = new Session();
            session.id = id;
            session.owner = owner;
            session.peer = peer;
            session.created = now();
            sessions.put(id, session);
        }
        return session;
    }

    private Session own(long self, String id) throws LocalBackend.ApiError {
        Session session = sessions.get(id);
        if (session == null || session.owner != self) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "会话不存在");
        }
        return session;
    }

    private Message visible(long self, String id) throws LocalBackend.ApiError {
        for (Message message : messages) {
            if (message.id.equals(id) && (message.from == self || message.to == self) && !message.deletedFor.contains(self)) {
                return message;
            }
        }
        throw new LocalBackend.ApiError(LocalBackend.FAILED, "消息不存在");
    }

    private List<Message> between(long a, long b) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if ((message.from == a && message.to == b) || (message.from == b && message.to == a)) {
                list.add(message);
            }
        }
        return list;
    }

    private Store.Account account(long id) throws LocalBackend.ApiError {
        Store.Account account = store.account(id);
        if (account == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "用户不存在");
        }
        return account;
    }

    /** Sends a frame to every open socket of a user but one. */
    private void deliver(long userId, String frame, ImServer.Connection except) {
        for (ImServer.Connection connection : new ArrayList<>(online.getOrDefault(userId, Set.of()))) {
            if (connection != except) {
                connection.send(frame);
            }
        }
    }

    private static String preview(Message message) {
        switch (message.type) {
            case 1:
                return message.text;
            case 2:
                return "[图片]";
            case 3:
                return "[视频]";
            default:
                return "[商品]";
        }
    }

    private JsonObject json(Session session) {
        JsonObject json = new JsonObject();
        json.addProperty("ID", session.id);
        json.addProperty("UserID", session.owner);
        json.addProperty("SessionUserID", session.peer);
        Store.Account peer = store.account(session.peer);
        json.add("SessionUser", peer == null ? JsonNull.INSTANCE : user(peer));
        json.addProperty("NoRead", session.noRead);
        json.addProperty("LastMsgText", session.lastText);
        json.addProperty("LastDatetime", format(session.lastTime > 0 ? session.lastTime : session.created));
        json.addProperty("Datetime", format(session.created));
        json.addProperty("IsTop", session.top);
        return json;
    }

    /** A message as the viewer sees it: SessionID is the viewer's session with the other side. */
    private JsonObject json(Message message, long viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("ID", message.id);
        json.addProperty("MsgType", message.type);
        json.addProperty("FromUserID", message.from);
        json.addProperty("ToUserID", message.to);
        json.addProperty("FromClient", "android");
        json.addProperty("MsgText", message.text);
        json.add("MsgObject", message.object == null ? JsonNull.INSTANCE : message.object.deepCopy());
        json.addProperty("MsgObjectJson", message.object == null ? null : message.object.toString());
        json.addProperty("Datetime", format(message.time));
        json.addProperty("IsRead", message.read);
        json.addProperty("SessionID", viewer + "-" + (viewer == message.from ? message.to : message.from));
        Store.Account from = store.account(message.from);
        Store.Account to = store.account(message.to);
        json.add("FromUser", from == null ? JsonNull.INSTANCE : user(from));
        json.add("ToUser", to == null ? JsonNull.INSTANCE : user(to));
        return json;
    }

    private static JsonObject user(Store.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("ID", account.id);
        user.addProperty("UserName", account.phone);
        user.addProperty("NickName", account.nickName);
        user.addProperty("HeadUrl", account.headUrl);
        return user;
    }

    private static String push(int type, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("MsgType", type);
        frame.add("MsgData", data);
        return frame.toString();
    }

    private static JsonElement bool(boolean value) {
        return new com.google.gson.JsonPrimitive(value);
    }

    private static String string(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(JsonObject params, String name) throws LocalBackend.ApiError {
        try {
            return Long.parseLong(string(params, name).trim());
        } catch (NumberFormatException e) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "缺少参数" + name);
        }
    }

    private static int count(JsonObject params, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(string(params, "count").trim()));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Message times never repeat, so "before this time" pages neither skip nor repeat a message. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format;
    }

    private static String format(long time) {
        return dateFormat().format(new Date(time));
    }

    private static long parse(String time) throws RuntimeException {
        try {
            return dateFormat().parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
