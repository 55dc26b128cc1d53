/*
 * Opens a WebSocket as soon as it is constructed and reposts OkHttp callbacks, which arrive off
 * the main thread, onto the main looper, where frame, open and close handling runs. request sends
 * a frame tagged with a random ID and keeps its callback in pending until one of three things
 * happens: a MsgType 100 reply with that MsgID arrives, ten seconds pass, or the connection goes
 * away. Every other frame type goes to Events.push. Each callback completes once, by whichever
 * path first removes its entry from pending. Once disposed, the instance ignores further events
 * and does not reopen.
 */
package com.bravilin.module.message.im2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.utils.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/** One WebSocket connection plus request correlation and its 10-second deadline. */
public final class IMTransport extends WebSocketListener {
    public interface Events {
        void opened();

        void push(int type, JsonElement data);

        void closed(String reason);
    }

    public static class Failure {
        public final String message;
        /**
         * True when a sent request may already have taken effect (timeout or disconnect); false
         * when it was never sent or the server answered with an error.
         */
        public final boolean unknown;

        public Failure(String text, boolean outcomeUnknown) {
            // Blank text or the literal string null is replaced by a generic message; every
            // Failure, timeouts included, is reported to ErrorReporter when it is built.
            if (text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim())) {
                text = "操作失败，请稍后重试";
            }
            message = text;
            unknown = outcomeUnknown;
            ErrorReporter.report(new IOException(text), "im-operation");
        }
    }

    public interface Callback {
        void complete(JsonElement data, Failure failure);
    }

    private static class Pending {
        Callback callback;
        Runnable timeout;

        Pending(Callback c, Runnable t) {
            callback = c;
            timeout = t;
        }
    }

    private final Events events;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Pending> pending = new HashMap<>();
    private WebSocket socket;
    private boolean disposed;
    private boolean open;
    public long serverOffset; // server clock minus client clock, in milliseconds

    public IMTransport(OkHttpClient client, String url, Events listener) {
        events = listener;
        socket = client.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    /**
     * Runs at most once, because dispose sets disposed first. Events.closed therefore fires only
     * for a connection lost before any dispose call.
     */
    private void handleClosed(String reason) {
        if (disposed) {
            return;
        }
        dispose();
        events.closed(reason);
    }

    private void handleFrame(String text) {
        if (disposed) {
            return;
        }
        try {
            JsonObject frame = IMProtocol.GSON.fromJson(text, JsonObject.class);
            // MsgType 100 is the reply to a request; any other type is a server push handed to
            // Events unchanged.
            int type = frame.get("MsgType").getAsInt();
            JsonElement data = frame.get("MsgData");
            if (type != 100) {
                events.push(type, data);
                return;
            }
            JsonObject response = data.getAsJsonObject();
            String id = IMProtocol.string(response, "MsgID");
            if (response.has("ServerTime") && !response.get("ServerTime").isJsonNull()) {
                // ServerTime arrives in seconds: ServerTime 1000 against a local clock of 999,400
                // ms gives an offset of 600 ms.
                serverOffset = response.get("ServerTime").getAsLong() * 1000 - System.currentTimeMillis();
            }
            // Replies to requests that already timed out or failed are ignored here, because their
            // entries are gone.
            Pending item = pending.remove(id);
            if (item == null) {
                return;
            }
            main.removeCallbacks(item.timeout);
            // Status 10000 means success and the Data element is passed on; any other status
            // reports ErrorMessage with unknown false, since the server did answer.
            if ("10000".equals(IMProtocol.string(response, "Status"))) {
                item.callback.complete(response.get("Data"), null);
            } else {
                item.callback.complete(null,
                        new Failure(IMProtocol.string(response, "ErrorMessage"), false));
            }
        } catch (RuntimeException ex) {
            // Any malformed frame, including a reply without MsgData, becomes a push of type -1
            // instead of an exception on the main thread.
            events.push(-1, IMProtocol.params("error", "消息数据格式错误，请刷新核对"));
        }
    }

    private void handleOpened() {
        if (disposed) {
            return;
        }
        open = true;
        events.opened();
    }

    /**
     * Posted ten seconds after sending; it finds nothing if a reply or dispose removed the entry
     * first.
     */
    private void handleTimeout(String id) {
        Pending item = pending.remove(id);
        if (item != null) {
            item.callback.complete(null,
                    new Failure("确认超时，操作结果未知，请刷新核对", true));
        }
    }

    /**
     * Close and failure paths both end here; posting keeps handleClosed on the main thread with
     * the other handlers.
     */
    private void lost(String reason) {
        main.post(() -> handleClosed(reason));
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        open = false;
        if (socket != null) {
            // A normal close is requested, then cancel drops the connection at once.
            socket.close(1000, "dispose");
            socket.cancel();
        }
        // Entries are copied and cleared before the callbacks run, so a callback that calls
        // request again sees a disposed transport and fails immediately.
        List<Pending> unknown = new ArrayList<>(pending.values());
        pending.clear();
        for (Pending item : unknown) {
            main.removeCallbacks(item.timeout);
            item.callback.complete(null,
                    new Failure("连接已断开，未确认操作结果未知，请刷新核对", true));
        }
    }

    public boolean isOpen() {
        return open && !disposed;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        lost("连接已断开，正在重连…");
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Echoes the peer's close code to complete the closing handshake.
        webSocket.close(code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Failures arriving after dispose are not reported.
        if (!disposed) {
            ErrorReporter.report(t, "im-websocket");
        }
        lost("连接已断开，正在重连…");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        main.post(() -> handleFrame(text));
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are decoded as UTF-8 and handled like text frames.
        onMessage(webSocket, bytes.utf8());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        main.post(this::handleOpened);
    }

    public void request(int type, JsonObject data, Callback callback) {
        // Refused without sending while the socket is not yet open or after dispose.
        if (!isOpen()) {
            callback.complete(null, new Failure("连接已断开，请稍后重试", false));
            return;
        }
        String id = UUID.randomUUID().toString();
        String text;
        try {
            text = IMProtocol.frame(id, type, "android", data);
        } catch (IllegalArgumentException ex) {
            callback.complete(null, new Failure(ex.getMessage(), false));
            return;
        }
        Runnable timeout = () -> handleTimeout(id);
        // The entry and its timeout are registered before sending. If send refuses the frame, both
        // are undone and the outcome is known: the request was not sent.
        pending.put(id, new Pending(callback, timeout));
        main.postDelayed(timeout, 10_000);
        if (!socket.send(text)) {
            Pending item = pending.remove(id);
            main.removeCallbacks(timeout);
            if (item != null) {
                item.callback.complete(null, new Failure("消息未发送，连接已断开", false));
            }
        }
    }
}
