/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the base of receivers: reaches the group's shared values and the player's state, sends events to the other
 * receivers and asks the player to pause, resume, seek, retry or replay. */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.assist.InterEvent;

public abstract class BaseReceiver implements IReceiver {

    private final Context context;
    private String key;
    private IReceiverGroup receiverGroup;
    private OnReceiverEventListener onReceiverEventListener;
    private PlayerStateGetter playerStateGetter;

    public BaseReceiver(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void bindGroup(IReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
    }

    @Override
    public void bindReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        this.onReceiverEventListener = onReceiverEventListener;
    }

    @Override
    public void bindStateGetter(PlayerStateGetter playerStateGetter) {
        this.playerStateGetter = playerStateGetter;
    }

    /** The values shared by the receivers of this receiver's group. */
    public GroupValue getGroupValue() {
        return receiverGroup.getGroupValue();
    }

    /** The player's state, or null while the receiver is shown by no player. */
    public PlayerStateGetter getPlayerStateGetter() {
        return playerStateGetter;
    }

    @Override
    public void onReceiverBind() {
    }

    @Override
    public void onReceiverUnBind() {
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    @Override
    public void onProducerData(String key, Object data) {
    }

    /** Sends an event to the other receivers and to the player's owner. */
    public void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (onReceiverEventListener != null) {
            onReceiverEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    /** Sends an event to the receiver under the key only and returns its answer. */
    public Bundle notifyReceiverPrivateEvent(String key, int eventCode, Bundle bundle) {
        IReceiver receiver = receiverGroup == null ? null : receiverGroup.getReceiver(key);
        return receiver == null ? null : receiver.onPrivateEvent(eventCode, bundle);
    }

    public void requestPause(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_PAUSE, bundle);
    }

    public void requestResume(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_RESUME, bundle);
    }

    /** Seeks to the position in "int_data" (ms). */
    public void requestSeek(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_SEEK, bundle);
    }

    /** Plays the source again from the position in "int_data" (ms). */
    public void requestRetry(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_RETRY, bundle);
    }

    /** Plays the source again from its start. */
    public void requestReplay(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_REPLAY, bundle);
    }
}
