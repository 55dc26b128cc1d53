/* Stand-in for Matisse (com.zhihu.matisse), not served by the registry:
 * the options of one pick (media types, how many) and the start of the picker screen for a result. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** How many items may be chosen (at least 1). */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below 1 become 1 here, so 0 or -3 gives 1. The library's maxSelectable throws
        // IllegalArgumentException for them instead.
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    /** Opens the picker; the choice comes back to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType mimeType : mimeTypes) {
            types.add(mimeType.toString());
        }
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
