/* Stand-in for Matisse (com.zhihu.matisse), not served by the registry:
 * one media-store item (id, MIME type, content Uri, size, duration of a video), read from a media-store row; the
 * app also marks an item as selected on it. */
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Item {

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** Duration in ms (videos), 0 otherwise. */
    public final long duration;
    /** Whether the item is marked as chosen in a list. */
    public boolean selected;

    private Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        Uri contentUri;
        if (mimeType != null && mimeType.startsWith("image/")) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
    }

    /** The item of the cursor's current row (columns _id, mime_type, _size and, if present, duration). */
    public static Item valueOf(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        long duration = durationColumn >= 0 ? cursor.getLong(durationColumn) : 0;
        return new Item(id, mimeType, size, duration);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
