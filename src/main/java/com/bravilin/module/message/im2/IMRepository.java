/*
 * Keeps one process-wide chat session: login restores a cached identity and disk snapshot into
 * IMStore, then startConnection fetches the identity over HTTP before opening a socket transport
 * whose open, close and push events update the store. Socket requests go through request(), and
 * HTTP calls through http(); both capture generation and drop results once it has changed, so
 * logout, which increments it, silences in-flight callbacks. Most state changes end in
 * notifyChanged, which debounces a disk snapshot, persists protections, notifies listeners and
 * broadcasts unread changes. A lost connection is retried with capped exponential backoff, and a
 * 30 s heartbeat detects dead sockets.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.App;
import com.bravilin.appsetup.DeviceModelEncoder;
import com.bravilin.appsetup.HeaderInterceptor;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.UserToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/** Connection, data synchronization, and accepted user actions; UI state stays in IMStore. */
public final class IMRepository {
    /**
     * Sole instance, reached through get(); the constructor is private.
     */
    private static final IMRepository INSTANCE = new IMRepository();

    public interface Listener { void changed(); }
    /**
     * Implementations check failure first; on failure the value is usually null, though user() can
     * pass a parsed value alongside a failure.
     */
    public interface Result<T> { void complete(T value, IMTransport.Failure failure); }

    /**
     * Public so the UI can read state directly; this class mutates it and then calls
     * notifyChanged.
     */
    public final IMStore store = new IMStore();
    /**
     * Shown to the user; set to an empty string once the socket opens and overwritten by each
     * failure.
     */
    public String status = "正在连接…";
    public IMModels.Identity identity;
    public boolean sessionsUpdating;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Listener> listeners = new LinkedHashSet<>();
    /**
     * Session IDs with a read request in flight, so readActive sends at most one per session at a
     * time.
     */
    private final Set<String> reading = new HashSet<>();
    /**
     * Peers with a refreshHistory in flight; cleared on disconnect so a new connection can refresh
     * again.
     */
    private final Set<Long> refreshing = new HashSet<>();
    /**
     * Outstanding HTTP calls, kept so logout can cancel them.
     */
    private final Set<Call> httpCalls = new HashSet<>();
    /**
     * A read timeout of 0 disables it for the long-lived socket; liveness is checked by the
     * heartbeat instead.
     */
    private final OkHttpClient socketClient = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    final OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();

    private IMTransport transport;
    private IMRepository() {}
    /**
     * Empty means logged out; startConnection and scheduleReconnect do nothing while it is empty.
     */
    private String token = "";
    /**
     * True once the HTTP identity fetch succeeded for this token; logout resets it so the next
     * login fetches again.
     */
    private boolean identityChecked;
    /**
     * True while the identity fetch is in flight, blocking a second startConnection.
     */
    private boolean initializing;
    private boolean sessionsLoading;
    private boolean foreground = true;
    /**
     * Epoch incremented only by logout; async work captures it and ignores its result if it
     * changed.
     */
    private int generation;
    /**
     * Exponent for reconnect backoff; reset to 0 when a socket opens.
     */
    private int reconnectAttempt;
    /**
     * Starts at -1 so the first notifyChanged always broadcasts the unread count, even when it is
     * 0.
     */
    private int lastUnread = -1;
    /**
     * App user ID the token belongs to, or 0 when the token is not the current user's; only a
     * positive owner reads or writes the cached identity.
     */
    private long loginOwner;
    /**
     * savedOwner and savedProtections remember the last protections write; lastLocalCreatedAt
     * keeps local message timestamps strictly increasing.
     */
    private long savedOwner, lastLocalCreatedAt;
    private String savedProtections;
    /**
     * Held in a field so removeCallbacks can find and cancel the same Runnable that postDelayed
     * scheduled.
     */
    private final Runnable saveCache = this::saveSnapshot;
    /**
     * Peer of the conversation currently on screen, 0 when none; read confirmation and refreshes
     * target it.
     */
    private long activePeer;

    public static IMRepository get() { return INSTANCE; }

