/* Stand-in for Matisse (com.zhihu.matisse), not served by the registry:
 * the entry to the media picker: from(activity or fragment).choose(types).maxSelectable(n).forResult(code) opens
 * it; obtainResult / obtainPathResult read the chosen items' Uris / file paths out of the result Intent. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    /** A picker whose result goes to this activity. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** A picker whose result goes to this fragment. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** Offers the media of these types. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The content Uris of the chosen items (empty when there are none). */
    public static List<Uri> obtainResult(Intent data) {
        // Here a null Intent or a missing extra gives an empty list, in both obtainResult and
        // obtainPathResult. The library reads the extra straight from data, so it throws on a null
        // Intent and returns null when the extra is absent.
        List<Uri> result = data == null ? null : data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    /** The file paths of the chosen items (empty when there are none). */
    public static List<String> obtainPathResult(Intent data) {
        List<String> result = data == null ? null : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        return result == null ? new ArrayList<>() : result;
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
