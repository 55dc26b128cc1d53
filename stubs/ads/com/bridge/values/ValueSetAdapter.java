/*
 * Stand-in for the CSJ / GroMore bridge helper that reads a SparseArray as a ValueSet
 * (com.bridge.values.ValueSetAdapter), which the registry does not serve.
 */
package com.bridge.values;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSetAdapter {

    private final SparseArray<?> values;

    private ValueSetAdapter(SparseArray<?> values) {
        this.values = values;
    }

    /**
     * Wraps the array (which may be null, giving an empty set).
     */
    public static ValueSetAdapter of(SparseArray<?> values) {
        return new ValueSetAdapter(values);
    }

    /**
     * A ValueSet that reads the wrapped array.
     */
    public ValueSet toValueSet() {
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = values == null ? null : values.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