    /** Logs in with the current user's token when chat is permitted, otherwise logs out. */
    public void ensureLogin() {
        UserToken user = App.getInstance().getUserToken();
        // Chat needs a user, a tool object and its chat permission; failing any check logs out.
        if (user != null && user.getUserTool() != null && user.getUserTool().isChatPower()) login(user.getToken());
        else logout();
    }

    /** Switches to the given token; the same token only resumes a missing connection. */
    public void login(String value) {
        if (value == null || value.length() == 0) { logout(); return; }
        // The same token keeps the current state and only starts a connection when none is open or
        // starting and the app is in the foreground.
        if (value.equals(token)) {
            if (!initializing && transport == null && foreground) startConnection();
            return;
        }
        // Logging out first cancels all work and bumps generation before the new token is stored.
        logout();
        token = value;
        status = "正在连接…";
        UserToken user = App.getInstance().getUserToken();
        // The cached identity is keyed by this owner, so a token that does not belong to the
        // current app user gets no cache.
        loginOwner = user != null && value.equals(user.getToken()) ? user.getId() : 0;
        if (loginOwner > 0) {
            try {
                // A cached identity lets the store show its disk snapshot before the network
                // answers; malformed JSON lands in the catch below and clears it.
                identity = IMProtocol.GSON.fromJson(protectionPreferences()
                    .getString("identity-" + loginOwner, null), IMModels.Identity.class);
                // An identity without a positive manage-user ID is treated as absent.
                if (identity == null || identity.ManageUser == null || identity.ManageUser.ID <= 0) identity = null;
                else {
                    store.self = identity.ManageUser.ID;
                    store.restore(IMDiskCache.read(App.getInstance().getApplication(), store.self), store.self);
                }
            } catch (RuntimeException ignored) { identity = null; }
        }
        notifyChanged();
        // Runs after notifyChanged so listeners see the restored cache and the connecting status
        // first.
        startConnection();
    }

    public void logout() {
        // The pending snapshot is flushed immediately, before the store is cleared below, so the
        // last changes are written for the old account.
        main.removeCallbacks(saveCache); saveCache.run(); identityChecked = false; loginOwner = 0;
        // Incrementing generation makes every captured epoch stale, so late socket, HTTP and retry
        // callbacks are ignored.
        sessionsUpdating = false; collectSessionIDs = null; generation++; token = ""; initializing = false; sessionsLoading = false;
        main.removeCallbacks(reconnect); main.removeCallbacks(heartbeat);
        // transport is nulled before dispose so connected() is already false while it shuts down.
        IMTransport current = transport; transport = null; if (current != null) current.dispose();
        for (Call call : httpCalls) call.cancel();
        httpCalls.clear();
        identity = null; store.clear(); reading.clear(); refreshing.clear(); activePeer = 0; sessionCursor = null;
        // sessionsMore returns to true so the next login can page sessions from the start.
        sessionsMore = true; reconnectAttempt = 0; status = "请登录后聊天"; notifyChanged();
    }

    public void add(Listener listener) { listeners.add(listener); }
    public void remove(Listener listener) { listeners.remove(listener); }
    /**
     * Making a conversation visible immediately confirms its unread messages through readActive.
     */
    public void visible(long session) { activePeer = session; if (session != 0) readActive(); }

    /** Pauses the connection in the background and resumes it in the foreground. */
    public void foreground(boolean value) {
        foreground = value;
        // Going to the background drops the socket and in-flight bookkeeping but keeps the token,
        // so returning to the foreground reconnects without logging in again.
        if (!value) {
            activePeer = 0;
            main.removeCallbacks(reconnect); main.removeCallbacks(heartbeat);
            IMTransport current = transport; transport = null; if (current != null) current.dispose();
            sessionsLoading = false; sessionsUpdating = false; reading.clear(); refreshing.clear();
            status = "连接已暂停";
        } else if (!token.isEmpty() && transport == null && !initializing) startConnection();
    }

    public boolean connected() { return transport != null && transport.isOpen(); }

