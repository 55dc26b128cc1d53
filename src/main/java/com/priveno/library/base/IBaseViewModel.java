/*
 * View model contract that is also a lifecycle observer and declares registerRxBus and removeRxBus
 * hooks.
 */
package com.priveno.library.base;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface IBaseViewModel extends DefaultLifecycleObserver {

    void registerRxBus();

    void removeRxBus();

}
