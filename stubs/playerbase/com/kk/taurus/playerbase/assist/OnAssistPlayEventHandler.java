/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * carries out the covers' requests (pause, resume, seek, retry, replay) on the player. */
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.event.EventKey;

public class OnAssistPlayEventHandler {

    private static final int STATE_PAUSED = 4;

    /** Runs the request that the receiver event stands for; other events are left alone. */
    public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case InterEvent.CODE_REQUEST_PAUSE:
                requestPause(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_RESUME:
                requestResume(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_SEEK:
                requestSeek(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_REPLAY:
                requestReplay(assist, bundle);
                break;
            default:
                break;
        }
    }

    public void requestPause(AssistPlay assist, Bundle bundle) {
        assist.pause();
    }

    /** A paused player goes on; any other is opened again at the position in "int_data". */
    public void requestResume(AssistPlay assist, Bundle bundle) {
        if (assist.getState() == STATE_PAUSED) {
            assist.resume();
        } else {
            assist.rePlay(position(bundle));
        }
    }

    public void requestSeek(AssistPlay assist, Bundle bundle) {
        assist.seekTo(position(bundle));
    }

    public void requestRetry(AssistPlay assist, Bundle bundle) {
        assist.rePlay(position(bundle));
    }

    public void requestReplay(AssistPlay assist, Bundle bundle) {
        assist.rePlay(0);
    }

    private int position(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(EventKey.INT_DATA);
    }
}
