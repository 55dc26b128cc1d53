/*
 * Stands in for the media store with an in-memory SQLite table of files and two views, images and
 * video, that pick rows by media_type. Each Uri maps to a view by its path segments. A trailing
 * numeric segment narrows the call to that row: where puts "_id = ?" in front of the caller's
 * selection, and args puts the id first among the arguments. scan fills the table from a folder
 * and gives Robolectric's metadata retriever each video's length and frames. openFile opens the
 * file path kept in a row's _data. onCreate must run first, because it makes db; shutdown closes
 * it.
 */
package com.bravilin.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * The phone's media store (authority "media"), which Robolectric lacks: one table of files as MediaStore keeps
 * them, seen through content://media/external/images/media, .../video/media and .../file (each with /ID for a
 * row), that the app queries, adds to, updates and opens as on a device. {@link HostSession} puts the pictures and
 * videos of a folder in before the app starts, as the phone's media scanner would.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Made in onCreate with no path, so the rows last only as long as this provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER,"
                + " orientation INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
        // 1 and 3 are MediaStore's MEDIA_TYPE_IMAGE and MEDIA_TYPE_VIDEO, the values insert
        // writes; a row of MEDIA_TYPE_NONE shows only through files.
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = 1");
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = 3");
        return true;
    }

    /** Puts the image and video files of a folder in, by name, with their size, time, picture size and length. */
    void scan(File folder) {
        // listFiles gives null when the path is no folder or cannot be read.
        File[] files = folder.listFiles();
        if (files == null) {
            System.out.println("media: no folder " + folder);
            return;
        }
        // Sorted so that rows get ascending ids in name order.
        Arrays.sort(files);
        for (File file : files) {
            // The type is guessed from the file name alone; a name with no image or video type is
            // passed over.
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            if (mime == null || !mime.startsWith("image/") && !mime.startsWith("video/")) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            // MediaStore keeps dates in seconds, so the milliseconds are divided by 1000.
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Reads only the bounds; when nothing can be decoded outWidth stays below 1, and no
            // width or height is stored.
            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth > 0) {
                values.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
                values.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
            }
            if (mime.startsWith("video/")) {
                values.put(MediaStore.MediaColumns.DURATION, duration(file));
            }
            // Goes through this provider's own insert, so media_type and date_added are set as for
            // the app's rows.
            Uri uri = insert(mime.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (mime.startsWith("video/")) {
                /* the video's length, read by MediaMetadataRetriever through its Uri or its file as on a phone */
                String duration = String.valueOf(values.getAsLong(MediaStore.MediaColumns.DURATION));
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(getContext(), uri), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
                ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
                /* a frame each second (the cover picker's shots), plain grey: no video decoder runs here */
                for (long second = 1; second * 1000 <= values.getAsLong(MediaStore.MediaColumns.DURATION); second++) {
                    Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                    frame.eraseColor(Color.GRAY);
                    ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(getContext(), uri), second * 1000 * 1000, frame);
                }
            }
            System.out.println("media: " + file.getName() + " is " + uri);
        }
    }

    /** A video's length in ms from its MP4 movie header (moov/mvhd), as a media scanner reads it; 0 without one. */
    static long duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long at = 0;
            // Each box opens with a 4-byte big-endian size and a 4-byte type, so the walk goes on
            // while a whole header still fits.
            while (at + 8 <= in.length()) {
                in.seek(at);
                // Masked so a size of 2^31 or more stays positive.
                long size = in.readInt() & 0xffffffffL;
                String type = new String(new byte[]{in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                if (type.equals("mvhd")) {
                    int version = in.readUnsignedByte();
                    // Past the version byte come 3 flag bytes and the creation and modification
                    // times, 8 bytes each in version 1 (3+16=19) and 4 bytes each in version 0
                    // (3+8=11), so the timescale follows.
                    in.skipBytes(version == 1 ? 19 : 11);
                    long scale = in.readInt() & 0xffffffffL;
                    // The duration field is 64-bit in version 1 and 32-bit in version 0.
                    long length = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    // Ticks to ms: a timescale of 600 with a length of 3000 gives 5000 ms; a
                    // timescale of 0 gives 0 rather than dividing by zero.
                    return scale == 0 ? 0 : length * 1000 / scale;
                }
                // A size of 1 means a 64-bit size follows the type; a size of 0 (box to end of
                // file) or any other below 8 ends the walk.
                size = size == 1 ? in.readLong() : size;
                if (size < 8) {
                    break;
                }
                /* into the movie box, past any other */
                at += type.equals("moov") ? 8 : size;
            }
        } catch (IOException ignored) {
            // not an MP4 the scanner can read
        }
        return 0;
    }

    /** The view a Uri names: images, video, else all files. */
    private static String table(Uri uri) {
        return uri.getPathSegments().contains("images") ? "images" : uri.getPathSegments().contains("video") ? "video" : "files";
    }

    /** The selection of a Uri: with a row id at its end, that row within the selection. */
    private static String where(Uri uri, String selection) {
        if (!uri.getLastPathSegment().matches("\\d+")) {
            return selection;
        }
        // For .../media/7 with "mime_type = ?" this gives "_id = ? AND (mime_type = ?)"; the
        // brackets keep an OR in the caller's text inside the id test.
        return "_id = ?" + (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
    }

    /**
     * The id goes first, to match the "_id = ?" that where puts first: ["image/jpeg"] becomes
     * ["7", "image/jpeg"].
     */
    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!uri.getLastPathSegment().matches("\\d+")) {
            return selectionArgs;
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getLastPathSegment();
        for (int i = 1; i < args.length; i++) {
            args[i] = selectionArgs[i - 1];
        }
        return args;
    }

    /** Rows of a view; the thumbnails (.../thumbnails) are none, as none have been made. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            // An empty cursor with the columns asked for, or just _id.
            return new MatrixCursor(projection != null ? projection : new String[]{MediaStore.MediaColumns._ID});
        }
        return db.query(table(uri), projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            // For a Uri with no row id, where gives null and so does getType; otherwise it gives
            // the row's MIME type, or null when no row has that id.
            return where(uri, null) != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Adds a row; the media type follows the view or the MIME type, a new file goes under its relative path. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        String table = table(uri);
        // The view wins over the MIME type: a row added through .../images is an image whatever
        // its MIME; one added through .../file follows its MIME and is otherwise MEDIA_TYPE_NONE.
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, table.equals("images") || mime != null && mime.startsWith("image/")
                ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : table.equals("video") || mime != null && mime.startsWith("video/")
                ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
        // Without _data the path is made up: RELATIVE_PATH "DCIM/Camera/" with DISPLAY_NAME
        // "a.jpg" gives <external storage>/DCIM/Camera/a.jpg, and with no relative path the file
        // goes under Pictures.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            String folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File(Environment.getExternalStorageDirectory(), folder != null ? folder : Environment.DIRECTORY_PICTURES);
            row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        // Always set here, so any date_added the caller gives is overwritten.
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        long id = db.insert("files", null, row);
        // db.insert gives -1 on failure; otherwise the id goes on the Uri as asked, so scan's rows
        // read .../images/media/N.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // SQLite views cannot be written, so the view only picks ids: an id Uri with no selection
        // gives "_id IN (SELECT _id FROM images WHERE _id = ?)", and args fills the placeholders
        // in that order.
        String rows = "_id IN (SELECT _id FROM " + table(uri) + (where(uri, selection) == null ? "" : " WHERE " + where(uri, selection)) + ")";
        return db.update("files", values, rows, args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows are picked the same way as in update, with the view choosing the ids and files
        // losing the rows.
        String rows = "_id IN (SELECT _id FROM " + table(uri) + (where(uri, selection) == null ? "" : " WHERE " + where(uri, selection)) + ")";
        return db.delete("files", rows, args(uri, selectionArgs));
    }

    /** Opens a row's file, in the mode asked ("r", "w", "rw" ...); writing makes its folder. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Only an id Uri whose row exists can be opened; a Uri for a whole view always throws.
            if (where(uri, null) == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            // Any mode but exactly "r" makes the parent folders, so that a row's made-up path can
            // be written.
            if (!mode.equals("r")) {
                file.getParentFile().mkdirs();
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** Closes the store's database when the session ends. */
    @Override
    public void shutdown() {
        db.close();
    }
}
