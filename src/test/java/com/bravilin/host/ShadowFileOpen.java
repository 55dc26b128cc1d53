/*
 * Replaces Robolectric's ParcelFileDescriptor.open so that a read-only open of a path that is not
 * a readable regular file throws FileNotFoundException before any descriptor exists. Every other
 * mode, and every readable file, goes on to Robolectric's own shadow unchanged.
 */
package com.bravilin.host;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * ParcelFileDescriptor.open as on a phone: a file that isn't there to read fails before a descriptor is made
 * (Robolectric's own shadow makes the descriptor first and leaves it open when the file fails, so every image
 * load of a missing file left descriptors behind, whose CloseGuard warnings flooded the console).
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowFileOpen extends ShadowParcelFileDescriptor {

    @Implementation
    protected static ParcelFileDescriptor open(File file, int mode) throws FileNotFoundException {
        // MODE_READ_WRITE contains the read-only bit, so masking with it and MODE_CREATE keeps
        // just the access and create bits: plain MODE_READ_ONLY gives true, while read-only with
        // MODE_CREATE, write-only or read-write give false and may create or write the file.
        boolean reading = (mode & (ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) == ParcelFileDescriptor.MODE_READ_ONLY;
        // A directory or an unreadable file fails here just like an absent one, because isFile and
        // canRead must both hold.
        if (reading && !(file.isFile() && file.canRead())) {
            throw new FileNotFoundException(file + " (No such file)");
        }
        // Only reached once the read check has passed, so the descriptor the parent shadow makes
        // is for a file that can be opened.
        return ShadowParcelFileDescriptor.open(file, mode);
    }
}
