/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * receives the player's errors. */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnErrorEventListener {

    int ERROR_EVENT_DATA_PROVIDER_ERROR = -88000;
    int ERROR_EVENT_COMMON = -88011;
    int ERROR_EVENT_IO = -88015;

    /** One error; the bundle carries the decoder's codes ("int_arg1", "int_arg2"). */
    void onErrorEvent(int eventCode, Bundle bundle);
}
