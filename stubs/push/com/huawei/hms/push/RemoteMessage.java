/*
 * Stand-in for the Huawei (HMS) push message (com.huawei.hms.push.RemoteMessage), which the registry
 * does not serve. The stand-in push service delivers no messages, so none is ever built.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
