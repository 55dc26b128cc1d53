/*
 * Stand-in for the UPYUN upload settings (com.upyun.library.common.UpConfig), which the registry does
 * not serve. Form uploads go to this machine's backend, at the app's base URL (App.getBaseUrl());
 * no outside host is called.
 */
package com.upyun.library.common;

public class UpConfig {

    /** Uploads that run at the same time. */
    public static int CONCURRENCY = 2;
    /** Seconds a form upload's policy stays valid. */
    public static long EXPIRATION = 1800;
    /** Timeouts, in seconds. */
    public static int CONNECT_TIMEOUT = 15;
    public static int READ_TIMEOUT = 30;
    public static int WRITE_TIMEOUT = 30;
    /** Bucket used when an upload names none. */
    public static String BUCKET;
    /** Where form uploads are posted (followed by "/" and the bucket): the backend's base URL. */
    public static String FORM_HOST = stripSlash(com.bravilin.App.getBaseUrl());

    private static String stripSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
