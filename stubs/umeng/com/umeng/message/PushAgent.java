/*
 * Stand-in for UMeng push (com.umeng.message.PushAgent from com.umeng.umsdk:push). The library keeps a
 * connection to Alibaba's push servers; no run here may call an outside host, so the stand-in connects
 * nowhere: alias calls are bound locally and report success, and no messages arrive.
 */
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    private static PushAgent instance;

    /** Bound aliases by alias type. */
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {
    }

    /** The one push agent of the app. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Marks an app start for push statistics; the stand-in reports no statistics. */
    public void onAppStart() {
    }

    /** Binds an alias of the given type to this device and reports success. */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        // The callback runs at once on the caller's thread and always reports success, while
        // UMeng's PushAgent reports later, once its push server has answered, and can report
        // failure.
        callback.onMessage(true, "alias added");
    }

    /** Unbinds the alias of the given type from this device and reports success. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.remove(aliasType, alias);
        }
        callback.onMessage(true, "alias deleted");
    }
}
