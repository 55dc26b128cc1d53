/*
 * Single no-argument callback that a CommandHolder runs when executed.
 */
package com.priveno.library.command;

public interface Action {
    void call();
}
