/*
 * Callback taking one typed argument, run by ConditionalCommand.runWith.
 */
package com.bravilin.module.settings.command;

/**
 * 带参数行动
 */
public interface ParamAction<T> {
    void call(T param);
}
