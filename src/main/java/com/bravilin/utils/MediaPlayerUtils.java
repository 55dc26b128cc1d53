package com.bravilin.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import com.yl.lib.privacy_proxy.PrivacyProxyResolver;

import java.io.File;
import java.io.FileInputStream;

public class MediaPlayerUtils {


    /**
     * Reads the DATA column of the first row. The query must return a cursor with at least one
     * row, and the column value itself may be null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String wavPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = PrivacyProxyResolver.Proxy.query(context.getContentResolver(), uri, proj, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        wavPath = cursor.getString(column_index);
        cursor.close();
        return wavPath;
    }

    public static void setPlayerDataSource(Context context, MediaPlayer player, String path) throws Exception {
        if (path.startsWith("content://")) {
            Uri contentUri = Uri.parse(path);
            path = getPathFromUri(context, contentUri);
            if (path == null) {
                player.reset();
                player.setDataSource(context, contentUri);
                return;
            }
        }

        // Any exception from the URI attempt switches to the file descriptor route; exceptions
        // from that route propagate to the caller.
        try {
            setDataSourceByUri(context, player, path);

        } catch (Exception e) {
            setDataSourceByFile(context, player, path);

        }
    }

    private static void setDataSourceByUri(Context context, MediaPlayer player, String path) throws Exception {
        // reset returns the player to the idle state, which setDataSource requires; the same holds
        // in setDataSourceByFile and in the content-URI branch.
        player.reset();
        player.setDataSource(context, Uri.parse(Uri.encode(path)));
    }

    private static void setDataSourceByFile(Context context, MediaPlayer player, String path) throws Exception {
        File file = new File(path);
        FileInputStream is = new FileInputStream(file);
        player.reset();
        player.setDataSource(is.getFD());
        is.close();

    }

}
