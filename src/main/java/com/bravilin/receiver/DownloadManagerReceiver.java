/*
 * Handles DownloadManager completion broadcasts by looking up the finished download and, if it
 * succeeded, opening the system package installer on the downloaded file. On Android N and later
 * the file is shared through a FileProvider content Uri with read permission granted. Older
 * versions pass a file Uri directly.
 */
package com.bravilin.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadManagerReceiver extends BroadcastReceiver {

    private boolean installDownloadedApk(Context context, long downloadApkId) {
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadApkId);
        Cursor cursor = downloader.query(query);
        // An unknown id, including -1 when the extra is absent, gives an empty cursor, and nothing
        // is installed.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }
        long downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        // From N onward the local Uri column is read instead of the file-name column, so the path
        // is later taken out of a Uri rather than used as it is.
        String fileName = cursor.getString(cursor.getColumnIndex(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? DownloadManager.COLUMN_LOCAL_URI : DownloadManager.COLUMN_LOCAL_FILENAME));
        cursor.close();
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // Needed because the activity is started from a receiver's Context, which has no task
            // of its own.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri downloadFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // COLUMN_LOCAL_URI holds a file:// URI, so take its path
                downloadFileUri = FileProvider.getUriForFile(context, "com.bravilin.FileProvider",
                        new File(Uri.parse(fileName).getPath()));
                // Lets the installer open the content Uri, which it could not read without this
                // grant.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                downloadFileUri = Uri.fromFile(new File(fileName));
            }
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            context.startActivity(install);

        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Broadcasts with any other action are ignored.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadApkId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            installDownloadedApk(context, downloadApkId);
        }
    }
}
