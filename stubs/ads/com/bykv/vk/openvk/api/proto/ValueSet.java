/*
 * Stand-in for the CSJ / GroMore bridge value set (com.bykv.vk.openvk.api.proto.ValueSet), which the
 * registry does not serve: values keyed by number.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {

    /**
     * The value under the key when it is of the given type, otherwise null.
     */
    <T> T objectValue(int key, Class<T> type);
}
