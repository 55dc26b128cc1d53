/*
 * Decides from the stored auto_play_mode setting whether feed videos may auto-play.
 */
package com.bravilin.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.bravilin.App;

public class AutoPlayPolicy {

    public static boolean isAutoPlayEnabled () {
        int key = SharedPrefsUtils.getInt(App.getInstance().getApplication(), "auto_play_mode", 0);
        // Mode 0, also the default when unset, always allows; mode 1 allows only on Wi-Fi; any
        // other value never does.
        switch (key) {
            case 0:
                return true;
            case 1:
                return NetworkUtils.isWifiConnected();
        }

        return false;
    }
}
