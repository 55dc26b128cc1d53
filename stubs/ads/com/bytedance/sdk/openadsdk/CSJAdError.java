/*
 * Stand-in for the CSJ / GroMore ad error (com.bytedance.sdk.openadsdk.CSJAdError), which the registry
 * does not serve.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
