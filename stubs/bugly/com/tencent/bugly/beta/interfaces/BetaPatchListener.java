/*
 * Stand-in for com.tencent.bugly.beta.interfaces.BetaPatchListener (Bugly hot-fix events). The
 * Bugly stand-in never fetches a patch, so none of these is called.
 */
package com.tencent.bugly.beta.interfaces;

public interface BetaPatchListener {

    /** A patch is available at the given address. */
    void onPatchReceived(String patchFile);

    /** Bytes downloaded so far of the total. */
    void onDownloadReceived(long savedLength, long totalLength);

    void onDownloadSuccess(String msg);

    void onDownloadFailure(String msg);

    void onApplySuccess(String msg);

    void onApplyFailure(String msg);

    /** The applied patch was rolled back. */
    void onPatchRollback();
}