    /** Loads one page of up to 30 messages before the given time. */
    public void history(long peer, String time, Result<List<IMModels.Message>> callback) {
        // An unknown peer yields an empty page without a request.
        IMModels.Session session = store.peer(peer);
        if (session == null) { callback.complete(Collections.emptyList(), null); return; }
        // A null time asks for the latest page, which refreshHistory relies on.
        request(205, IMProtocol.params("sessionid", session.ID, "lasttime", time, "count", 30), (data, failure) -> {
            if (failure != null) callback.complete(null, failure);
            else {
                try {
                    // One message from another peer or session rejects the whole page, and because
                    // storing starts only after the loop, a bad page stores nothing.
                    if (data == null || !data.isJsonArray()) throw new IllegalArgumentException();
                    List<IMModels.Message> items = new ArrayList<>();
                    for (JsonElement element : data.getAsJsonArray()) {
                        IMModels.Message message = IMProtocol.message(element);
                        if (message.peer(store.self) != peer || !session.ID.equals(message.SessionID)) throw new IllegalArgumentException();
                        items.add(message);
                    }
                    for (IMModels.Message item : items) store.message(item);
                    // readActive follows so messages loaded while the conversation is visible are
                    // confirmed as read.
                    notifyChanged(); callback.complete(items, null); readActive();
                } catch (RuntimeException error) { callback.complete(null, new IMTransport.Failure("历史消息响应格式错误", false)); }
            }
        });
    }

    public void loadSessions(boolean reset, Result<Boolean> callback) {
        if (sessionsLoading) {
            // While a page load runs, calls with a callback retry every 100 ms until it finishes,
            // unless logout intervenes; calls without a callback are dropped.
            if (callback != null) { int current = generation; main.postDelayed(() -> { if (current == generation) loadSessions(reset, callback); }, 100); }
            return;
        }
        // With no more pages a non-reset call answers false at once.
        if (!reset && !sessionsMore) { if (callback != null) callback.complete(false, null); return; }
        sessionsLoading = true;
        // reset pages from the newest session; otherwise it continues from the oldest time of the
        // previous page.
        String time = reset ? null : sessionCursor;
        // Captured before sending and handed to store.session with each result, so the store gets
        // the version as it was when the request left.
        long version = store.version();
        request(103, IMProtocol.params("lasttime", time, "count", 100), (data, failure) -> {
            // Cleared first so every path below, including a failure, frees the loader for the
            // next call.
            sessionsLoading = false;
            try {
                if (failure != null) {
                    if (callback != null) callback.complete(false, failure);
                    else { status = failure.message; notifyChanged(); }
                    return;
                }
                if (data == null || !data.isJsonArray()) throw new IllegalArgumentException();
                List<IMModels.Session> sessions = Arrays.asList(IMProtocol.GSON.fromJson(data, IMModels.Session[].class));
                // Only set during reloadSessions, where it gathers every ID seen across pages.
                if (collectSessionIDs != null) for (IMModels.Session session : sessions) collectSessionIDs.add(session.ID);
                for (IMModels.Session session : sessions) store.session(session, false, version);
                // More pages exist only for a full page of 100 whose oldest time moved; e.g. 100
                // sessions whose oldest equals the previous cursor stop paging, so the same page
                // is not fetched forever.
                String next = IMStore.oldestSession(sessions); sessionsMore = sessions.size() == 100 && next != null && !next.equals(time);
                sessionCursor = next; notifyChanged(); readActive(); if (callback != null) callback.complete(sessionsMore, null);
            } catch (RuntimeException error) { if (callback != null) callback.complete(false, new IMTransport.Failure("会话响应格式错误", false)); }
        });
    }
    /**
     * Time string of the oldest session received, used as the next page's lasttime.
     */
    private String sessionCursor; private boolean sessionsMore = true;

