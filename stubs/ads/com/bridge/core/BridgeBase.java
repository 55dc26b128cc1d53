/*
 * Stand-in for the CSJ / GroMore bridge base (com.bridge.core.BridgeBase), which the registry does not
 * serve: an object the SDK calls by function id and reads values from.
 */
package com.bridge.core;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class BridgeBase {

    /**
     * Runs the function with the given id on the given arguments and answers a value of the type.
     */
    public abstract <T> T applyFunction(int function, ValueSet valueSet, Class<T> valueType);

    /**
     * The values this bridge exposes, by key.
     */
    public abstract SparseArray<Object> get();
}
