/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * receives the events that receivers (covers) send, such as back (-100), toggle screen (-104) or error shown (-111). */
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface OnReceiverEventListener {

    void onReceiverEvent(int eventCode, Bundle bundle);
}
