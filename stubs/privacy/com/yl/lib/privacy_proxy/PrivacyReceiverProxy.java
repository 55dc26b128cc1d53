/*
 * Stand-in for PrivacySentry's receiver filter (com.yl.lib.privacy_proxy.PrivacyReceiverProxy), which
 * the registry does not serve. It keeps receivers from hearing about other apps being installed,
 * removed or changed.
 */
package com.yl.lib.privacy_proxy;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.PatternMatcher;

import java.util.Arrays;
import java.util.List;

public final class PrivacyReceiverProxy {

    /** Broadcasts that tell about other apps' packages. */
    @SuppressWarnings("deprecation")
    private static final List<String> PACKAGE_CHANGES = Arrays.asList(
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REMOVED,
            Intent.ACTION_PACKAGE_REPLACED,
            Intent.ACTION_PACKAGE_CHANGED,
            Intent.ACTION_PACKAGE_FULLY_REMOVED,
            Intent.ACTION_PACKAGE_DATA_CLEARED,
            Intent.ACTION_PACKAGE_RESTARTED,
            Intent.ACTION_PACKAGE_INSTALL);

    private PrivacyReceiverProxy() {
    }

    /**
     * The filter without the package-change actions: the filter itself when it has none (or is
     * null), otherwise a copy that matches the same categories and data but not those actions.
     */
    public static IntentFilter withoutPackageChanges(IntentFilter filter) {
        if (filter == null) {
            return null;
        }
        boolean hasPackageChange = false;
        for (int i = 0; i < filter.countActions(); i++) {
            if (PACKAGE_CHANGES.contains(filter.getAction(i))) {
                hasPackageChange = true;
            }
        }
        if (!hasPackageChange) {
            return filter;
        }
        IntentFilter copy = new IntentFilter();
        copy.setPriority(filter.getPriority());
        for (int i = 0; i < filter.countActions(); i++) {
            if (!PACKAGE_CHANGES.contains(filter.getAction(i))) {
                copy.addAction(filter.getAction(i));
            }
        }
        for (int i = 0; i < filter.countCategories(); i++) {
            copy.addCategory(filter.getCategory(i));
        }
        for (int i = 0; i < filter.countDataSchemes(); i++) {
            copy.addDataScheme(filter.getDataScheme(i));
        }
        for (int i = 0; i < filter.countDataAuthorities(); i++) {
            IntentFilter.AuthorityEntry authority = filter.getDataAuthority(i);
            copy.addDataAuthority(authority.getHost(),
                    authority.getPort() < 0 ? null : String.valueOf(authority.getPort()));
        }
        for (int i = 0; i < filter.countDataPaths(); i++) {
            PatternMatcher path = filter.getDataPath(i);
            copy.addDataPath(path.getPath(), path.getType());
        }
        for (int i = 0; i < filter.countDataTypes(); i++) {
            String type = filter.getDataType(i);
            try {
                // A wildcard type such as "image/*" is kept as "image".
                copy.addDataType(type.indexOf('/') < 0 ? type + "/*" : type);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return copy;
    }
}