    public void resolveSession(long peer, Result<IMModels.Session> callback) {
        long version = store.version();
        request(105, IMProtocol.params("sessionuserid", peer), (data, failure) -> {
            if (failure != null) callback.complete(null, failure);
            else try {
                IMModels.Session session = IMProtocol.GSON.fromJson(data, IMModels.Session.class);
                // A returned session must belong to the current user and the requested peer; a
                // null result passes unchecked.
                if (session != null && (session.ID == null || session.UserID != store.self || session.SessionUserID != peer)) throw new IllegalArgumentException();
                // The resolved session is stored before the callback so callers can look it up by
                // peer at once.
                store.session(session, false, version); notifyChanged(); callback.complete(session, null); readActive();
            } catch (RuntimeException error) { callback.complete(null, new IMTransport.Failure("会话响应格式错误", false)); }
        });
    }

    public void user(long id, Result<IMModels.User> callback) {
        request(301, IMProtocol.params("userid", id), (data, failure) -> {
            IMModels.User user = null;
            try { user = IMProtocol.GSON.fromJson(data, IMModels.User.class); }
            catch (RuntimeException error) { failure = new IMTransport.Failure("用户信息无效", false); }
            callback.complete(user, failure);
        });
    }

    public void retryConnection() {
        // Cancels the backoff timer; with a transport present it refreshes sessions and the
        // visible history instead of reconnecting.
        main.removeCallbacks(reconnect);
        if (transport == null) startConnection();
        else { loadSessions(true, null); if (activePeer != 0) refreshHistory(activePeer); }
    }

    public IMModels.Message pending(long peer, int type, JsonObject object) {
        // Creates an optimistic local message that appears in the store before the server accepts
        // it.
        IMModels.Message message = new IMModels.Message();
        // The local- prefix plus a random UUID keeps the temporary ID apart from server IDs until
        // send swaps it out.
        message.ID = "local-" + UUID.randomUUID(); message.FromUserID = store.self; message.ToUserID = peer; message.MsgType = type;
        message.MsgObject = object;
        // Timestamps use a fixed time zone with an explicit offset and the server-adjusted clock,
        // so local and server messages sort together.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // localCreatedAt never repeats: two calls in the same millisecond at 1000 get 1000 and
        // 1001.
        message.Datetime = format.format(new Date(now())); message.localCreatedAt = lastLocalCreatedAt = Math.max(now(), lastLocalCreatedAt + 1); message.localState = 1;
        store.message(message); notifyChanged(); return message;
    }

    /** Sends or resends a pending message; an unconfirmed result is marked as unknown. */
    public void send(IMModels.Message message, JsonObject params, Result<IMModels.Message> callback) {
        // A resend reuses the same local message, so its state and error are reset and the params
        // kept for another retry.
        message.sendParams = params; message.localState = 1; message.error = null; notifyChanged();
        request(201, params, (data, failure) -> {
            IMModels.Message sent = null;
            if (failure == null) try {
                // The confirmed copy keeps the local ordering timestamp and replaces the local one
                // so the message does not jump in the list.
                sent = IMProtocol.sent(data, store.self, message.ToUserID); sent.localCreatedAt = message.localCreatedAt; store.removeLocal(message.ToUserID, message.ID); store.message(sent);
                // Refreshes the session so its last-message summary matches; the result is
                // ignored.
                resolveSession(message.ToUserID, (session, ignored) -> {});
            } catch (RuntimeException error) { failure = new IMTransport.Failure("确认数据无效，发送结果未知，请刷新核对", true); }
            // State 3 marks an unknown outcome and 2 a definite failure; both keep the message
            // error text for display.
            if (failure != null) { message.localState = failure.unknown ? 3 : 2; message.error = failure.message; }
            notifyChanged(); callback.complete(sent, failure);
        });
    }

    public void top(IMModels.Session session, boolean value, Result<Boolean> callback) {
        // Success needs the server to echo a session with the same ID; otherwise the local pin
        // state is left unchanged.
        request(101, IMProtocol.params("id", session.ID, "state", value), (data, failure) -> {
            boolean ok = failure == null;
            if (ok) {
                IMModels.Session synced = null;
                try { synced = IMProtocol.GSON.fromJson(data, IMModels.Session.class); } catch (RuntimeException ignored) {}
                if (synced == null || !session.ID.equals(synced.ID)) { ok = false; failure = new IMTransport.Failure("置顶未生效", false); }
                else { store.top(session.ID, value); notifyChanged(); }
            }
            callback.complete(ok, failure);
        });
    }

