/*
 * Stand-in for the Meizu push registration result (com.meizu.cloud.pushsdk.platform.message.RegisterStatus),
 * which the registry does not serve: the push id a successful registration gives.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {

    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }

    @Override
    public String toString() {
        return "RegisterStatus{pushId='" + pushId + "'}";
    }
}
