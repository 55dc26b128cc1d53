/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a receiver that wants the play position once a second while the player plays. */
package com.kk.taurus.playerbase.player;

public interface OnTimerUpdateListener {

    /** Position and duration in ms, buffered part in percent. */
    void onTimerUpdate(int curr, int duration, int bufferPercentage);
}