    /** Requests read confirmation; does not change unread here. */
    public void readSession(IMModels.Session session, Result<Boolean> callback) {
        request(202, IMProtocol.params("sessionid", session.ID), (data, failure) -> callback.complete(failure == null && IMProtocol.yes(data), failure));
    }

    public int generation() { return generation; }
    /**
     * Adds the transport's server offset so time checks match the server; without a transport the
     * raw device clock is used.
     */
    public long now() { return System.currentTimeMillis() + (transport == null ? 0 : transport.serverOffset); }
    public boolean canRecall(IMModels.Message message) {
        // E.g. a message sent 119 s ago by the current user and confirmed (state 0) can be
        // recalled; at 121 s or with a negative age from clock skew it cannot.
        long age = now() - IMModels.time(message.Datetime);
        return message.localState == 0 && message.MsgType != 5 && message.FromUserID == store.self && age >= 0 && age <= 120000;
    }

    public void recall(IMModels.Message message, Result<Boolean> callback) {
        request(204, IMProtocol.params("id", message.ID), (data, failure) -> {
            // The message is marked recalled locally, then the history reloads to pick up the
            // server's version.
            boolean ok = failure == null && IMProtocol.yes(data); if (ok) { message.recall(); notifyChanged(); refreshHistory(message.peer(store.self)); }
            // A negative server answer without a transport failure becomes an explicit failure so
            // callers always see why it did not happen.
            callback.complete(ok, failure == null && !ok ? new IMTransport.Failure("撤回未生效", false) : failure);
        });
    }

    public void deleteMessage(IMModels.Message message, Result<Boolean> callback) {
        request(203, IMProtocol.params("id", message.ID), (data, failure) -> {
            boolean ok = failure == null && IMProtocol.yes(data); if (ok) { store.deleteMessage(message.peer(store.self), message.ID); notifyChanged(); }
            callback.complete(ok, failure == null && !ok ? new IMTransport.Failure("删除未生效", false) : failure);
        });
    }

    public void deleteSession(IMModels.Session session, Result<Boolean> callback) {
        request(102, IMProtocol.params("id", session.ID), (data, failure) -> {
            boolean ok = failure == null && IMProtocol.yes(data); if (ok) {
                // Clearing activePeer stops readActive and reconnects from targeting a deleted
                // conversation.
                store.deleteSession(session.ID); if (activePeer == session.SessionUserID) activePeer = 0; notifyChanged();
            }
            callback.complete(ok, failure == null && !ok ? new IMTransport.Failure("删除未生效", false) : failure);
        });
    }

    public void request(int command, JsonObject params, IMTransport.Callback callback) {
        // Without an open socket the failure is reported synchronously, before request returns.
        if (!connected()) { callback.complete(null, new IMTransport.Failure("连接尚未就绪，请稍后重试", false)); return; }
        // The captured generation makes guardedComplete drop replies that arrive after a logout.
        int current = generation; transport.request(command, params, (data, failure) -> guardedComplete(current, callback, data, failure));
    }
    private void guardedComplete(int current, IMTransport.Callback callback, JsonElement data, IMTransport.Failure failure) { if (current == generation) callback.complete(data, failure); }

