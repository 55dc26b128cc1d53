/*
 * Wraps one Action and runs it whenever execute is called, as the onclickCommand binding does on
 * each throttled click.
 */
package com.priveno.library.command;

public class CommandHolder {
    private Action command = null;
    private boolean enabled = true;

    public CommandHolder(Action command) {
        this.command = command;
    }

    private boolean isEnabled() {
        return enabled;
    }

    public void execute() {
        command.call();
    }

}
