/*
 * Drives an ImageMediaLoader through the activity's LoaderManager and forwards the cursor to a
 * CursorCallback. attach must run before startLoading, because loaderManager is null until then.
 * detach destroys the loader and drops the callback. The context is held weakly, and callbacks are
 * skipped once it has been collected.
 */
package com.bravilin.module.send.video.cover;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

public class ImageMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 2;
    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;
    private CursorCallback callback;

    /**
     * initLoader reuses an existing loader with LOADER_ID and delivers its last result, instead of
     * querying again.
     */
    public void startLoading() {
        Bundle bundle = new Bundle();
        loaderManager.initLoader(LOADER_ID, bundle, this);
    }

    public void attach(@NonNull FragmentActivity context, @NonNull CursorCallback c) {
        contextRef = new WeakReference<>(context);
        // The loaders live on the activity's LoaderManager, so they follow the activity lifecycle
        // rather than a fragment's.
        loaderManager = LoaderManager.getInstance(context);
        callback = c;
    }

    /**
     * After this, callback is null. Loader callbacks that arrive later and find the context still
     * alive would reach a null callback.
     */
    public void detach() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        callback = null;
    }


    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The cursor is passed on only while the activity is still reachable.
        Context context = contextRef.get();
        if (context == null) return;
        callback.onCursorLoaded(data);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) return null;
        return ImageMediaLoader.create(context);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) return;
        callback.onCursorReset();
    }

    public interface CursorCallback {
        void onCursorLoaded(Cursor cursor);

        void onCursorReset();
    }
}