    private void startConnection() {
        // Guards against starting twice: needs a token, the foreground, no identity fetch running
        // and no transport.
        if (token.isEmpty() || !foreground || initializing || transport != null) return;
        status = "正在连接…"; notifyChanged(); int epoch = generation;
        if (!identityChecked) {
            initializing = true;
            http("/IM/GetManageUser", (identityData, failure) -> {
                // A reply from before a logout is ignored; logout has already reset initializing.
                if (epoch != generation) return;
                initializing = false;
                try {
                    if (failure != null) throw new IllegalArgumentException(failure.message);
                    IMModels.Identity item = IMProtocol.GSON.fromJson(identityData, IMModels.Identity.class);
                    if (item == null || item.ManageUser == null || item.ManageUser.ID <= 0) throw new IllegalArgumentException("聊天身份加载失败，点击重试");
                    // A different identity clears the store so one account's sessions never mix
                    // with another's.
                    if (store.self != item.ManageUser.ID) store.clear(); identity = item; store.self = item.ManageUser.ID; identityChecked = true;
                    // Cached so the next login for this owner restores identity and snapshot
                    // without waiting for the network.
                    if (loginOwner > 0) protectionPreferences().edit().putString("identity-" + loginOwner, IMProtocol.GSON.toJson(item)).apply();
                    // The disk snapshot is read here only if the cached identity path in login did
                    // not fill the store.
                    if (store.sessions().isEmpty()) store.restore(IMDiskCache.read(App.getInstance().getApplication(), store.self), store.self);
                    store.restoreProtections(protectionPreferences().getString(String.valueOf(store.self), null));
                    // Re-enters with identityChecked set, so this call proceeds to open the
                    // socket.
                    startConnection();
                } catch (RuntimeException error) { status = error.getMessage(); notifyChanged(); scheduleReconnect(); }
            });
            return;
        }
        String url;
        // Trailing slashes are stripped and the scheme mapped http to ws and https to wss, then
        // the URL-encoded token and device details are appended.
        try { url = App.getBaseUrl().replaceFirst("/+$", "").replaceFirst("^https:", "wss:").replaceFirst("^http:", "ws:") + "/IM/Connect?token=" + URLEncoder.encode(token, "UTF-8") + "&platform=android&deviceModel=" + DeviceModelEncoder.getEncodedDeviceModel(); }
        catch (Exception error) { status = "连接地址错误"; notifyChanged(); return; }
        // transport is assigned before opening, so connected() stays false via isOpen until the
        // socket is up and a second start is blocked.
        transport = new IMTransport(socketClient, url, new IMTransport.Events() {
            // A successful open resets backoff and reloads every session page, since pushes may
            // have been missed while disconnected.
            @Override public void opened() { if (epoch != generation) return; status = ""; reconnectAttempt = 0; notifyChanged(); reloadSessions();
                // Re-resolves the visible conversation, then refreshes its history.
                if (activePeer != 0) resolveSession(activePeer, (session, failure) -> { if (session != null) refreshHistory(session.SessionUserID); });
                main.removeCallbacks(heartbeat); main.postDelayed(heartbeat, 30_000); }
            // Events from a socket made before a logout are ignored; a close clears in-flight
            // bookkeeping and schedules a reconnect.
            @Override public void closed(String reason) { if (epoch != generation) return; transport = null; status = reason; sessionsLoading = false; sessionsUpdating = false; reading.clear(); refreshing.clear(); main.removeCallbacks(heartbeat); notifyChanged(); scheduleReconnect(); }
            // 201: session list, 202: single session, 302: message, 303: receipt, -1: unparseable push
            @Override public void push(int command, JsonElement data) {
                if (epoch != generation) return;
                try {
                    if (command == 201 && data != null && data.isJsonArray()) for (IMModels.Session item : IMProtocol.GSON.fromJson(data, IMModels.Session[].class)) store.session(item, true, store.version());
                    else if (command == 202 && data != null && data.isJsonObject()) { IMModels.Session item = IMProtocol.GSON.fromJson(data, IMModels.Session.class); store.session(item, true, store.version());
                        // A visible session whose last message text contains the checked substring
                        // has its history reloaded so the changed message is shown.
                        if (item != null && item.SessionUserID == activePeer && item.LastMsgText != null && item.LastMsgText.contains("撤回")) refreshHistory(activePeer); }
                    else if (command == 302) { IMModels.Message message = IMProtocol.message(data); boolean known = store.find(message.peer(store.self), message.ID) != null; store.message(message); if (known && message.localState == 0) refreshHistory(message.peer(store.self)); if (message.peer(store.self) == activePeer) readActive(); }
                    else if (command == 303) store.receipt(IMProtocol.message(data));
                    else if (command == -1) status = "消息数据格式错误，请刷新核对";
                    notifyChanged();
                    // Runs after notifyChanged so the read request sees the session's updated
                    // unread count.
                    if (command == 202 && data != null && activePeer != 0) readActive();
                } catch (RuntimeException error) { status = "消息数据格式错误，请刷新核对"; notifyChanged(); }
            }
        });
    }

