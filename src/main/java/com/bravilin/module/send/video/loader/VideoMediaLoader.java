/*
 * Queries the MediaStore files table for videos and returns them as a cursor, newest modified
 * first. create builds a selection that keeps rows whose MIME type is one of three video types,
 * whose media type is video and whose size is above zero. loadInBackground runs that query. When
 * showCapture is set and the device has a camera, it also puts a single "Capture" row ahead of the
 * results.
 */
package com.bravilin.module.send.video.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.internal.utils.MediaStoreCompat;

public class VideoMediaLoader extends CursorLoader {


    private static final String VIDEO_MIME_SELECTION = "(mime_type=? or mime_type=? or mime_type=?) ";
    private static final String MEDIA_TYPE_SELECTION = "media_type=? AND _size>0";

    private static final String SORT_ORDER = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
    /**
     * The files table holds every media kind, so the media_type condition in the selection is what
     * limits the result to videos.
     */
    private static final Uri CONTENT_URI = MediaStore.Files.getContentUri("external");

    private static final String[] PROJECTION = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION
    };

    private final boolean showCapture;

    private VideoMediaLoader(Context context, String selection, String[] selectionArgs, boolean showCapture) {
        super(context, CONTENT_URI, PROJECTION, selection, selectionArgs, SORT_ORDER);
        this.showCapture = showCapture;
    }

    private static String[] mediaTypeArgs(int mediaType) {
        return new String[]{String.valueOf(mediaType)};

    }

    public static CursorLoader create(Context context) {

        String[] args = mediaTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);

        String selection = VIDEO_MIME_SELECTION + " AND " + MEDIA_TYPE_SELECTION;


        // The three mime types come first, followed by the media type argument.
        String[] newArgs = new String[3 + args.length];
        // Placeholders bind in order of appearance, so the media type value must follow the three
        // MIME slots. Copying args.length (one) element to index 3 gives [video/avi, video/flv,
        // video/mp4, media type].
        System.arraycopy(args, 0, newArgs, 3, newArgs.length - 3);
        newArgs[0] = "video/avi";
        newArgs[1] = "video/flv";
        newArgs[2] = "video/mp4";


        return new VideoMediaLoader(context, selection, newArgs, false);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor albums = super.loadInBackground();

        if (showCapture && MediaStoreCompat.hasCameraFeature(getContext())) {
            MatrixCursor matrixCursor = new MatrixCursor(PROJECTION);
            // The row fills PROJECTION column by column, and its _ID of -1 sets it apart from the
            // MediaStore rows merged after it.
            matrixCursor.addRow(new Object[]{
                    Long.valueOf(-1),
                    "Capture",
                    "",
                    0,
                    0

            });


            return new MergeCursor(new Cursor[]{matrixCursor, albums});
        }


        return albums;
    }

    @Override
    public void onContentChanged() {
        // Content changes are ignored.
    }

}
