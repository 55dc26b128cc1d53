/*
 * Callback with no argument and no result, run by ConditionalCommand.run.
 */
package com.bravilin.module.settings.command;

/**
 * 无参数行动
 */
public interface Action {
    void call();
}
