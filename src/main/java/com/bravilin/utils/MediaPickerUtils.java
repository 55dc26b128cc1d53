/*
 * Chooses between two media pickers and reads back their results. openPicker and
 * openPickerFromFragment first ask PickImagesIntentFactory whether a system picker exists for the
 * resolved MIME filter. If one does, they start SystemMediaPickerActivity with the MIME list and
 * count as extras; otherwise they fall back to Matisse. Results from either path are read through
 * the same two selection keys. parseMimeTypes turns accept lists into the MimeType sets these
 * methods take.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MediaPickerUtils {

    private MediaPickerUtils() {
    }

    /**
     * The max(1, ...) clamp keeps at least one selectable item even if a zero or negative count
     * arrives.
     */
    private static Intent buildPickerIntent(Activity activity, Set<MimeType> mimeTypes, int maxCount) {
        ArrayList<String> mimeTypeStrings = new ArrayList<>();
        for (MimeType mimeType : mimeTypes) {
            mimeTypeStrings.add(mimeType.toString());
        }
        return new Intent(activity, SystemMediaPickerActivity.class)
                .putStringArrayListExtra("mimeTypes", mimeTypeStrings)
                .putExtra("maxCount", Math.max(1, maxCount));
    }

    public static boolean canResolveMediaPicker(android.content.Context context, boolean isVideo) {
        String mimeType = isVideo ? "video/*" : "image/*";
        return PickImagesIntentFactory.createPickImagesIntent(context, mimeType, 1) != null;
    }

    @Nullable
    private static String resolveMimeFilter(Set<MimeType> mimeTypes) {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (MimeType mimeType : mimeTypes) {
            String value = mimeType.toString();
            hasImage |= value.startsWith("image/");
            hasVideo |= value.startsWith("video/");
        }
        if (hasImage && hasVideo) {
            return null;
        }
        return hasVideo ? "video/*" : "image/*";
    }

    public static void openPicker(Activity activity, int requestCode, Set<MimeType> mimeTypes, int maxCount) {
        // A nonpositive count opens nothing.
        if (maxCount <= 0) return;

        // The factory's intent only probes whether a system picker is available; the intent that
        // is actually launched is built separately.
        Intent intent = PickImagesIntentFactory.createPickImagesIntent(activity, resolveMimeFilter(mimeTypes), maxCount);
        if (intent != null) {
            activity.startActivityForResult(buildPickerIntent(activity, mimeTypes, maxCount), requestCode);
            return;
        }
        MatisseHelper.openMatisseForActivity(activity, requestCode, mimeTypes, maxCount);
    }

    public static void openPickerFromFragment(Fragment fragment, int requestCode, Set<MimeType> mimeTypes, int maxCount) {
        if (maxCount <= 0) return;

        Intent intent = PickImagesIntentFactory.createPickImagesIntent(fragment.requireContext(), resolveMimeFilter(mimeTypes), maxCount);
        if (intent != null) {
            fragment.startActivityForResult(buildPickerIntent(fragment.requireActivity(), mimeTypes, maxCount), requestCode);
            return;
        }
        MatisseHelper.openMatisseForFragment(fragment, requestCode, mimeTypes, maxCount);
    }

    /**
     * Never returns null: a missing intent or a missing extra yields a new empty list.
     */
    public static List<String> getSelectedPaths(@Nullable Intent data) {
        List<String> result = data == null
                ? null
                : data.getStringArrayListExtra("extra_result_selection_path");
        return result == null ? new ArrayList<>() : result;
    }

    public static List<Uri> getSelectedUris(@Nullable Intent data) {
        List<Uri> result = data == null
                ? null
                : data.getParcelableArrayListExtra("extra_result_selection");
        return result == null ? new ArrayList<>() : result;
    }

    public static Set<MimeType> parseMimeTypes(String[] acceptsMimeTypes) {
        boolean hasImage = false;
        boolean hasVideo = false;
        boolean hasAny = false;
        if (acceptsMimeTypes != null) {
            for (String acceptsMimeType : acceptsMimeTypes) {
                if (acceptsMimeType == null) {
                    continue;
                }
                String[] items = acceptsMimeType.toLowerCase(Locale.ROOT).split(",");
                for (String item : items) {
                    String value = item.trim();
                    if (value.isEmpty() || "*/*".equals(value)) {
                        continue;
                    }
                    // The regex must match the whole token, so ".png" is accepted but "photo.png"
                    // is not.
                    if (value.startsWith("image/") || value.matches("\\.(jpg|jpeg|png|gif|bmp|webp)")) {
                        hasImage = true;
                        hasAny = true;
                    } else if (value.startsWith("video/") || value.matches("\\.(mp4|mov|mpeg|mpg|3gp|3g2|mkv|webm|ts|avi)")) {
                        hasVideo = true;
                        hasAny = true;
                    } else {
                        return null;
                    }
                }
            }
        }

        if (!hasAny || (hasImage && hasVideo)) {
            return MimeType.ofAll();
        }
        if (hasVideo) {
            return MimeType.ofVideo();
        }
        if (hasImage) {
            return MimeType.ofImage();
        }
        return null;
    }
}
