/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * turns the source a screen asks for into the source the player opens (for example its real address). */
package com.kk.taurus.playerbase.provider;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;

public interface IDataProvider {

    /** Starts working out the source to play; the answer goes to the provider listener. */
    void handleSourceData(DataSource sourceData);

    void setOnProviderListener(OnProviderListener onProviderListener);

    interface OnProviderListener {

        void onProviderDataStart();

        /** The bundle holds the source to open under "serializable_data". */
        void onProviderDataSuccess(int code, Bundle bundle);

        void onProviderError(int code, Bundle bundle);
    }
}
