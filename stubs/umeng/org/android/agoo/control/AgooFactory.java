/*
 * Stand-in for the agoo message factory of UMeng push (org.android.agoo.control.AgooFactory from
 * com.umeng.umsdk:push). The library takes a message that a vendor channel (Xiaomi, Meizu) delivered,
 * reports its arrival to Alibaba's push servers and shows it; the stand-in push services deliver no
 * messages and no run here may call an outside host, so a handed-in message is accepted and dropped.
 */
package org.android.agoo.control;

import android.content.Context;

public class AgooFactory {

    public AgooFactory() {
    }

    /**
     * Binds the factory to the app, a notification manager and the library's message store (the callers
     * pass null for both); the stand-in needs none of them.
     */
    public void init(Context context, NotifManager notifManager, Object messageService) {
    }

    /**
     * Takes a message payload from the named vendor channel ("xiaomi", "meizu") with the connection's
     * extra info (the callers pass null); accepted and dropped.
     */
    public void msgRecevie(byte[] data, String source, Object extraInfo) {
    }
}
