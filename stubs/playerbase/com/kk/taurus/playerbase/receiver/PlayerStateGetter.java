/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * what a receiver may read of the player: state (-2 end, -1 error, 0 idle, 1 initialized, 2 prepared, 3 started,
 * 4 paused, 5 stopped, 6 completed), position, duration and whether it is buffering. */
package com.kk.taurus.playerbase.receiver;

public interface PlayerStateGetter {

    int getState();

    int getCurrentPosition();

    int getDuration();

    boolean isBuffering();
}
