/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the receiver events by which covers ask the player to pause, resume, seek, retry or replay. */
package com.kk.taurus.playerbase.assist;

/**
 * Playerbase also defines stop and reset requests, which this stub lacks.
 */
public interface InterEvent {
    int CODE_REQUEST_PAUSE = -66001;
    int CODE_REQUEST_RESUME = -66003;
    int CODE_REQUEST_SEEK = -66005;
    int CODE_REQUEST_RETRY = -66007;
    int CODE_REQUEST_REPLAY = -66009;
}
