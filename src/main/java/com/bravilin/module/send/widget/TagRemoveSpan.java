/*
 * A clickable text span that passes its tag to TagsAdapter.TagListener.remove when tapped; with a
 * null listener a tap does nothing.
 */
package com.bravilin.module.send.widget;

import android.text.style.ClickableSpan;
import android.view.View;

public class TagRemoveSpan extends ClickableSpan {
    private final TagsAdapter.TagListener listener;
    private final String tag;

    public TagRemoveSpan(String tag, TagsAdapter.TagListener listener) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.remove(tag);
        }
    }
}
