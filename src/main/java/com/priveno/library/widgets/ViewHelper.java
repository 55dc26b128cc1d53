/*
 * Static helpers that make a view the sole child of a container, first taking it off any current
 * parent, since a view can have only one parent.
 */
package com.priveno.library.widgets;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    public static void setChild(ViewGroup viewGroup, View view) {
        if (viewGroup == null || view == null) return;
        // Skips the remove and add when the view already is the only child.
        if (viewGroup.getChildCount() != 1 || viewGroup.getChildAt(0) != view) {
            viewGroup.removeAllViews();
            detachFromParent(view);
            viewGroup.addView(view);
        }
    }

    public static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
    }
}
