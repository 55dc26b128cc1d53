package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the IM kit's RobotInfoProvider: the robot accounts known on this machine. Robots are
 * set up on the IM server, which isn't here, so none is known until one is added.
 */
public class RobotInfoProvider {

    private final Map<String, NimRobotInfo> robots = new ConcurrentHashMap<>();

    public void addRobot(NimRobotInfo robot) {
        robots.put(robot.getAccount(), robot);
    }

    /**
     * The robot with that account, or null when the account is no robot.
     */
    public NimRobotInfo getRobotByAccount(String account) {
        return account == null ? null : robots.get(account);
    }
}
