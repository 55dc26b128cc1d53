/*
 * Stand-in for com.tencent.smtt.export.external.interfaces.JsResult (X5/TBS web view SDK): the
 * answer to a JavaScript dialog, passed on to android.webkit's JsResult.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    /** The user cancelled the dialog. */
    void cancel();

    /** The user confirmed the dialog. */
    void confirm();
}
