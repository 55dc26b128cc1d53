/*
 * Stand-in for com.netease.nim.uikit.api.model.robot.RobotInfoProvider of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/**
 * Stand-in for the IM kit's RobotInfoProvider: the robot accounts known on this machine. Robots are
 * set up on the IM server, which isn't here, so no account is a robot.
 */
public class RobotInfoProvider {

    /**
     * The robot with that account, or null when the account is no robot (here: always).
     */
    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
