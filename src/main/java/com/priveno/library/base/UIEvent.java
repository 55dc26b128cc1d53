/*
 * A code plus an optional payload; the one-argument constructor leaves data null.
 */
package com.priveno.library.base;

/**
 * 界面事件：一个事件码，可带一份数据（例如登录成功后的UserToken）。
 */
public class UIEvent {
    public int code;
    public Object data;

    public UIEvent(int code) {
        this.code = code;
    }

    public UIEvent(Object data, int code) {
        this.data = data;
        this.code = code;
    }
}
