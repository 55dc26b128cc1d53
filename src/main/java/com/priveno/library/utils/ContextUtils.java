/*
 * Unwraps context wrappers layer by layer until an Activity appears.
 */
package com.priveno.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context相关工具
 */
public class ContextUtils {

    /**
     * 沿ContextWrapper一层层找到所在的Activity，找不到为null
     */
    public static Activity getActivity(Context context) {
        // The loop stops at a context that is not a ContextWrapper, or at null, since instanceof
        // is false for null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
