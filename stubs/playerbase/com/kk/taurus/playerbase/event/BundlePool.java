/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * hands out the Bundles that player and receiver events carry. */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public class BundlePool {

    /** An empty Bundle for one event. */
    public static Bundle obtain() {
        // Always a new, empty Bundle in this stub, unlike playerbase, whose BundlePool hands out
        // Bundles from a small pool it reuses.
        return new Bundle();
    }
}
