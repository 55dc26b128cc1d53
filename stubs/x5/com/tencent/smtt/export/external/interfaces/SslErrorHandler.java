/*
 * Stand-in for com.tencent.smtt.export.external.interfaces.SslErrorHandler (X5/TBS web view SDK):
 * decides about a page whose certificate failed, passed on to android.webkit's SslErrorHandler.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    /** Does not load the page. */
    void cancel();
}
