/*
 * Stand-in for com.netease.nimlib.sdk.robot.model.NimRobotInfo of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's NimRobotInfo: one robot account. Callers only test whether an
 * account has one.
 */
public class NimRobotInfo implements Serializable {
}
