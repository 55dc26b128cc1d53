/*
 * Stand-in for com.netease.nimlib.sdk.robot.model.RobotAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the NetEase IM SDK's RobotAttachment: the payload of a robot message, saying
 * whether the robot sent it.
 */
public class RobotAttachment implements MsgAttachment {

    private final String robotAccount;

    private final boolean robotSend;

    public RobotAttachment(String robotAccount, boolean robotSend) {
        this.robotAccount = robotAccount;
        this.robotSend = robotSend;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotAccid", robotAccount).put("robotSend", robotSend).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
