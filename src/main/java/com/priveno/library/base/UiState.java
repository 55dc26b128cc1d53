/*
 * Carries a status code with an optional message or data; any field a constructor does not set
 * stays null or 0.
 */
package com.priveno.library.base;

/**
 * 界面状态：由ViewModel发给界面的一个状态码，可带一条提示文字或一份数据。
 * 常用的码：0 显示加载框，1 关闭加载框，3 关闭页面，12 去绑定手机。
 */
public class UiState {
    public int code;
    public String message;
    public Object data;

    public UiState(int code) {
        this.code = code;
    }

    /**
     * 只带提示文字的状态（用于消息提示）
     */
    public UiState(String message) {
        // code keeps its default 0, the same value as the show-loading code.
        this.message = message;
    }

    public UiState(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public UiState(Object data, int code) {
        this.data = data;
        this.code = code;
    }
}
