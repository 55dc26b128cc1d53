/*
 * Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient), which the registry does not
 * serve. No RongCloud server is reachable, so requests answer "not connected".
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Asks whether the user is in the blacklist; answers the callback on the main thread.
     */
    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
    }

    /**
     * Result of a request.
     */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * Whether a user is in the blacklist.
     */
    public enum BlacklistStatus {
        IN_BLACK_LIST,
        NOT_IN_BLACK_LIST
    }

    /**
     * Why a request failed.
     */
    public enum ErrorCode {
        IPC_DISCONNECT(-2, "IM 服务未连接");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
