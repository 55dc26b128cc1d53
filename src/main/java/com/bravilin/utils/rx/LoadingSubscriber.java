/*
 * Subscriber that shows a loading dialog when a subscription starts and dismisses it on completion
 * or error. Errors go to ErrorHandler with the activity. The activity is held through a weak
 * reference, so callbacks may receive null once the activity has been collected.
 */
package com.bravilin.utils.rx;

import android.app.Activity;
import android.content.Context;

import com.bravilin.handlers.ErrorHandler;
import com.priveno.library.utils.DialogUtils;

import java.lang.ref.WeakReference;

public class LoadingSubscriber<T> extends ServerSubscriber<T> {


    private final WeakReference<Activity> mActivityRef;

    public LoadingSubscriber(Activity context) {
        super(context);
        mActivityRef = new WeakReference<>(context);
    }

    public Context getContext() {
        return mActivityRef.get();
    }

    @Override
    public void onCompleted() {
        DialogUtils.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Overrides without calling super.onError, so ServerSubscriber's own error reporting is
        // replaced rather than run twice.
        ErrorHandler.handlerMessage(e, mActivityRef.get());
        DialogUtils.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogUtils.showLoading(mActivityRef.get());
    }
}
