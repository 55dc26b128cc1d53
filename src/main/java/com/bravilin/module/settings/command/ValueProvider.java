/*
 * Supplies a value on demand; ConditionalCommand uses it as a Boolean gate.
 */
package com.bravilin.module.settings.command;

/**
 * value provider
 */
public interface ValueProvider<T> {
    T call();
}
