/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the play operations an event handler may run on the player it serves. */
package com.kk.taurus.playerbase.assist;

/**
 * The playerbase interface also declares calls such as play, stop, reset and position queries;
 * this stub keeps only what the event handler uses.
 */
public interface AssistPlay {

    int getState();

    void pause();

    void resume();

    void seekTo(int msc);

    /** Opens the current source again and plays it from the position (ms). */
    void rePlay(int msc);
}