    public void http(String path, Result<JsonElement> callback) {
        // Trailing slashes are stripped from the base URL so the path is joined with exactly one
        // slash.
        http(new Request.Builder().url(App.getBaseUrl().replaceFirst("/+$", "") + path).build(), callback);
    }

    void http(Request request, Result<JsonElement> callback) {
        // Captured so a reply arriving after a logout never reaches the callback.
        int epoch = generation;
        Call call = httpClient.newCall(request);
        // Tracked until it finishes so logout can cancel it.
        httpCalls.add(call);
        call.enqueue(new Callback() {
            @Override public void onFailure(Call failedCall, IOException error) {
                // OkHttp reports on a background thread; posting to the main looper keeps the
                // shared fields on the main thread.
                main.post(() -> {
                    httpCalls.remove(failedCall);
                    if (epoch != generation) return;
                    callback.complete(null, new IMTransport.Failure("网络请求失败，请重试", false));
                });
            }
            @Override public void onResponse(Call finishedCall, Response response) {
                JsonElement data = null;
                IMTransport.Failure failure = null;
                // try-with-resources closes the response body on every path.
                try (Response current = response) {
                    if (!current.isSuccessful() || current.body() == null) throw new IOException();
                    JsonObject envelope = IMProtocol.GSON.fromJson(current.body().string(), JsonObject.class);
                    // Any Status other than the expected success code becomes a failure carrying
                    // the envelope's ErrorMessage.
                    if (!"10000".equals(IMProtocol.string(envelope, "Status")))
                        failure = new IMTransport.Failure(IMProtocol.string(envelope, "ErrorMessage"), false);
                    else data = envelope.get("Data");
                } catch (Exception ignored) {
                    // Network errors, HTTP errors and unreadable JSON all collapse into one
                    // generic failure.
                    failure = new IMTransport.Failure("响应数据无效，请重试", false);
                }
                JsonElement completedData = data; IMTransport.Failure completedFailure = failure;
                // The call is removed from the tracking set even when its result is discarded as
                // stale.
                main.post(() -> { httpCalls.remove(finishedCall);
                    if (epoch == generation) callback.complete(completedData, completedFailure); });
            }
        });
    }

    private final Runnable reconnect = this::reconnectNow;
    private void reconnectNow() { startConnection(); }
    private void scheduleReconnect() {
        if (!foreground || token.isEmpty()) return; main.removeCallbacks(reconnect);
        // Delay is min(30000, 1000 << min(5, attempt)) ms: attempts 0 to 5 give 1, 2, 4, 8, 16 and
        // 32 s capped to 30 s, plus up to 499 ms of random jitter.
        long delay = Math.min(30_000, 1_000L << Math.min(5, reconnectAttempt++)); main.postDelayed(reconnect, delay + new Random().nextInt(500));
    }
    /**
     * Non-null only during reloadSessions; loadSessions adds every received session ID to it.
     */
    private Set<String> collectSessionIDs;
    private final Runnable heartbeat = new Runnable() {
        @Override public void run() {
            // Stops when disconnected; the next opened() posts the heartbeat again.
            if (!connected()) return;
            IMTransport current = transport;
            current.request(100, IMProtocol.params(), (data, failure) -> {
                // A reply from a replaced transport is ignored so it cannot tear down the new
                // connection.
                if (current != transport) return;
                if (failure != null) connectionLost(current);
            });
            // Reposted without waiting for the reply, so a slow reply does not delay the next
            // beat.
            main.postDelayed(this, 30_000);
        }
    };
    private void connectionLost(IMTransport current) {
        // Only the transport that failed the heartbeat is dropped; the rest mirrors a socket
        // close.
        if (current != transport) return; transport = null; current.dispose(); main.removeCallbacks(heartbeat); status = "连接已断开，正在重连…"; sessionsLoading = false; sessionsUpdating = false; reading.clear(); refreshing.clear(); notifyChanged(); scheduleReconnect();
    }
    private void readActive() {
        if (activePeer == 0 || !foreground || !connected()) return;
        IMModels.Session session = store.peer(activePeer);
        // Skips sessions with no unread messages or with a read request already in flight;
        // reading.add returns false for the latter.
        if (session == null || session.NoRead <= 0 || !reading.add(session.ID)) return;
        // Unread counts are not changed here, and only a failure updates the status line.
        request(202, IMProtocol.params("sessionid", session.ID), (data, failure) -> { reading.remove(session.ID); if (failure != null) { status = failure.message; notifyChanged(); } });
    }
    /** Reloads all session pages, then reconciles the store with the collected session IDs. */
    private void reloadSessions() {
        // sessionsUpdating stays true across all pages so the UI can show that a full sync is
        // running.
        sessionsUpdating = true; notifyChanged();
        // ids is the same set as collectSessionIDs, so the pages fill it while this chain keeps
        // its own reference.
        long version = store.version(); Set<String> ids = collectSessionIDs = new HashSet<>();
        loadSessions(true, (more, failure) -> drainSessionPages(more, failure, ids, version));
    }

