/*
 * Loads the device's video list through the activity's LoaderManager and passes the cursor to a
 * CursorCallback. attach stores a weak reference to the activity, its LoaderManager and the
 * callback. startLoading then requests loader id 2, whose onCreateLoader builds a
 * VideoMediaLoader, and the finished or reset cursor comes back through onLoadFinished and
 * onLoaderReset. detach destroys that loader and drops the callback.
 */
package com.bravilin.module.send.video.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

public class VideoMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {


    private static final String KEY_ALBUM = "args_album";
    private static final String KEY_ENABLE_CAPTURE = "args_enable_capture";
    private static final int LOADER_ID = 2;
    private LoaderManager loaderManager;
    /**
     * Held weakly so this object does not keep the activity alive; each callback below returns
     * early once the reference has been cleared.
     */
    private WeakReference<Context> contextRef;
    private CursorCallback callback;

    /**
     * Call attach first, since loaderManager is set only there. initLoader reuses a loader already
     * registered under this id, so a repeated call gets the existing cursor rather than a new
     * query.
     */
    public void startLoading() {
        Bundle args = new Bundle();

        loaderManager.initLoader(LOADER_ID, args, this);
    }


    public void attach(@NonNull FragmentActivity activity, @NonNull CursorCallback cursorCallback) {
        this.contextRef = new WeakReference<Context>(activity);
        this.loaderManager = LoaderManager.getInstance(activity);
        this.callback = cursorCallback;
    }


    public void detach() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        callback = null;
    }


    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onCursorReady(data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }

        return VideoMediaLoader.create(context);

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onCursorReset();
    }


    public interface CursorCallback {
        void onCursorReady(Cursor cursor);

        void onCursorReset();
    }
}
