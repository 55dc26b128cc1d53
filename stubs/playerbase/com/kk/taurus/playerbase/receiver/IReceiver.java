/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a member of a receiver group: hears player, error and receiver events and the producers' data. */
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface IReceiver {

    /** The key it was added under. */
    String getKey();

    void setKey(String key);

    /** Called by the group when the receiver is added to it. */
    void bindGroup(IReceiverGroup receiverGroup);

    /** Where the receiver's own events and requests go (the video view it is shown in). */
    void bindReceiverEventListener(OnReceiverEventListener onReceiverEventListener);

    /** How the receiver reads the player's state. */
    void bindStateGetter(PlayerStateGetter playerStateGetter);

    /** The receiver was added to a group. */
    void onReceiverBind();

    /** The receiver was removed from its group. */
    void onReceiverUnBind();

    void onErrorEvent(int eventCode, Bundle bundle);

    void onPlayerEvent(int eventCode, Bundle bundle);

    void onReceiverEvent(int eventCode, Bundle bundle);

    /** An event sent to this receiver only; may answer with a bundle. */
    Bundle onPrivateEvent(int eventCode, Bundle bundle);

    /** Data from an event producer (such as "network_state"). */
    void onProducerData(String key, Object data);
}
