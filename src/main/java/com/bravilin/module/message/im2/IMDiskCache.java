/*
 * Keeps one UTF-8 text snapshot per chat owner in a file named after the owner id, inside an
 * im2-cache folder in the app's private files directory. read and write find the file only through
 * file, so both must keep using it. write goes through a .tmp file and a rename, so read sees
 * either the old text or the new text whole.
 */
package com.bravilin.module.message.im2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One chat snapshot per signed-in chat user, kept as a file so sessions and messages show at once
 * on the next start, before the connection is back.
 */
final class IMDiskCache {
    private IMDiskCache() {
    }

    /**
     * For example, owner 42 maps to files/im2-cache/42.json, and a negative id keeps its minus
     * sign in the name.
     */
    private static File file(Context context, long owner) {
        return new File(new File(context.getFilesDir(), "im2-cache"), owner + ".json");
    }

    /**
     * The owner's saved snapshot, or null when there is none or it cannot be read.
     */
    static String read(Context context, long owner) {
        File file = file(context, owner);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length at the time it is opened. The loop stops
            // when the buffer is full or the stream ends early, and only the bytes actually read
            // are decoded, so a file that shrank gives a shorter string rather than trailing zero
            // bytes.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return new String(data, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Replaces the owner's snapshot. It is written to a side file first, so a failed write never
     * leaves half a snapshot behind.
     */
    static void write(Context context, long owner, String snapshot) {
        File file = file(context, owner);
        File folder = file.getParentFile();
        // If the folder is missing and cannot be made, the snapshot is dropped without any signal
        // to the caller.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return;
        }
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(snapshot.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }
}
