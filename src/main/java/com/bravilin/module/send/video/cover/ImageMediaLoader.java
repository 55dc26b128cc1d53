/*
 * A CursorLoader over the external MediaStore Files table. It selects non-empty JPEG and PNG files
 * whose media type is image, newest first. create is the only way to build one, and it always
 * passes showCapture as false. So loadInBackground returns the plain query result, and no capture
 * row is added.
 */
package com.bravilin.module.send.video.cover;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.priveno.library.log.Logger;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.Arrays;

public class ImageMediaLoader extends CursorLoader {

    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    /**
     * media_type is bound to 1, the MediaStore image type. The _size>0 test drops empty files.
     */
    private static final String MEDIA_TYPE_SELECTION = "media_type=? AND _size>0";
    private static final String MIME_SELECTION = "(mime_type=? or mime_type=? or mime_type=?) ";
    private static final String SORT_ORDER = "date_added desc";

    private final boolean showCapture;

    private ImageMediaLoader(Context context, String selection, String[] selectionArgs,
                             boolean capture) {
        super(context, FILES_URI, PROJECTION, selection, selectionArgs, SORT_ORDER);
        Logger.debug("media", "ImageMediaLoader排序");
        this.showCapture = capture;
    }

    private static String[] toStringArgs(int value) {
        return new String[]{String.valueOf(value)};
    }

    public static CursorLoader create(Context context) {
        String selection;
        String[] selectionArgs = toStringArgs(1);
        selection = MIME_SELECTION + " AND " + MEDIA_TYPE_SELECTION;
        // Builds the argument array to match the placeholders: three MIME types, then the media
        // type. ["1"] grows to ["1",null,null,null]. The arraycopy moves the "1" into slot 3, and
        // slots 0 to 2 get the MIME types, giving ["image/jpeg","image/png","image/jpg","1"].
        selectionArgs = Arrays.copyOf(selectionArgs, 0 + 3 + selectionArgs.length);
        System.arraycopy(selectionArgs, 0,
                selectionArgs, 3, selectionArgs.length - 3);
        selectionArgs[0] = "image/jpeg";
        selectionArgs[1] = "image/png";
        selectionArgs[2] = "image/jpg";


        return new ImageMediaLoader(context, selection, selectionArgs, false);
    }


    @Override
    public Cursor loadInBackground() {
        Cursor result = super.loadInBackground();
        // When a capture row is wanted and the device has a camera, a single row with id -1 is
        // placed in front of the query result through a MergeCursor.
        if (!showCapture || !MediaStoreCompat.hasCameraFeature(getContext())) {
            return result;
        }
        MatrixCursor dummy = new MatrixCursor(PROJECTION);
        dummy.addRow(new Object[]{-1L, "Capture", "", 0, 0});
        return new MergeCursor(new Cursor[]{dummy, result});
    }

    @Override
    public void onContentChanged() {
        // Content changes do not trigger a reload.
    }
}
