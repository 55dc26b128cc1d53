/*
 * Holds one value and a set of observers. setValue stores the value and calls every observer, and
 * addObserver immediately delivers the current value. Notification loops over a copy, so observers
 * may add or remove themselves during a callback. Adding the same observer twice keeps one
 * registration, though onChange still fires again.
 */
package com.priveno.library.observable;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class ObservableData<DATA> {
    private final Set<DataObserver<DATA>> observers = new HashSet<>();

    private DATA value;

    public DATA getValue() {
        return value;
    }

    public final void notifyObservers() {
        for (DataObserver<DATA> observer : new HashSet<>(observers)) {
            if (observer != null) {
                observer.onChange(value);
            }
        }
    }

    @MainThread
    public void addObserver(@NonNull DataObserver<DATA> observer) {
        observers.add(observer);
        observer.onChange(value);
    }

    @MainThread
    public void removeObserver(@NonNull DataObserver<DATA> observer) {
        observers.remove(observer);
    }

    @MainThread
    public void setValue(DATA value) {
        this.value = value;
        notifyObservers();
    }

}
