package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's NimRobotInfo: one robot account.
 */
public class NimRobotInfo implements Serializable {

    private final String account;

    private final String name;

    public NimRobotInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
