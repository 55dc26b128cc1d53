/*
 * Callback contract for a transfer: integer progress updates, followed by a success or failure
 * signal.
 */
package com.bravilin.download;

public interface DownloadListener {

    void onProgress(int progress);

    void onDownloadSucceeded();

    void onDownloadFailed();

}
