/*
 * Base subscriber that stores a Context. On error it runs the parent handling first, then reports
 * the throwable through ErrorHandler with that context.
 */
package com.bravilin.utils.rx;

import android.content.Context;

import com.bravilin.handlers.ErrorHandler;

public class ServerSubscriber<T> extends BaseSubscriber<T> {

    private final Context mContext;

    public ServerSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ErrorHandler.handlerMessage(e, mContext);
    }
}
