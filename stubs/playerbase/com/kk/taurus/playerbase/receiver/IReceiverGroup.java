/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a keyed set of receivers (covers) with their shared values. */
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {

    /** Adds the receiver under the key, replacing one already there. */
    void addReceiver(String key, IReceiver receiver);

    void removeReceiver(String key);

    /** The receiver under the key, or null. */
    IReceiver getReceiver(String key);

    /** Calls the listener for each receiver, in the order they were added. */
    void forEach(OnLoopListener onLoopListener);

    GroupValue getGroupValue();

    void addOnReceiverGroupChangeListener(OnReceiverGroupChangeListener listener);

    void removeOnReceiverGroupChangeListener(OnReceiverGroupChangeListener listener);

    /** Hears the updates of the shared values under the keys it filters. */
    interface OnGroupValueUpdateListener {

        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }

    interface OnLoopListener {

        void onEach(IReceiver receiver);
    }

    /** Hears receivers being added to or removed from the group. */
    interface OnReceiverGroupChangeListener {

        void onReceiverAdded(String key, IReceiver receiver);

        void onReceiverRemoved(String key, IReceiver receiver);
    }
}
