/*
 * Stand-in for com.tencent.smtt.export.external.interfaces.SslError (X5/TBS web view SDK): the
 * certificate error of a page, read from android.net.http.SslError.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {

    /** The most severe error (android.net.http.SslError.SSL_*). */
    int getPrimaryError();

    /** The URL the error is for. */
    String getUrl();
}
