/*
 * Maps a cell position in an image grid to an entry in a list of image URLs, and derives that
 * cell's thumbnail URL, visibility and GIF status. A list of exactly four is laid out 2x2 in a
 * three-column grid, so cell 2 stays empty and cells 3 and 4 show entries 2 and 3. Any other size
 * maps cell n to entry n. Entries are cast to String.
 */
package com.bravilin.utils;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

@Deprecated
public class ImageUrlUtils {

    public static String getThumbnailUrl(@Nullable List<?> images, int position) {
        if (images == null) {
            return null;
        }
        int length = images.size();
        // With four images, position 3 reads images.get(2) and position 4 reads images.get(3);
        // position 2 matches neither branch and ends at return null.
        if (length == 4) {
            //四张图按2x2排列，第三格留空
            if (position == 0 || position == 1) {
                String rs = (String) images.get(position);
                if (rs.startsWith("file://")) {
                    return rs;
                }
                return rs + "_250x250.jpg";
            } else if (position == 3 || position == 4) {
                String rs = (String) images.get(position - 1);
                if (rs.startsWith("file://")) {
                    return rs;
                }
                return rs + "_250x250.jpg";
            }
        } else if (length > position) {
            String rs = (String) images.get(position);
            if (rs.startsWith("file://")) {
                return rs;
            }
            return rs + "_250x250.jpg";
        }
        return null;
    }

    public static int getImageVisibility(@Nullable List<?> images, int position) {
        if (images == null) {
            return View.INVISIBLE;
        }
        int length = images.size();
        if (length == 4) {
            //四张图按2x2排列，第三格留空
            if (position == 0 || position == 1) {
                return View.VISIBLE;
            } else if (position == 3 || position == 4) {
                return View.VISIBLE;
            }
        } else if (length > position) {
            return View.VISIBLE;
        } else if (length / 3 == (position / 3) + 1) {
        }
        return View.INVISIBLE;
    }

    public static boolean isGifUrl(String imageUrl) {
        if (imageUrl != null) {
            // The test is a case-insensitive substring match, so "a.GIF?w=1" counts as a GIF.
            return imageUrl.toLowerCase().contains(".gif");
        } else {
            return false;
        }
    }

    public static boolean isGifAt(@Nullable List<?> images, int position) {
        if (images == null) {
            return false;
        }
        int length = images.size();
        // Uses the same emptiness rule as getImageVisibility: with four images, cell 2 and cells
        // above 4 are empty; otherwise cells at or past the list size are empty.
        if (length == 4 ? position == 2 || position > 4 : length <= position) {
            return false;
        }
        String iamgeUrl;
        if (images.size() == 4) {
            if (position < 3) {
                iamgeUrl = (String) images.get(position);
            } else {
                iamgeUrl = (String) images.get(position - 1);
            }
        } else {
            iamgeUrl = (String) images.get(position);
        }
        if (iamgeUrl != null) {
            return iamgeUrl.toLowerCase().contains(".gif");
        }
        return false;
    }
}
