/*
 * Stand-in for PrivacySentry's content resolver proxy (com.yl.lib.privacy_proxy.PrivacyProxyResolver),
 * which the registry does not serve. Each call goes through to the resolver unchanged.
 */
package com.yl.lib.privacy_proxy;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class PrivacyProxyResolver {

    private PrivacyProxyResolver() {
    }

    /**
     * The proxied calls.
     */
    public static final class Proxy {

        private Proxy() {
        }

        public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }
}
