/*
 * Holds the app share settings and the imrisk string, read-only once mapped.
 */
package com.bravilin.entries;

public class GetAppText {

    private ShareBean appshare;
    private String imrisk;

    public ShareBean getAppshare() {
        return appshare;
    }

    public String getImrisk() {
        return imrisk;
    }
}
