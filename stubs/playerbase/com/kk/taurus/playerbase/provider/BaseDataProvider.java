/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * the base of data providers: reports start, the source found, or an error to the player. */
package com.kk.taurus.playerbase.provider;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.EventKey;

public abstract class BaseDataProvider implements IDataProvider {

    public static final int PROVIDER_CODE_SUCCESS_MEDIA_DATA = -77001;

    private OnProviderListener onProviderListener;

    @Override
    public void setOnProviderListener(OnProviderListener onProviderListener) {
        this.onProviderListener = onProviderListener;
    }

    protected void onProviderDataStart() {
        if (onProviderListener != null) {
            onProviderListener.onProviderDataStart();
        }
    }

    /** Hands the player the source to open. */
    protected void onProviderMediaDataSuccess(DataSource dataSource) {
        if (onProviderListener != null) {
            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable(EventKey.SERIALIZABLE_DATA, dataSource);
            onProviderListener.onProviderDataSuccess(PROVIDER_CODE_SUCCESS_MEDIA_DATA, bundle);
        }
    }

    protected void onProviderError(int code, Bundle bundle) {
        if (onProviderListener != null) {
            onProviderListener.onProviderError(code, bundle);
        }
    }
}
