/*
 * Receives whole-number download percentages from ProgressResponseBody as a body is read.
 */
package com.priveno.library.load;

public interface ProgressListener{
    void onProgress(int progress);
}
