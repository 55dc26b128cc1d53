/*
 * Receives the current value, possibly null, each time it is notified.
 */
package com.priveno.library.observable;

import androidx.annotation.Nullable;

public interface DataObserver<DATA> {
    void onChange(@Nullable DATA data);
}
