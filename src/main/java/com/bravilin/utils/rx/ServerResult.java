/*
 * Gson model of the server's response envelope. The annotations map the JSON keys, and isOk tests
 * the status code.
 */
package com.bravilin.utils.rx;

import com.bravilin.entries.Remark;
import com.google.gson.annotations.SerializedName;

/**
 * 服务器返回的统一外壳：Status为10000表示成功，10001表示没有内容；ErrorMessage是提示文字，
 * ServerTime是服务器时间（秒），Remark带附加信息，Data是本次的数据。
 */
public class ServerResult<T> {

    private static final int STATUS_OK = 10000;

    @SerializedName("Status")
    private int status;

    @SerializedName("ErrorMessage")
    private String message;

    @SerializedName("ServerTime")
    private long time;

    @SerializedName("Remark")
    public Remark Remark;

    @SerializedName("Data")
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public Remark getRemark() {
        return Remark;
    }

    public T getData() {
        return data;
    }

    /**
     * 请求成功（Status为10000）
     */
    public boolean isOk() {
        // Only 10000 counts as success, so any other status, 10001 included, gives false.
        return status == STATUS_OK;
    }

    /**
     * 服务器返回的状态不是成功时抛出，带着整个结果
     */
    public static class ServerErrorException extends RuntimeException {
        /**
         * Kept as a raw type so that a result with any data type can be attached.
         */
        public final ServerResult result;

        public ServerErrorException(ServerResult result) {
            // The exception message is the server's ErrorMessage, and a null result throws a
            // NullPointerException here.
            super(result.getMessage());
            this.result = result;
        }
    }
}
