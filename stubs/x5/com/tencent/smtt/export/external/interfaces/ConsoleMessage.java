/*
 * Stand-in for com.tencent.smtt.export.external.interfaces.ConsoleMessage (X5/TBS web view SDK): a
 * message the page wrote to its JavaScript console, handed over from android.webkit.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {

    /** The text of the console message. */
    String message();
}
