/*
 * Stand-in for the Xiaomi push command result (com.xiaomi.mipush.sdk.MiPushCommandMessage), which the
 * registry does not serve: the answer to a command such as "register", with result code 0 for success
 * and the command's values (for "register", the token).
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
