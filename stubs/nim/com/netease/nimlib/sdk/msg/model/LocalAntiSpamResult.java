/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the NetEase IM SDK's LocalAntiSpamResult: what the local word check decided.
 * Operator 0 passes, 1 replaces (content holds the replaced text), 2 blocks, 3 hands the message
 * to the server check.
 */
public class LocalAntiSpamResult {

    private final int operator;

    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
