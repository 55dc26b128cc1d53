/*
 * Stand-in for the GroMore value helper
 * (com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil), which the registry does
 * not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationValueUtil {

    /**
     * The value a bridge call answers when it has nothing for the type: false or zero for the
     * primitive wrappers, null for anything else.
     */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        if (type == Boolean.class || type == Boolean.TYPE) {
            return (T) Boolean.FALSE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return (T) Integer.valueOf(0);
        }
        if (type == Long.class || type == Long.TYPE) {
            return (T) Long.valueOf(0L);
        }
        if (type == Float.class || type == Float.TYPE) {
            return (T) Float.valueOf(0f);
        }
        if (type == Double.class || type == Double.TYPE) {
            return (T) Double.valueOf(0d);
        }
        return null;
    }

    /**
     * The value itself when it is of the given type, otherwise the fallback.
     */
    public static <T> T objectValue(Object value, Class<T> type, T fallback) {
        return type.isInstance(value) ? type.cast(value) : fallback;
    }
}