    private void drainSessionPages(boolean more, IMTransport.Failure failure, Set<String> ids, long version) {
        // A failed page abandons reconciliation so sessions are not removed on partial data.
        if (failure != null) { status = failure.message; sessionsUpdating = false; collectSessionIDs = null; notifyChanged(); return; }
        // Each page's callback requests the next page until the server reports no more.
        if (more) loadSessions(false, (next, nextFailure) -> drainSessionPages(next, nextFailure, ids, version));
        else { store.reconcileSessions(ids, version); sessionsUpdating = false; collectSessionIDs = null; notifyChanged(); }
    }

    /** Reloads the latest page of a conversation and reconciles it with the stored messages. */
    public void refreshHistory(long peer) {
        // At most one refresh per peer runs at a time, and none without a connection.
        if (!connected() || !refreshing.add(peer)) return;
        // Taken before the request, so start marks when the fetched page was requested.
        long start = now();
        history(peer, null, (messages, failure) -> { refreshing.remove(peer); if (failure != null) return;
            Set<String> ids = new HashSet<>(); for (IMModels.Message message : messages) ids.add(message.ID);
            String oldest = IMStore.oldestMessage(messages);
            // An empty page passes 0 as the oldest time.
            store.reconcileMessages(peer, ids, oldest == null ? 0 : IMModels.time(oldest), start); notifyChanged(); });
    }

    /**
     * Lets callers that mutate store directly trigger persistence and listeners.
     */
    public void updated() { notifyChanged(); }
    private void notifyChanged() {
        // Debounces the disk snapshot: changes less than 600 ms apart produce a single write.
        if (store.self > 0) { main.removeCallbacks(saveCache); main.postDelayed(saveCache, 600); }
        if (store.self > 0) {
            String protections = store.protections();
            // Protections are written only when they or the owning user changed, avoiding a
            // preferences write per change.
            if (store.self != savedOwner || !protections.equals(savedProtections)) {
                protectionPreferences().edit().putString(String.valueOf(store.self), protections).apply();
                savedOwner = store.self; savedProtections = protections;
            }
        }
        // Iterates a copy so listeners may add or remove themselves during dispatch.
        for (Listener listener : new ArrayList<>(listeners)) listener.changed();
        int unread = store.unread();
        if (unread != lastUnread) {
            // The unread broadcast and badge refresh happen only when the total changes.
            lastUnread = unread; EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_IM_UNREAD, unread));
            App.getInstance().getUnreadMessageComponent().refresh();
        }
    }

    private SharedPreferences protectionPreferences() {
        // One private preferences file holds both cached identities, keyed identity-plus-owner,
        // and protections, keyed by the bare user ID.
        return App.getInstance().getApplication().getSharedPreferences("im2-cache-protections", Context.MODE_PRIVATE);
    }

    private void saveSnapshot() {
        // Nothing is written until an identity is known, since the cache is keyed by user ID.
        if (store.self > 0) IMDiskCache.write(App.getInstance().getApplication(), store.self, store.snapshot());
    }
}
